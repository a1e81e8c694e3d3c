/*
 * setProgress clamps the value and asks for a redraw. onDraw then rebuilds the arc box from the
 * current size, padding and stroke width on every draw, so resizing needs no extra handling.
 */
package com.quaredor.SATPrep.libs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.quaredor.SATPrep.R;

/**
 * A ring arc from the top, clockwise, over progress percent (0..100) of the circle. Colour, stroke
 * width and starting progress come from the cp_color, cp_stroke_width and cp_progress attributes.
 */
public class CircleProgress extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgress);
        paint.setColor(a.getColor(R.styleable.CircleProgress_cp_color, Color.GRAY));
        // Default width is 6 dp turned into pixels by screen density, e.g. 18 px at density 3.
        paint.setStrokeWidth(a.getDimension(R.styleable.CircleProgress_cp_stroke_width,
                6 * getResources().getDisplayMetrics().density));
        // Goes through setProgress so the XML value is clamped the same way as values set from
        // code.
        setProgress(a.getInt(R.styleable.CircleProgress_cp_progress, 0));
        a.recycle();
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setProgress(int progress) {
        // Clamped to 0..100, so 150 draws a full ring and -5 draws nothing.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the box edge, so insetting by half its width keeps the whole
        // ring inside the padding.
        float half = paint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        // -90 degrees starts at the top; each percent is 3.6 degrees, so 25 sweeps 90 degrees
        // clockwise.
        canvas.drawArc(oval, -90, progress * 3.6f, false, paint);
    }
}
