package com.brareza.arashrabet.customviews;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose slides wrap around: after the last comes the first, and before the first the
 * last. The adapter it is given is repeated many laps over, and the pager starts mid-way.
 */
public class InfiniteViewPager extends ViewPager {

    static final int LAPS = 1000;
    PagerAdapter slides;

    public InfiniteViewPager(Context context) {
        super(context);
    }

    @Override
    public void setAdapter(final PagerAdapter adapter) {
        slides = adapter;
        super.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return getRealCount() > 1 ? getRealCount() * LAPS : getRealCount();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                return adapter.instantiateItem(container, position % getRealCount());
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                adapter.destroyItem(container, position % getRealCount(), object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return adapter.isViewFromObject(view, object);
            }
        });
        setCurrentItem(getRealCount() * (LAPS / 2), false);
    }

    /** The number of slides, each counted once. */
    public int getRealCount() {
        return slides == null ? 0 : slides.getCount();
    }

    /** The index of the slide shown, among the slides counted once. */
    public int getRealItem() {
        return getRealCount() == 0 ? 0 : getCurrentItem() % getRealCount();
    }
}
