package com.calmeria.ispbooster.Entities;

/**
 * One notice row: text1 is the title, text2 the description and text3 the publish date.
 */
public class NoticeItem {
    public String text1, text2, text3, thumbnail;

    public NoticeItem(String title, String description, String publishDate, String imageUrl) {
        this.text1 = title;
        this.text2 = description;
        this.text3 = publishDate;
        this.thumbnail = imageUrl;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    public String getText3() {
        return text3;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
