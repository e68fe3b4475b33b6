/*
 * Describes one package: name, details, price, image, offer flag and end date, all as text, plus
 * an integer header id and an array of PackageItems entries. The array is stored and returned by
 * reference, so a caller's later changes to it show up in this object.
 */
package com.calmeria.ispbooster.Entities.ApiBindModels;

public class Packages {

	/**
	 * The field shares its name with its element type; Java reads the name as the type in type
	 * positions, so the declaration compiles. It is null until set.
	 */
	public PackageItems[] PackageItems;

	/**
	 * A String rather than a boolean, so any test on it is a string comparison.
	 */
	public String IsOffer;

	public String EffectiveTo;

	public String PackageDetails;

	public String $id;

	public String PackageName;
	public String ImageUrl;
	public String PackagePrice;

	public int PackageHeaderId;

	public PackageItems[] getPackageItems ()
	{
		return PackageItems;
	}

	public void setPackageItems (PackageItems[] PackageItems)
	{
		this.PackageItems = PackageItems;
	}

	public String getIsOffer ()
	{
		return IsOffer;
	}

	public void setIsOffer (String IsOffer)
	{
		this.IsOffer = IsOffer;
	}

	public String getEffectiveTo (){
		return EffectiveTo;
	}

	public void setEffectiveTo (String EffectiveTo){
		this.EffectiveTo = EffectiveTo;
	}

	public String getPackageDetails ()
	{
		return PackageDetails;
	}

	public void setPackageDetails (String PackageDetails)
	{
		this.PackageDetails = PackageDetails;
	}

	public String get$id (){
		return $id;
	}

	public void set$id (String $id){
		this.$id = $id;
	}

	public String getPackageName ()
	{
		return PackageName;
	}

	public void setPackageName (String PackageName)
	{
		this.PackageName = PackageName;
	}


	public String getImageUrl() {
		return ImageUrl;
	}

	public void setImageUrl(String imageUrl) {
		ImageUrl = imageUrl;
	}

	public String getPackagePrice() {
		return PackagePrice;
	}

	public void setPackagePrice(String packagePrice) {
		PackagePrice = packagePrice;
	}

	public int getPackageHeaderId() {
		return PackageHeaderId;
	}

	public void setPackageHeaderId(int packageHeaderId) {
		PackageHeaderId = packageHeaderId;
	}

	@Override
	public String toString() {
		// Concatenating the PackageItems array prints its type-and-hash form, not the items in it.
		return "ClassPojo [PackageHeaderId = "+PackageHeaderId+", PackageName = "+PackageName+", PackagePrice = "+PackagePrice+", ImageUrl = "+ImageUrl+", PackageDetails = "+PackageDetails+", EffectiveTo ="+EffectiveTo+", PackageItems = "+PackageItems+", $id = "+$id+", IsOffer = "+IsOffer+"]";
	}
}
