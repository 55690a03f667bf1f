/*
 * Draws a stroked arc from the top whose sweep is the drawn progress over max. Every setter
 * repaints at once. setProgress jumps to a value, while setProgressWithAnimation runs a one-second
 * animator that moves drawnProgress and repaints on each frame. Each progress setter cancels the
 * previous animator first, so only one is ever running.
 */
package com.brarotra.sdk.internal.common.ads.countdown;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/** A ring drawn clockwise from the top, in proportion to progress over max. */
public class ProgressRingView extends View {
	private static final int ANIMATION_DURATION = 1000;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF bounds = new RectF();

	private int max = 100;
	// What is drawn; an animation moves it towards the last progress set.
	private float drawnProgress = 0;

	private ValueAnimator animator;

	public ProgressRingView(Context context) {
		super(context);
		// Stroke style draws only the ring's outline; a fill style would paint a pie.
		paint.setStyle(Paint.Style.STROKE);
	}

	public void setColor(int color) {
		paint.setColor(color);
		invalidate();
	}

	public void setMax(int max) {
		this.max = max;
		invalidate();
	}

	public void setStrokeWidth(float width) {
		paint.setStrokeWidth(width);
		invalidate();
	}

	public void setProgress(int progress) {
		// Cancelled first so a running animation cannot overwrite the new value on its next frame.
		cancelAnimation();
		drawnProgress = progress;
		invalidate();
	}

	/** Moves the ring from what is drawn now to the progress over one second. */
	public void setProgressWithAnimation(int progress) {
		cancelAnimation();
		// Starts from drawnProgress, so an animation cut short carries on from where the ring is
		// drawn, not from its old target.
		animator = ValueAnimator.ofFloat(drawnProgress, progress);
		animator.setDuration(ANIMATION_DURATION);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				drawnProgress = (Float) animation.getAnimatedValue();
				invalidate();
			}
		});
		animator.start();
	}

	private void cancelAnimation() {
		if (animator != null) {
			animator.cancel();
			animator = null;
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Inset by half the stroke so that the whole ring stays inside the view.
		float inset = paint.getStrokeWidth() / 2f;
		bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
		// Example: drawnProgress 30 and max 60 give a sweep of 180 degrees, from the top clockwise
		// to the bottom. Progress above max is clamped to a full ring.
		canvas.drawArc(bounds, -90, 360f * Math.min(drawnProgress, max) / max, false, paint);
	}
}
