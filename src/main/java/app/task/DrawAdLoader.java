package app.task;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsDrawLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

/**
 * Builds one scene from the slot and starts a draw-ad load. Every failure is reported through the
 * loader with code 80001.
 */
public final class DrawAdLoader {
    public final KsDrawLoader loader;
    public boolean hasPendingFlag = false;

    public DrawAdLoader(KsDrawLoader loader) {
        this.loader = loader;
    }

    public final void loadAd(final Context context, final MediationAdSlotValueSet ksAdSlot) {
        KsDrawLoader loader = this.loader;

        long posId;
        try {
            // Long.valueOf throws on a null, empty or non-numeric ID. The load fails here, before
            // any scene or listener is created.
            posId = Long.valueOf(ksAdSlot.getADNId());
        } catch (Exception e) {
            loader.notifyAdFailed(80001, "代码位ID不合法");
            return;
        }
        KsScene.Builder builder = new KsScene.Builder(posId);
        builder.height(ksAdSlot.getHeight());
        builder.width(ksAdSlot.getWidth());
        builder.adNum(ksAdSlot.getAdCount());

        KsScene scene = builder.build();

        // The flag is read once here, so a later change does not reach this request's listener.
        boolean flag = hasPendingFlag;
        KsDrawLoaderHolder holder= new KsDrawLoaderHolder();
        holder.loader = loader;
        KsDrawLoadListener callback = new KsDrawLoadListener(holder, context, ksAdSlot, flag);
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // Without a load manager the listener is never used, and the request fails with the same
        // code 80001.
        if (loadManager != null) {
            loadManager.loadDrawAd(scene, callback);
        }else {
            if (loader != null){
                loader.notifyAdFailed(80001, "loadManager is null can not load ads");
            }
        }
    }
}
