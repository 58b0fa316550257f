package com.brareza.arashrabet.customclasses;

import android.content.Context;
import android.os.AsyncTask;

import com.brareza.arashrabet.R;
import com.brareza.arashrabet.items.PageInfoItem;

import org.json.JSONObject;

import java.net.URLEncoder;

/**
 * Asks the site, off the main thread, what page a link of its own is: execute(link, title). The
 * answer reaches the asker's getPageInfoFinished on the main thread, with no type when the site
 * doesn't know the page or can't be reached.
 */
public class GetPageInfo extends AsyncTask<String, Void, PageInfoItem> {

    public interface GetInfo {
        void getPageInfoFinished(PageInfoItem pageInfoItem);
    }

    Context context;
    GetInfo delegate;

    public GetPageInfo(Context context, GetInfo delegate) {
        this.context = context;
        this.delegate = delegate;
    }

    @Override
    protected PageInfoItem doInBackground(String... linkAndTitle) {
        String type = null;
        try {
            String answer = GC.readUrl(context.getString(R.string.site_address) + "api/page_info?link=" + URLEncoder.encode(linkAndTitle[0], "UTF-8"));
            type = new JSONObject(answer).optString("type", null);
        } catch (Exception e) {
            GC.monitorLog("page info of " + linkAndTitle[0] + ": " + e);
        }
        return new PageInfoItem(type, linkAndTitle[0], linkAndTitle[1]);
    }

    @Override
    protected void onPostExecute(PageInfoItem pageInfoItem) {
        delegate.getPageInfoFinished(pageInfoItem);
    }
}
