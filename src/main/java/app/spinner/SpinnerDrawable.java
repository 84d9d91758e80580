package app.spinner;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

public final class SpinnerDrawable extends PaintBaseDrawable
        implements Animatable, ValueAnimator.AnimatorUpdateListener {

	private final static int TICKS = 12;

	public int lastWidth;
	public int lastHeight;

	public int rotation;
	public Path path = new Path();

	public ValueAnimator animator;

	public SpinnerDrawable() {
		// One turn a second, forever, at an even pace
		animator = ValueAnimator.ofInt(0, 360);
		animator.setDuration(1000);
		animator.setInterpolator(null);
		animator.setRepeatCount(ValueAnimator.INFINITE);
	}

	@Override
	public void draw(@NonNull Canvas canvas) {
		final Rect bounds = getBounds();

		final int width = bounds.width();
		final int height = bounds.height();
		// Tick thickness scales with width, never below 1px; for example, a width of 88 gives a
		// stroke of 4.
		final float stroke = Math.max(1F, width / 22F);

		// Rebuild the single tick shape only when the bounds change
		if (lastWidth != width || lastHeight != height) {
			path.reset();

			// For width 88 and stroke 4, the tick has round caps at x=84 and x=68, joined by a bar
			// 8px tall.
			final float centerX = width - stroke;
			final float centerY = height / 2F;
			path.addCircle(centerX, centerY, stroke, Path.Direction.CW);
			path.addRect(width - 5 * stroke, centerY - stroke, centerX, centerY + stroke, Path.Direction.CW);
			path.addCircle(width - 5 * stroke, centerY, stroke, Path.Direction.CW);

			lastWidth = width;
			lastHeight = height;
		}

		// Restoring afterwards keeps these rotations from affecting later drawing on the same
		// canvas.
		canvas.save();

		canvas.rotate(rotation, width / 2F, height / 2F);
		final int alpha = paint.getAlpha();
		// Draw each tick rotated around the center with increasing alpha
		for (int i = 0; i < TICKS; i++) {
			// Alpha starts at 85 for the first tick and rises by 17 per tick up to 255, scaled by
			// the drawable's own alpha.
			paint.setAlpha(alpha * Math.min(255, (i + 5) * 17) / 255);
			// Rotation happens before drawing, so the first tick sits one 30-degree step past the
			// current rotation.
			canvas.rotate(360F / TICKS, width / 2F, height / 2F);
			canvas.drawPath(path, paint);
		}
		paint.setAlpha(alpha);

		canvas.restore();
	}

	@Override
	public boolean isRunning() {
		return animator.isRunning();
	}

	@Override
	public void start() {
		if (!animator.isRunning()) {
			// The update listener is added here and removed in stop(), so a stopped spinner stops
			// invalidating itself.
			animator.addUpdateListener(this);
			animator.start();
		}
	}

	@Override
	public void stop() {
		if (animator.isRunning()) {
			animator.removeAllListeners();
			animator.removeAllUpdateListeners();
			animator.cancel();
		}
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		// Snap the rotation to whole 30-degree tick steps
		rotation = ((int) animation.getAnimatedValue()) / 30 * 30;
		invalidateSelf();
	}
}
