/*
 * Describes one package group with a name, details text, image URL and an integer header id,
 * reachable both as public fields and through matching getters and setters.
 */
package com.calmeria.ispbooster.Entities.ApiBindModels;

public class PackageGroup
{
	public String PackageGroupDetails;

	public String ImageUrl;

	public String $id;

	public String PackageGroupName;

	/**
	 * An int, so a group whose id was never set reads as 0 rather than null, and that cannot be
	 * told apart from a real id of 0.
	 */
	public int PackageGroupHeaderId;


	public String getPackageGroupDetails ()
	{
		return PackageGroupDetails;
	}

	public void setPackageGroupDetails (String PackageGroupDetails)
	{
		this.PackageGroupDetails = PackageGroupDetails;
	}

	public String getImageUrl ()
	{
		return ImageUrl;
	}

	public void setImageUrl (String ImageUrl)
	{
		this.ImageUrl = ImageUrl;
	}

	public String get$id ()
	{
		return $id;
	}

	public void set$id (String $id)
	{
		this.$id = $id;
	}

	public String getPackageGroupName ()
	{
		return PackageGroupName;
	}

	public void setPackageGroupName (String PackageGroupName)
	{
		this.PackageGroupName = PackageGroupName;
	}

	public int getPackageGroupHeaderId ()
	{
		return PackageGroupHeaderId;
	}

	public void setPackageGroupHeaderId (int PackageGroupHeaderId)
	{
		this.PackageGroupHeaderId = PackageGroupHeaderId;
	}

	@Override
	public String toString()
	{
		// Prints the header id first, in a different order from the field declarations.
		return "ClassPojo [PackageGroupHeaderId = "+PackageGroupHeaderId+", PackageGroupDetails = "+PackageGroupDetails+", PackageGroupName = "+PackageGroupName+", ImageUrl = "+ImageUrl+", $id = "+$id+"]";
	}
}
