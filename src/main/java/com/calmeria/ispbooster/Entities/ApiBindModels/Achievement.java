/*
 * Holds one achievement record in public String fields, with getters and setters that only read or
 * write them; no value is parsed or validated.
 */
package com.calmeria.ispbooster.Entities.ApiBindModels;

public class Achievement {

    public String AchivementHeaderId;

    public String IconUrl;

    /**
     * Kept as text even when it holds a number, so a caller that needs arithmetic must parse it
     * itself.
     */
    public String NumberOrOthers;

    public String Title;

    public String Unit;

    /**
     * $id is a legal Java identifier, so its accessors keep the dollar sign as get$id and set$id.
     */
    public String $id;

    public String getAchivementHeaderId ()
    {
        return AchivementHeaderId;
    }

    public void setAchivementHeaderId (String AchivementHeaderId)
    {
        this.AchivementHeaderId = AchivementHeaderId;
    }

    public String getIconUrl ()
    {
        return IconUrl;
    }

    public void setIconUrl (String IconUrl)
    {
        this.IconUrl = IconUrl;
    }

    public String getNumberOrOthers ()
    {
        return NumberOrOthers;
    }

    public void setNumberOrOthers (String NumberOrOthers)
    {
        this.NumberOrOthers = NumberOrOthers;
    }

    public String getTitle ()
    {
        return Title;
    }

    public void setTitle (String Title)
    {
        this.Title = Title;
    }

    public String getUnit ()
    {
        return Unit;
    }

    public void setUnit (String Unit)
    {
        this.Unit = Unit;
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
        // Joins every field with +, so unset fields print as null rather than throwing.
        return "ClassPojo [AchivementHeaderId = "+AchivementHeaderId+", IconUrl = "+IconUrl+", NumberOrOthers = "+NumberOrOthers+", Title = "+Title+", Unit = "+Unit+", $id = "+$id+"]";
    }
}
