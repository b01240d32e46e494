/*
 * A ViewPager that installs a page transformer and swaps its internal scroller for a
 * FixedDurationScroller through reflection. It then chooses the scroll length per page change: a
 * jump of more than one page runs with zero duration, and a move to a neighbouring page animates
 * over 500 ms. The one-argument setCurrentItem always asks for smooth scrolling, so this logic
 * applies there too.
 */
package com.zensalio.judicialzjjzmfx.activity.view.questionview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class QuestionViewPager extends ViewPager {
    /*
     * gives access to the scroller used for page changes
     */
    private ScrollerAccessor scrollerProvider;

    public QuestionViewPager(Context context) {
        this(context, null);
    }

    /*
     * replace the pager's scroller through reflection
     */
    private void initScroller() {
        try {
            // If this field lookup or assignment fails, the exception is only logged and the pager
            // keeps its default scroller.
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            FixedDurationScroller mScroller = new FixedDurationScroller(getContext());
            scrollerField.set(this, mScroller);
            // The replacement starts at zero duration; setCurrentItem sets 500 ms on later page
            // changes.
            mScroller.setDuration(0);
        } catch (Exception e) {
            Log.e("@", "", e);
        }
    }

    public void setupPageTransformer() {
        ViewPager.PageTransformer pageTransformer = new QuestionPageTransformer(this);
        setPageTransformer(true, pageTransformer);
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public QuestionViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupPageTransformer();
        initScroller();
        // The accessor is created only after initScroller has replaced the scroller.
        scrollerProvider = new ScrollerAccessor(this);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        FixedDurationScroller scroller = scrollerProvider.getScroller();
        // For example, going from item 2 to item 5 (difference 3) switches instantly. The duration
        // is restored to 500 afterwards so that later adjacent moves animate.
        if (Math.abs(getCurrentItem() - item) > 1) {
            scroller.setDuration(0);
            super.setCurrentItem(item, smoothScroll);
            scroller.setDuration(500);
        } else {
            scroller.setDuration(500);
            super.setCurrentItem(item, smoothScroll);
        }
    }
}
