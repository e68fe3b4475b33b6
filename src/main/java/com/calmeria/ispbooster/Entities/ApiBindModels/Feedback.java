/*
 * Holds one client feedback entry: the writer's name and designation, the feedback text and its
 * header id. All are Strings with pass-through getters and setters.
 */
package com.calmeria.ispbooster.Entities.ApiBindModels;

public class Feedback {
    public String Designation;

    public String UserName;

    public String Description;

    /**
     * The header id is text, so two records are matched with equals, not ==.
     */
    public String FeedBackHeaderId;

    public String $id;

    public String getDesignation ()
    {
        return Designation;
    }

    public void setDesignation (String Designation)
    {
        this.Designation = Designation;
    }

    public String getUserName ()
    {
        return UserName;
    }

    public void setUserName (String UserName)
    {
        this.UserName = UserName;
    }

    public String getDescription ()
    {
        return Description;
    }

    public void setDescription (String Description)
    {
        this.Description = Description;
    }

    public String getFeedBackHeaderId ()
    {
        return FeedBackHeaderId;
    }

    public void setFeedBackHeaderId (String FeedBackHeaderId)
    {
        this.FeedBackHeaderId = FeedBackHeaderId;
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
        // Builds the text by concatenation, so any unset field prints as null.
        return "ClassPojo [Designation = "+Designation+", UserName = "+UserName+", Description = "+Description+", FeedBackHeaderId = "+FeedBackHeaderId+", $id = "+$id+"]";
    }
}
