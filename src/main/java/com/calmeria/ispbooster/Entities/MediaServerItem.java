/*
 * Holds one media entry's text, thumbnail, URL and int id. It shares its simple name with the
 * ApiBindModels class, so code that uses both must qualify one.
 */
package com.calmeria.ispbooster.Entities;

public class MediaServerItem {
    public String Text,Thumbnail,Url;
    public int Id;
    /**
     * Argument order is text, thumbnail, url, id; the three Strings can be swapped without a
     * compile error.
     */
    public MediaServerItem(String text, String thumbnail, String url, int id) {
        Text = text;
        Thumbnail = thumbnail;
        Url = url;
        Id = id;
    }

    public int getId() {
        return Id;
    }

    public String getText() {
        return Text;
    }

    public String getThumbnail() {
        return Thumbnail;
    }



    public String getUrl() {
        return Url;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setText(String text) {
        Text = text;
    }

    public void setThumbnail(String thumbnail) {
        Thumbnail = thumbnail;
    }

    public void setUrl(String url) {
        Url = url;
    }


}
