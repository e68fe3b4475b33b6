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

    /**
     * getImages and setImages read and write the thumbnail field. There is no separate images
     * field.
     */
    public String getImages() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImages(String images) {
        this.thumbnail = images;
    }

    public void setTitle(String title) {
        this.title = title;
    }




}
