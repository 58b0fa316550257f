package com.brareza.arashrabet.items;

/** One slide of a slider, or one brand of the owl slider: its image, title and link. */
public class SliderImageItem {

    String imageUrl, title, link;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
