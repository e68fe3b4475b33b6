/*
 * Groups media server items under a named group with an icon and a header id. The items array is
 * shared by reference: getApiVmMediaItems returns the stored array and setApiVmMediaItems stores
 * the caller's array. Edits made through any holder therefore show in all of them.
 */
package com.calmeria.ispbooster.Entities.ApiBindModels;

public class MediaServerGroup {

    /**
     * The element type is the MediaServerItem in this package, not the class with the same name
     * under Entities.
     */
    public MediaServerItem[] apiVmMediaItems;

    public String MediaGroupIcon;

    public String MediaGroupName;

    public String MediaGroupHeaderId;

    public String $id;

    public MediaServerItem[] getApiVmMediaItems ()
    {
        return apiVmMediaItems;
    }

    public void setApiVmMediaItems (MediaServerItem[] mediaServerItems)
    {
        this.apiVmMediaItems = mediaServerItems;
    }

    public String getMediaGroupIcon ()
    {
        return MediaGroupIcon;
    }

    public void setMediaGroupIcon (String MediaGroupIcon)
    {
        this.MediaGroupIcon = MediaGroupIcon;
    }

    public String getMediaGroupName ()
    {
        return MediaGroupName;
    }

    public void setMediaGroupName (String MediaGroupName)
    {
        this.MediaGroupName = MediaGroupName;
    }

    public String getMediaGroupHeaderId ()
    {
        return MediaGroupHeaderId;
    }

    public void setMediaGroupHeaderId (String MediaGroupHeaderId)
    {
        this.MediaGroupHeaderId = MediaGroupHeaderId;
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
        // Concatenating the array prints its type and identity hash, not the items, so the item
        // list never shows in this text.
        return "ClassPojo [MediaGroupIcon = "+MediaGroupIcon+", MediaGroupName = "+MediaGroupName+", MediaGroupHeaderId = "+MediaGroupHeaderId+", $id = "+$id+", apiVmMediaItems = "+apiVmMediaItems+"]";
    }
}
