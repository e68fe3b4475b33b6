/*
 * Holds one achievement's thumbnail, title and description as plain strings. The constructor and
 * setters store values unchecked, so a null passes through to callers.
 */
package com.calmeria.ispbooster.Entities;

public class AchievementsItem {

    public String thumbnail,title,desc;

    public AchievementsItem( String thumbnail, String title, String desc) {
        this.thumbnail = thumbnail;
        this.title = title;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }




}
