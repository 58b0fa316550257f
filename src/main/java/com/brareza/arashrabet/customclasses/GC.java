package com.brareza.arashrabet.customclasses;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;

import com.brareza.arashrabet.Brands;
import com.brareza.arashrabet.R;
import com.brareza.arashrabet.items.PageInfoItem;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/** The app's static helpers. */
public class GC {

    static Typeface appFont;

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void monitorLog(String message) {
        Log.d("monitor", message);
    }

    /** The theme's selectable item background, drawn over a clickable view. */
    public static Drawable getSelectedItemDrawable(Context context) {
        TypedArray attributes = context.obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        Drawable drawable = attributes.getDrawable(0);
        attributes.recycle();
        return drawable;
    }

    /** Opens the link in the browser. */
    public static void gotoWebAddress(String url, Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** A string of the named settings file, empty when unset. */
    public static String getStringConfig(Context context, String configFile, String key) {
        return context.getSharedPreferences(configFile, Context.MODE_PRIVATE).getString(key, "");
    }

    /** The brands box layout of a theme; the app has one, which every theme gets. */
    public static int getXmlId(String theme) {
        return R.layout.brands_box;
    }

    /** Opens the in-app page that the site named for a link, or else the link in the browser. */
    public static void gotoPageByInfo(Context context, PageInfoItem pageInfoItem) {
        if ("brands".equals(pageInfoItem.getType())) {
            Intent intent = new Intent(context, Brands.class);
            intent.putExtra(Brands.TITLE, pageInfoItem.getTitle());
            context.startActivity(intent);
        } else
            gotoWebAddress(pageInfoItem.getLink(), context);
    }

    public static Typeface getAppFont(Context context) {
        if (appFont == null)
            appFont = Typeface.createFromAsset(context.getAssets(), "fonts/app_font.ttf");
        return appFont;
    }

    /** The body of a GET on the address; an answer other than 200 throws. */
    public static String readUrl(String address) throws IOException {
        try (InputStream in = new URL(address).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; )
                out.write(buffer, 0, n);
            return out.toString("UTF-8");
        }
    }
}
