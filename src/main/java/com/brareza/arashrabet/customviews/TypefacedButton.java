/*
 * Layout inflation calls this two-argument constructor, and the font comes from the one Typeface
 * that GC caches.
 */
package com.brareza.arashrabet.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.brareza.arashrabet.customclasses.GC;

/** A Button in the app's font. */
public class TypefacedButton extends Button {

    public TypefacedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(GC.getAppFont(context));
    }
}
