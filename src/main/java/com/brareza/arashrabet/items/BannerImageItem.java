package com.brareza.arashrabet.items;

import org.json.JSONObject;

/**
 * One entry of the site's banner list: its position block, its type (banner-N, slider,
 * arrow_slider, owl_slider), the link it opens, its title, its image address, whether its card
 * has a shadow, and the image's declared size.
 */
public class BannerImageItem {

    String position = "", type = "", url = "", title = "", banner = "";
    boolean transparent;
    int dimX, dimY;

    public BannerImageItem() {
    }

    /** An item from one object of the site's banner list. */
    public BannerImageItem(JSONObject json) {
        position = json.optString("position");
        type = json.optString("type");
        url = json.optString("url");
        title = json.optString("title");
        banner = json.optString("banner");
        transparent = json.optBoolean("transparent");
        dimX = json.optInt("dimX");
        dimY = json.optInt("dimY");
    }

    public String getPosition() {
        return position;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getBanner() {
        return banner;
    }

    public boolean getTransparent() {
        return transparent;
    }

    public int getDimX() {
        return dimX;
    }

    public int getDimY() {
        return dimY;
    }
}
