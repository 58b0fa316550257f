package com.brareza.arashrabet;

import android.app.Activity;
import android.os.Bundle;

/** The brands screen; its content lies beyond this app's files. Titled with the page it was opened for. */
public class Brands extends Activity {

    public static final String TITLE = "title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(TITLE);
        setTitle(title == null || title.isEmpty() ? getString(R.string.brands_list) : title);
    }
}
