/*
 * Holds one news feed notice: its title, description, image URL, publish date and header id. All
 * are kept as Strings, with getters and setters that only read or write them.
 */
package com.calmeria.ispbooster.Entities.ApiBindModels;

public class Notice {

    /**
     * The header id is a String, so matching notices needs equals rather than ==.
     */
    public String NewsFeedHeaderId;

    public String NewsFeedImgUrl;

    public String NewsFeedDescription;

    public String NewsFeedTitle;

    /**
     * PublishDate stays unparsed text; any ordering or date arithmetic must parse it first, and a
     * null here stays null.
     */
    public String PublishDate;

    public String $id;

    public String getNewsFeedHeaderId ()
    {
        return NewsFeedHeaderId;
    }

    public void setNewsFeedHeaderId (String NewsFeedHeaderId)
    {
        this.NewsFeedHeaderId = NewsFeedHeaderId;
    }

    public String getNewsFeedImgUrl ()
    {
        return NewsFeedImgUrl;
    }

    public void setNewsFeedImgUrl (String NewsFeedImgUrl)
    {
        this.NewsFeedImgUrl = NewsFeedImgUrl;
    }

    public String getNewsFeedDescription ()
    {
        return NewsFeedDescription;
    }

    public void setNewsFeedDescription (String NewsFeedDescription)
    {
        this.NewsFeedDescription = NewsFeedDescription;
    }

    public String getNewsFeedTitle ()
    {
        return NewsFeedTitle;
    }

    public void setNewsFeedTitle (String NewsFeedTitle)
    {
        this.NewsFeedTitle = NewsFeedTitle;
    }

    public String getPublishDate ()
    {
        return PublishDate;
    }

    public void setPublishDate (String PublishDate)
    {
        this.PublishDate = PublishDate;
    }

    public String get$id ()
    {
        return $id;
    }

    public void set$id (String $id)
    {
        this.$id = $id;
    }

    @Override
    public String toString()
    {
        // Lists the title, description and date before the ids and image URL, an order unlike the
        // declarations; null fields print as null.
        return "ClassPojo [NewsFeedTitle = "+NewsFeedTitle+", NewsFeedDescription = "+NewsFeedDescription+", PublishDate = "+PublishDate+", NewsFeedHeaderId = "+NewsFeedHeaderId+", NewsFeedImgUrl = "+NewsFeedImgUrl+", $id = "+$id+"]";
    }
}
