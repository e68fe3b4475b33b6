/*
 * Holds one package group's title, description, image URL and int header id, with getters and
 * setters over public fields.
 */
package com.calmeria.ispbooster.Entities;

public class PackageGroupItem {

    public String Title,Description,imageurl;
    public int packageGroupHeaderId;

    /**
     * The id comes third, between description and imageurl, unlike the field declarations. Strings
     * passed in the wrong slots still compile; for example, swapping title and imageurl puts the
     * URL into Title.
     */
    public PackageGroupItem(String title, String description, int packageGroupHeaderId, String imageurl) {
        Title = title;
        Description = description;
        this.packageGroupHeaderId = packageGroupHeaderId;
        this.imageurl = imageurl;
    }

    public String getDescription() {
        return Description;
    }

    public String getImageurl() {
        return imageurl;
    }

    public int getPackageGroupHeaderId() {
        return packageGroupHeaderId;
    }

    public String getTitle() {
        return Title;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public void setPackageGroupHeaderId(int packageGroupHeaderId) {
        this.packageGroupHeaderId = packageGroupHeaderId;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
