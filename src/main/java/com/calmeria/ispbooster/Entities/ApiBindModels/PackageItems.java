/*
 * Names a single item inside a package, with its header id and $id both kept as Strings; instances
 * sit in the Packages.PackageItems array.
 */
package com.calmeria.ispbooster.Entities.ApiBindModels;

public class PackageItems
{
	/**
	 * Kept as text, unlike the int header ids on Packages and PackageGroup, so comparing the two
	 * kinds needs a conversion.
	 */
	public String PackageItemHeaderId;

	public String PackageItemName;

	public String $id;

	public String getPackageItemHeaderId ()
	{
		return PackageItemHeaderId;
	}

	public void setPackageItemHeaderId (String PackageItemHeaderId)
	{
		this.PackageItemHeaderId = PackageItemHeaderId;
	}

	public String getPackageItemName ()
	{
		return PackageItemName;
	}

	public void setPackageItemName (String PackageItemName)
	{
		this.PackageItemName = PackageItemName;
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
		return "ClassPojo [PackageItemHeaderId = "+PackageItemHeaderId+", PackageItemName = "+PackageItemName+", $id = "+$id+"]";
	}
}
