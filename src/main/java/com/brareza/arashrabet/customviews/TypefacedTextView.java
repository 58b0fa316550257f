/*
 * Also created in code with null attributes, as the slide titles are; either way the font is the
 * single Typeface that GC caches.
 */
package com.brareza.arashrabet.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.brareza.arashrabet.customclasses.GC;

/** A TextView in the app's font. */
public class TypefacedTextView extends TextView {

    public TypefacedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(GC.getAppFont(context));
    }
}
