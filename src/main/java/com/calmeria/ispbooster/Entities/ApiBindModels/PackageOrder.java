/*
 * Carries the details submitted when ordering a package: contact fields, an integer package header
 * id, and zone and sub-zone ids as text. Fields start null, or 0 for packageMasterHeaderId, until
 * set, and public access lets callers skip the setters.
 */
package com.calmeria.ispbooster.Entities.ApiBindModels;

public class PackageOrder {
	public String address;

	public String email;

	public String name;

	/**
	 * Same int type as Packages.PackageHeaderId, so a package's id copies across without
	 * conversion; an order built without setting it carries 0.
	 */
	public int packageMasterHeaderId;

	public String phoneNumber;

	public String subZoneId;

	public String zoneId;

	public String getAddress ()
	{
		return address;
	}

	public void setAddress (String address)
	{
		this.address = address;
	}

	public String getEmail ()
	{
		return email;
	}

	public void setEmail (String email)
	{
		this.email = email;
	}

	public String getName ()
	{
		return name;
	}

	public void setName (String name)
	{
		this.name = name;
	}

	public int getPackageMasterHeaderId ()
	{
		return packageMasterHeaderId;
	}

	public void setPackageMasterHeaderId (int packageMasterHeaderId)
	{
		this.packageMasterHeaderId = packageMasterHeaderId;
	}

	public String getPhoneNumber ()
	{
		return phoneNumber;
	}

	public void setPhoneNumber (String phoneNumber)
	{
		this.phoneNumber = phoneNumber;
	}

	public String getSubZoneId ()
	{
		return subZoneId;
	}

	/**
	 * Takes a String, the same type as VmSubZone.SubZoneHeaderId.
	 */
	public void setSubZoneId (String subZoneId)
	{
		this.subZoneId = subZoneId;
	}

	public String getZoneId ()
	{
		return zoneId;
	}

	public void setZoneId (String zoneId)
	{
		this.zoneId = zoneId;
	}

	@Override
	public String toString()
	{
		return "ClassPojo [phoneNumber = "+phoneNumber+", address = "+address+", packageMasterHeaderId = "+packageMasterHeaderId+", name = "+name+", zoneId = "+zoneId+", subZoneId = "+subZoneId+", email = "+email+"]";
	}
}
