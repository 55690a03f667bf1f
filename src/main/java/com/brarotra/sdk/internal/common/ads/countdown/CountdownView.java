/*
 * Draws a round countdown badge: a black circle with a close cross, a number and a progress ring.
 * After a short delay it counts down, then swaps the number for a done icon that can be clicked.
 * Two java.util.Timer objects run in turn: first a one-shot delay, then a one-second repeating
 * timer. Their threads only post messages to TickHandler, so every view change happens in
 * onTimerMessage on the handler's thread. Listeners hear once when the count ends, and on a click
 * after that. The whole sequence starts from the constructor.
 */
package com.brarotra.sdk.internal.common.ads.countdown;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarotra.sdk.internal.common.resources.images.BitmapLoader;
import com.brarotra.sdk.internal.util.DensityUtils;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class CountdownView extends FrameLayout {
	/**
	 * Message codes: MSG_TICK ends the initial delay, and MSG_SECOND marks each elapsed second of
	 * the countdown.
	 */
	private static final int MSG_TICK = 0;
	private static final int MSG_SECOND = 1;

	/**
	 * Length of the countdown in seconds. With the 800 ms initial delay, the view completes about
	 * 3.8 s after construction (800 + 3 × 1000).
	 */
	private static final int TEST_TOTAL_SECONDS = 3;
	private static final int TEST_INIT_DELAY = 800;

	/**
	 * Built with the view, so it is tied to the Looper of the thread that constructs the view; the
	 * timer threads send their messages through it.
	 */
	TickHandler handler = new TickHandler(this);

	private TextView countdownText;
	private ProgressRingView progressRing;
	private ImageView doneIcon;
	private CloseCrossView closeView;

	private Timer delayTimer;
	private Timer countdownTimer;

	/**
	 * secondsElapsed drives the number shown and completion; progress drives the ring and is one
	 * step ahead, because the delay tick also advances it.
	 */
	private int secondsElapsed = 0;
	private int progress = 0;

	private int padding;
	private int ringSize;

	private Animator showAnimator;
	private Animator hideAnimator;

	/**
	 * Holds the view only weakly, so queued messages don't keep a detached view alive; messages
	 * that arrive after the view is collected are dropped.
	 */
	private static class TickHandler extends Handler {
		private final WeakReference<CountdownView> ownerRef;

		public TickHandler(CountdownView owner) {
			ownerRef = new WeakReference<CountdownView>(owner);
		}

		@Override
		public void handleMessage(Message msg) {
			CountdownView owner = ownerRef.get();
			if (owner != null) {
				owner.onTimerMessage(msg);
			}
		}
	}

	private void onTimerMessage(Message msg) {
		// Messages already queued when the count finished are ignored, so the completion steps run
		// once.
		if (isComplete()) return;

		switch (msg.what) {
			case MSG_TICK: {
				// The delay timer has fired its one tick; cancelling it ends its thread.
				cancelDelayTimer();
				// First ring step, progress 1 of 4, marks the end of the delay while the number
				// still shows 3.
				progress++;
				updateCounter(true);
				startCountdownTimer();
				break;
			}
			case MSG_SECOND: {
				secondsElapsed++;
				progress++;
				updateCounter(true);
				// Trace: seconds 1, 2 and 3 show 2, 1 and 0 and move the ring to 2, 3 and 4; at 3
				// the ring is full (max 4) and the count is done.
				if (secondsElapsed == TEST_TOTAL_SECONDS) {
					// Stopping the timer here prevents further MSG_SECOND posts; any already
					// queued are caught by isComplete.
					cancelCountdownTimer();
					notifyComplete();
					doneIcon.setVisibility(View.VISIBLE);
					countdownText.setVisibility(INVISIBLE);

					playShowAnimation();
				}
				break;
			}
		}
	}

	private boolean isComplete() {
		return secondsElapsed == TEST_TOTAL_SECONDS;
	}

	// Applies the padding only on the sides named by the gravity; no gravity means left and top
	public void setPaddingForGravity(int gravity) {
		int l = 0, t = 0, r = 0, b = 0;

		// Each test checks all bits of the constant: LEFT is a two-bit value, so RIGHT or
		// CENTER_HORIZONTAL don't match it, while FILL_HORIZONTAL matches both LEFT and RIGHT. For
		// example, TOP|RIGHT pads only the top and right.
		if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
			l = padding;
		}
		if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
			r = padding;
		}
		if ((gravity & Gravity.TOP) == Gravity.TOP) {
			t = padding;
		}
		if ((gravity & Gravity.BOTTOM) == Gravity.BOTTOM) {
			b = padding;
		}
		if (gravity == Gravity.NO_GRAVITY) {
			l = padding;
			r = 0;
			t = padding;
			b = 0;
		}

		setPadding(l, t, r, b);
	}

	public CountdownView(Context context) {
		super(context);
		initViews(context);
	}

	private void initViews(Context context) {
		padding = DensityUtils.dpToPx(4, context);
		ringSize = DensityUtils.dpToPx(32, context);

		// Same result as setPaddingForGravity(Gravity.NO_GRAVITY) until a caller picks another
		// corner.
		setPadding(padding, padding, 0, 0);

		closeView = new CloseCrossView(context);
		closeView.setType(CloseCrossView.TYPE_CIRCLE);
		closeView.setColor(0xFF000000);
		LayoutParams params = new LayoutParams(ringSize, ringSize);
		addView(closeView, params);

		countdownText = new TextView(context);
		countdownText.setTextColor(0xFFFFFFFF);
		int textSize = DensityUtils.dpToPx(14, context);
		countdownText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		addView(countdownText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		LayoutParams textLp = (LayoutParams) countdownText.getLayoutParams();
		textLp.gravity = Gravity.CENTER;

		doneIcon = new ImageView(context);
		doneIcon.setImageBitmap(BitmapLoader.load(context));
		int iconSize = DensityUtils.dpToPx(16, context);
		addView(doneIcon, iconSize, iconSize);
		LayoutParams iconLp = (LayoutParams) doneIcon.getLayoutParams();
		iconLp.gravity = Gravity.CENTER;

		progressRing = new ProgressRingView(context);
		progressRing.setColor(0xFFFFFFFF);
		// One step more than the seconds, because the end of the delay takes the first step.
		progressRing.setMax(TEST_TOTAL_SECONDS + 1);
		progressRing.setStrokeWidth(DensityUtils.dpToPxFloat(2.5f, context));
		addView(progressRing, ringSize, ringSize);

		// The countdown starts as soon as the view is built, not when it is attached or shown.
		startDelayedCountdown();

		setOnClickListener(new OnClickListener() {
			// Kept per listener instance, so notifyClick fires at most once; clicks before
			// completion are ignored.
			boolean clicked = false;

			@Override
			public void onClick(View v) {
				if (isComplete() && !clicked) {
					clicked = true;
					notifyClick();
				}
			}
		});
	}

	private boolean supportsAnimations() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
	}

	@SuppressLint("DefaultLocale")
	private void updateCounter(boolean animated) {
		// Animations use the property animator API from HONEYCOMB on; older devices get the plain
		// update.
		boolean animate = animated && supportsAnimations();

		// Clamped so the text never shows a negative number.
		int timeLeft = TEST_TOTAL_SECONDS - secondsElapsed;
		if (timeLeft < 0) {
			timeLeft = 0;
		}

		countdownText.setText(String.format("%d", timeLeft));

		if (animate) {
			// Replays the shrink-and-fade on the text from full size, so the number pulses once
			// per update.
			playHideAnimation();
			progressRing.setProgressWithAnimation(progress);
		} else {
			progressRing.setProgress(progress);
		}
	}

	/**
	 * Resets all state and shows the full count with an empty ring, then schedules the single
	 * MSG_TICK after TEST_INIT_DELAY ms.
	 */
	private void startDelayedCountdown() {
		cancelDelayTimer();
		cancelCountdownTimer();
		secondsElapsed = 0;
		progress = 0;
		updateCounter(false);
		doneIcon.setVisibility(INVISIBLE);

		delayTimer = new Timer();
		delayTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				handler.sendEmptyMessage(MSG_TICK);
			}
		}, TEST_INIT_DELAY);
	}

	/**
	 * Timer.cancel ends the timer's thread, and clearing the field makes later calls do nothing;
	 * cancelCountdownTimer follows the same pattern.
	 */
	private void cancelDelayTimer() {
		if (delayTimer != null) {
			delayTimer.cancel();
			delayTimer.purge();
			delayTimer = null;
		}
	}

	/**
	 * Called from the MSG_TICK handler. It sets the ring to the progress already reached without
	 * animation, then schedules MSG_SECOND every 1000 ms, the first 1000 ms later.
	 */
	private void startCountdownTimer() {
		cancelCountdownTimer();
		secondsElapsed = 0;
		updateCounter(false);
		doneIcon.setVisibility(INVISIBLE);

		countdownTimer = new Timer();
		countdownTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				handler.sendEmptyMessage(MSG_SECOND);
			}
		}, 1000, 1000);
	}

	private void cancelCountdownTimer() {
		if (countdownTimer != null) {
			countdownTimer.cancel();
			countdownTimer.purge();
			countdownTimer = null;
		}
	}

	/**
	 * A LinkedHashSet ignores a listener added twice and notifies in the order listeners were
	 * added.
	 */
	private Set<CountdownListener> listeners = new LinkedHashSet<CountdownListener>();

	public void addListener(CountdownListener listener) {
		listeners.add(listener);
	}

	public void notifyClick() {
		for (CountdownListener listener : listeners) {
			listener.onCloseClicked();
		}
	}

	public void notifyComplete() {
		for (CountdownListener listener : listeners) {
			listener.onCountdownComplete();
		}
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void cancelShowAnimation() {
		if (showAnimator != null) {
			showAnimator.cancel();
			showAnimator = null;
		}
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void playShowAnimation() {
		if (!supportsAnimations()) { return; }
		doneIcon.setVisibility(VISIBLE);
		cancelShowAnimation();
		showAnimator = createShowAnimation(doneIcon);
		showAnimator.start();
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void cancelHideAnimation() {
		if (hideAnimator != null) {
			hideAnimator.cancel();
			hideAnimator = null;
		}
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void playHideAnimation() {
		if (!supportsAnimations()) { return; }
		// Cancelling first keeps two animators from driving the same text properties at once.
		cancelHideAnimation();
		hideAnimator = createHideAnimation(countdownText);
		hideAnimator.start();
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private AnimatorSet createShowAnimation(View target) {
		AnimatorSet anim = new AnimatorSet();

		ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(target, "scaleX", 0.3f, 1f);
		scaleXAnim.setDuration(300);
		scaleXAnim.setInterpolator(new DecelerateInterpolator());
		ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(target, "scaleY", 0.3f, 1f);
		scaleYAnim.setDuration(300);
		scaleYAnim.setInterpolator(new DecelerateInterpolator());
		ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(target, "alpha", 0f, 1f);
		fadeAnim.setDuration(300);
		anim.play(scaleXAnim).with(scaleYAnim).with(fadeAnim);

		return anim;
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private AnimatorSet createHideAnimation(View target) {
		AnimatorSet anim = new AnimatorSet();

		ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(target, "scaleX", 1f, 0.3f);
		scaleXAnim.setDuration(1000);
		ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(target, "scaleY", 1f, 0.3f);
		scaleYAnim.setDuration(1000);
		ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(target, "alpha", 1f, 0.3f);
		fadeAnim.setDuration(1000);
		fadeAnim.setInterpolator(new DecelerateInterpolator());

		anim.play(scaleXAnim).with(scaleYAnim).with(fadeAnim);

		return anim;
	}
}
