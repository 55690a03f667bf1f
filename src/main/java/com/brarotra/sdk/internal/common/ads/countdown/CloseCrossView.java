/*
 * Paints itself in onDraw from two settings, and each setter calls invalidate so that the next
 * frame repaints. Every size scales from the shorter side, so in a view that is not square the
 * cross stays square and centred. One Paint is reused for both the fill and the stroke, so its
 * style and colour are set before each draw.
 */
package com.brarotra.sdk.internal.common.ads.countdown;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * Draws a close cross. Type 1 puts a filled circle of the colour behind a dark grey cross, over
 * which a white digit still reads; any other type draws the cross alone in the colour.
 */
public class CloseCrossView extends View {
	static final int TYPE_CIRCLE = 1;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	private int type;
	/**
	 * Opaque black until setColor is called; the type starts at 0, which draws the cross alone.
	 */
	private int color = 0xFF000000;

	public CloseCrossView(Context context) {
		super(context);
	}

	public void setType(int type) {
		this.type = type;
		invalidate();
	}

	public void setColor(int color) {
		this.color = color;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float size = Math.min(getWidth(), getHeight());
		float cx = getWidth() / 2f;
		float cy = getHeight() / 2f;

		int crossColor = color;
		if (type == TYPE_CIRCLE) {
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(color);
			canvas.drawCircle(cx, cy, size / 2f, paint);
			// Over the circle, the cross is always drawn in this fixed dark grey, whatever colour
			// was set.
			crossColor = 0xFF616161;
		}

		// The arms span half of the view.
		float arm = size / 4f;
		paint.setStyle(Paint.Style.STROKE);
		// For a 48-pixel shorter side, the circle's radius is 24, each arm reaches 12 from the
		// centre in both directions, and the stroke is 4 wide.
		paint.setStrokeWidth(size / 12f);
		paint.setColor(crossColor);
		canvas.drawLine(cx - arm, cy - arm, cx + arm, cy + arm, paint);
		canvas.drawLine(cx - arm, cy + arm, cx + arm, cy - arm, paint);
	}
}
