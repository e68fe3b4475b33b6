/*
 * Describes one product banner with description, image and id as text, plus an array of
 * ProductItem entries. The array is stored and returned by reference, so edits to it by a caller
 * show up here.
 */
package com.calmeria.ispbooster.Entities.ApiBindModels;

public class Product
{
	public String BannerDescription;

	public String ProductBannerHeaderId;

	public String $id;

	public ProductItem[] ProductItem;

	public String BannerImg;

	public String getBannerDescription ()
	{
		return BannerDescription;
	}

	public void setBannerDescription (String BannerDescription)
	{
		this.BannerDescription = BannerDescription;
	}

	public String getProductBannerHeaderId ()
	{
		return ProductBannerHeaderId;
	}

	public void setProductBannerHeaderId (String ProductBannerHeaderId)
	{
		this.ProductBannerHeaderId = ProductBannerHeaderId;
	}

	public String get$id ()
	{
		return $id;
	}

	public void set$id (String $id)
	{
		this.$id = $id;
	}

	public ProductItem[] getProductItem ()
	{
		return ProductItem;
	}

	public void setProductItem (ProductItem[] ProductItem)
	{
		this.ProductItem = ProductItem;
	}

	public String getBannerImg(){
		return BannerImg;
	}

	public void setBannerImg(String BannerImg){
		this.BannerImg = BannerImg;
	}

	@Override
	public String toString()
	{
		// ProductItem is an array, so this prints its type-and-hash form rather than the items;
		// Arrays.toString would list them.
		return "ClassPojo [ProductBannerHeaderId = "+ProductBannerHeaderId+", BannerDescription = "+BannerDescription+", BannerImg = "+BannerImg+", ProductItem = "+ProductItem+", $id = "+$id+"]";
	}
}
