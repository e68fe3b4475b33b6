/*
 * Holds one notice as four strings set by the constructor, whose imageUrl argument is stored as
 * thumbnail and comes back from getThumbnail; the fields are public, so callers can still change
 * them.
 */
package com.calmeria.ispbooster.Entities;

/**
 * One notice row: its title, description, publish date and image URL.
 */
public class NoticeItem {
    public String title, description, publishDate, thumbnail;

    public NoticeItem(String title, String description, String publishDate, String imageUrl) {
        this.title = title;
        this.description = description;
        this.publishDate = publishDate;
        this.thumbnail = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
