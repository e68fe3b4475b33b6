/*
 * Holds one contact entry: a title, a description, a header id, and a position given as latitude
 * and longitude strings. Each field has a plain getter and setter.
 */
package com.calmeria.ispbooster.Entities.ApiBindModels;

public class Contact {

    public String Description;

    public String Title;

    /**
     * Latitude and Longitude are unparsed text; converting them with Double.parseDouble throws on
     * null or non-numeric values, so both need checking first.
     */
    public String Latitude;

    public String ContactHeaderId;

    public String Longitude;

    public String $id;

    public String getDescription ()
    {
        return Description;
    }

    public void setDescription (String Description)
    {
        this.Description = Description;
    }

    public String getTitle ()
    {
        return Title;
    }

    public void setTitle (String Title)
    {
        this.Title = Title;
    }

    public String getLatitude ()
    {
        return Latitude;
    }

    public void setLatitude (String Latitude)
    {
        this.Latitude = Latitude;
    }

    public String getContactHeaderId ()
    {
        return ContactHeaderId;
    }

    public void setContactHeaderId (String ContactHeaderId)
    {
        this.ContactHeaderId = ContactHeaderId;
    }

    public String getLongitude ()
    {
        return Longitude;
    }

    public void setLongitude (String Longitude)
    {
        this.Longitude = Longitude;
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
        // Builds the text by concatenation, so null fields appear as the word null.
        return "ClassPojo [Description = "+Description+", Title = "+Title+", Latitude = "+Latitude+", ContactHeaderId = "+ContactHeaderId+", Longitude = "+Longitude+", $id = "+$id+"]";
    }
}
