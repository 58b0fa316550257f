package com.brareza.arashrabet.items;

/** The site's answer on a link of its own: the page's type (null when unknown), and the link and title asked about. */
public class PageInfoItem {

    String type, link, title;

    public PageInfoItem(String type, String link, String title) {
        this.type = type;
        this.link = link;
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }
}
