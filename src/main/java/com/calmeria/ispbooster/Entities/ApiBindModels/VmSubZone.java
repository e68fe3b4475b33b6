/*
 * Describes one sub-zone: a text id and name, and a location given as latitude and longitude.
 */
package com.calmeria.ispbooster.Entities.ApiBindModels;

public class VmSubZone
{
	public String SubZoneHeaderId;

	/**
	 * A boxed Double, so a missing coordinate stays null instead of 0.0. Unboxing it, as in double
	 * lat = getLatitude(), throws NullPointerException when it is null.
	 */
	public Double Latitude;

	public String SubZoneName;

	public Double Longitude;

	public String $id;

	public String getSubZoneHeaderId ()
	{
		return SubZoneHeaderId;
	}

	/**
	 * Text, the same type as PackageOrder.subZoneId, so the value copies across without
	 * conversion.
	 */
	public void setSubZoneHeaderId (String SubZoneHeaderId)
	{
		this.SubZoneHeaderId = SubZoneHeaderId;
	}

	public Double getLatitude ()
	{
		return Latitude;
	}

	public void setLatitude (Double Latitude)
	{
		this.Latitude = Latitude;
	}

	public String getSubZoneName ()
	{
		return SubZoneName;
	}

	public void setSubZoneName (String SubZoneName)
	{
		this.SubZoneName = SubZoneName;
	}

	public Double getLongitude ()
	{
		return Longitude;
	}

	public void setLongitude (Double Longitude)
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
		return "ClassPojo [SubZoneHeaderId = "+SubZoneHeaderId+", SubZoneName = "+SubZoneName+", Latitude = "+Latitude+", Longitude = "+Longitude+", $id = "+$id+"]";
	}
}
