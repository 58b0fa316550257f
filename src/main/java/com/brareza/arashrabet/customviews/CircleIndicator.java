/*
 * Draws a row of round dots, one for each slide of an InfiniteViewPager, and keeps the dot of the
 * shown slide selected by listening for page changes. Every dot takes its colour from a
 * ColorStateList keyed on the selected state, so select only has to toggle selection.
 */
package com.brareza.arashrabet.customviews;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.brareza.arashrabet.customclasses.GC;

/** One dot per slide of the pager it is bound to; the current slide's dot is selected, drawn white. */
public class CircleIndicator extends LinearLayout {

    public CircleIndicator(Context context) {
        super(context);
    }

    public void setViewPager(final InfiniteViewPager pager) {
        removeAllViews();
        // The selected state comes first because the first matching entry wins; the empty set
        // matches any state and gives the gray default.
        ColorStateList colors = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}}, new int[]{Color.WHITE, Color.GRAY});
        for (int i = 0; i < pager.getRealCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(colors);
            View dotView = new View(getContext());
            dotView.setBackground(dot);
            LayoutParams params = new LayoutParams(GC.dpToPx(8), GC.dpToPx(8));
            params.setMargins(GC.dpToPx(3), 0, GC.dpToPx(3), 0);
            addView(dotView, params);
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pager positions count laps, so the slide is read through getRealItem: with 3
                // slides, page 1499 is slide 2.
                select(pager.getRealItem());
            }
        });
        // The starting page was set with the adapter, before this listener existed, so the first
        // selection is made here.
        select(pager.getRealItem());
    }

    void select(int current) {
        for (int i = 0; i < getChildCount(); i++)
            getChildAt(i).setSelected(i == current);
    }
}
