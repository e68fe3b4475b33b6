/*
 * Holds one media server entry as text: a name, a link, an image URL and a header id. Each sits
 * behind a getter and setter that only read or write it.
 */
package com.calmeria.ispbooster.Entities.ApiBindModels;

/**
 * Shares its simple name with Entities.MediaServerItem, so code that uses both must qualify one of
 * them by package.
 */
public class MediaServerItem {

    public String MediaItemImageUrl;

    public String MediaItemHeaderId;

    /**
     * The link is stored as given, with no format check.
     */
    public String MediaItemLink;

    public String MediaItemName;

    public String $id;

    public String getMediaItemImageUrl ()
    {
        return MediaItemImageUrl;
    }

    public void setMediaItemImageUrl (String MediaItemImageUrl)
    {
        this.MediaItemImageUrl = MediaItemImageUrl;
    }

    public String getMediaItemHeaderId ()
    {
        return MediaItemHeaderId;
    }

    public void setMediaItemHeaderId (String MediaItemHeaderId)
    {
        this.MediaItemHeaderId = MediaItemHeaderId;
    }

    public String getMediaItemLink ()
    {
        return MediaItemLink;
    }

    public void setMediaItemLink (String MediaItemLink)
    {
        this.MediaItemLink = MediaItemLink;
    }

    public String getMediaItemName ()
    {
        return MediaItemName;
    }

    public void setMediaItemName (String MediaItemName)
    {
        this.MediaItemName = MediaItemName;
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
        // Null fields print as null because the text is built by concatenation.
        return "ClassPojo [MediaItemImageUrl = "+MediaItemImageUrl+", MediaItemHeaderId = "+MediaItemHeaderId+", MediaItemLink = "+MediaItemLink+", MediaItemName = "+MediaItemName+", $id = "+$id+"]";
    }
}
