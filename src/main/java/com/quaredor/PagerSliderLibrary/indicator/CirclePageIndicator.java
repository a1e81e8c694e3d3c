/*
 * Draws one dot for each real page of an attached ViewPager and fills the dot of the selected
 * page. setViewPager stores the pager and adds a listener that redraws on every page selection.
 * getCount and getCurrent read the adapter fresh on each call and map through
 * InfinitePagerAdapter, so the two copy pages never get dots of their own and a copy page lights
 * the dot of the page it copies. onMeasure and onDraw use the same spacing of four radii between
 * dot centres. Until a pager with an adapter is set, the count is zero and nothing is drawn.
 */
package com.quaredor.PagerSliderLibrary.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quaredor.PagerSliderLibrary.InfinitePagerAdapter;

/**
 * A row of dots under a pager, one per real page (InfinitePagerAdapter's items), the current one filled.
 */
public class CirclePageIndicator extends View {

    /**
     * Paint for the selected dot, drawn solid.
     */
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Paint for every other dot, drawn as an outline in the same colour.
     */
    private final Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private ViewPager viewPager;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is 4 dp converted to pixels, so a density of 2 gives an 8 px radius.
        radius = 4 * getResources().getDisplayMetrics().density;
        fill.setColor(Color.DKGRAY);
        stroke.setColor(Color.DKGRAY);
        stroke.setStyle(Paint.Style.STROKE);
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        // The filled dot is worked out inside onDraw, so redrawing on each selection is enough to
        // move it.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        // The measured width depends on the dot count, so a new pager needs a new layout pass as
        // well as a redraw.
        requestLayout();
        invalidate();
    }

    /** Number of dots. */
    public int getCount() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        if (adapter == null) {
            return 0;
        }
        // For a looping adapter only the real items count: with 3 items the pager has 5 pages but
        // there are 3 dots.
        return adapter instanceof InfinitePagerAdapter ? ((InfinitePagerAdapter) adapter).getItemCount() : adapter.getCount();
    }

    /** Index of the filled dot. */
    public int getCurrent() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        int item = viewPager == null ? 0 : viewPager.getCurrentItem();
        // A pager position becomes a real index; with 3 items, position 0 (the copy of the last
        // page) gives (0 - 1 + 3) % 3 = 2, so the last dot is lit.
        return adapter instanceof InfinitePagerAdapter ? ((InfinitePagerAdapter) adapter).getRealPosition(item) : item;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The max with 0 keeps an empty pager from giving -1 radius of width; with 3 dots and an 8
        // px radius the content width is 11 * 8 + 2 = 90 px plus padding.
        int width = (int) (getPaddingLeft() + getPaddingRight() + Math.max(0, getCount() * 4 - 1) * radius + 2);
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + 2);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        int current = getCurrent();
        // This is the centre of the first dot, with the dot row centred in the view; for a width
        // of 100, 3 dots and radius 8 it gives (100 - 88) / 2 + 8 = 14, so the centres fall at 14,
        // 46 and 78.
        float left = (getWidth() - Math.max(0, count * 4 - 1) * radius) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(left + i * 4 * radius, y, radius, i == current ? fill : stroke);
        }
    }
}
