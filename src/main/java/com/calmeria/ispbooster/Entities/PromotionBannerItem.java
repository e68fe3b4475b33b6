/*
 * Holds one promotion banner's int id, thumbnail and URL, each exposed as a public field and
 * through a getter and setter.
 */
package com.calmeria.ispbooster.Entities;

public class PromotionBannerItem {
    public int  id;
    public String thumbnail,Url;

    /**
     * url is assigned to the capitalised field Url; the lower-case name is only the parameter.
     */
    public PromotionBannerItem(int id, String thumbnail, String url) {
        this.id = id;
        this.thumbnail = thumbnail;
        Url = url;
    }



    public int getId() {
        return id;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getUrl() {
        return Url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setUrl(String url) {
        Url = url;
    }
}
