/*
 * Draws one dot for each page of a ViewPager and recolours the dots as pages are selected.
 * setViewPager builds the dots from the adapter's page count, attaches the shared page listener
 * and colours the current page at once. The data-set observer rebuilds the dots only when the
 * adapter's count no longer matches the number of child views. lastPosition is shared by both
 * paths and holds the dot that was last coloured, so each page change repaints only that dot and
 * the new one.
 */
package com.gartetro.sfa.circleindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gartetro.sfa.R;

/**
 * A row of dots, one per page of a ViewPager, with the current page's dot in the accent colour.
 * Register getDataSetObserver() on the pager's adapter so the dots follow its page count.
 */
public class CircleIndicator extends LinearLayout {

    /**
     * Dot diameter and side margin in dp. createDots multiplies them by the screen density and
     * truncates to int: at density 2.0 a dot is 16 px wide with 8 px on each side, and at 1.5 it
     * is 12 px with 6 px.
     */
    private static final int DOT_SIZE_DP = 8;
    private static final int DOT_MARGIN_DP = 4;

    private ViewPager viewPager;
    /**
     * Index of the dot now in the accent colour, or -1 when none is. It is reset before every
     * rebuild, because the dot views it pointed at are removed.
     */
    private int lastPosition = -1;

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        if (viewPager != null && viewPager.getAdapter() != null) {
            lastPosition = -1;
            createDots();
            // Removing the listener first stops a second setViewPager call on the same pager from
            // registering it twice.
            viewPager.removeOnPageChangeListener(pageChangeListener);
            viewPager.addOnPageChangeListener(pageChangeListener);
            // Colours the current page straight away, because the listener only fires on later
            // page changes.
            pageChangeListener.onPageSelected(viewPager.getCurrentItem());
        }
    }

    public DataSetObserver getDataSetObserver() {
        return dataSetObserver;
    }

    /**
     * Drops every child view and adds one grey dot per page, so a rebuild starts with nothing
     * highlighted. The caller colours the current page afterwards.
     */
    private void createDots() {
        removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (DOT_SIZE_DP * density);
        int margin = (int) (DOT_MARGIN_DP * density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.leftMargin = margin;
            params.rightMargin = margin;
            dot.setBackground(makeDot(false));
            addView(dot, params);
        }
    }

    private GradientDrawable makeDot(boolean selected) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(ContextCompat.getColor(getContext(), selected ? R.color.colorAccent : R.color.colorMoreLightGrey));
        return drawable;
    }

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // The bounds checks skip a position left over from before a rebuild, or one beyond the
            // dot count, instead of throwing.
            if (lastPosition >= 0 && lastPosition < getChildCount()) {
                getChildAt(lastPosition).setBackground(makeDot(false));
            }
            if (position >= 0 && position < getChildCount()) {
                getChildAt(position).setBackground(makeDot(true));
            }
            lastPosition = position;
        }
    };

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Only the page count is compared, so a change that keeps the same number of pages
            // leaves the dots and the highlight as they are.
            if (viewPager != null && viewPager.getAdapter() != null && viewPager.getAdapter().getCount() != getChildCount()) {
                lastPosition = -1;
                createDots();
                pageChangeListener.onPageSelected(viewPager.getCurrentItem());
            }
        }
    };
}
