package app.task;

import com.bytedance.msdk.adapter.ks.KsDrawLoader;

/**
 * A mutable box that hands the loader to the draw-ad load listener.
 */
public final class KsDrawLoaderHolder {

    public KsDrawLoader loader;
}
