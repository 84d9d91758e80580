/*
 * Abstract base for drawables that paint with one shared Paint. It sets up a filled, anti-aliased
 * grey paint and routes alpha and color filter changes into that paint, so subclasses only need to
 * draw with it.
 */
package app.spinner;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class PaintBaseDrawable extends Drawable {

	public final Paint paint = new Paint();

	public PaintBaseDrawable() {
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		paint.setColor(0xFFAAAAAA);
	}

	@Override
	public final int getOpacity() {
		// It is reported as translucent at any alpha, since setAlpha can make it partly
		// transparent.
		return PixelFormat.TRANSLUCENT;
	}

	@Override
	public final void setAlpha(int alpha) {
		paint.setAlpha(alpha);
	}

	@Override
	public final void setColorFilter(ColorFilter colorFilter) {
		paint.setColorFilter(colorFilter);
	}
}
