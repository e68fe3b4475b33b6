/*
 * Holds one feedback card's thumbnail, user and comment as public strings that are stored
 * unchecked.
 */
package com.calmeria.ispbooster.Entities;

public class ClientFeedbackItem {
    public String thumbnail,user,comment;

    /**
     * Parameter order is thumbnail, user, comment; all three are Strings, so swapped arguments
     * still compile.
     */
    public ClientFeedbackItem(String thumbnail, String user, String comment) {
        this.thumbnail = thumbnail;
        this.user = user;
        this.comment = comment;
    }

    public String getComment() {
        return comment;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getUser() {
        return user;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
