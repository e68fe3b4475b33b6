/*
 * Describes one zone by its name and header id, plus an array of its sub-zones that the accessors
 * pass by reference.
 */
package com.calmeria.ispbooster.Entities.ApiBindModels;

public class CoverageArea {

    public String ZoneName;

    public String ZoneHeaderId;

    /**
     * The field shares its name with its element type; Java reads the name as a type in
     * declarations and as this field in expressions.
     */
    public VmSubZone[] VmSubZone;

    public String $id;

    public String getZoneName ()
    {
        return ZoneName;
    }

    public void setZoneName (String ZoneName)
    {
        this.ZoneName = ZoneName;
    }

    public String getZoneHeaderId ()
    {
        return ZoneHeaderId;
    }

    public void setZoneHeaderId (String ZoneHeaderId)
    {
        this.ZoneHeaderId = ZoneHeaderId;
    }

    public VmSubZone[] getVmSubZone ()
    {
        return VmSubZone;
    }

    public void setVmSubZone (VmSubZone[] VmSubZone)
    {
        this.VmSubZone = VmSubZone;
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
        // Concatenating the array prints its type and identity hash, not the sub-zones inside it.
        return "ClassPojo [ZoneName = "+ZoneName+", ZoneHeaderId = "+ZoneHeaderId+", VmSubZone = "+VmSubZone+", $id = "+$id+"]";
    }
}
