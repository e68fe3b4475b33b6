/*
 * Describes one product: name, description, image URL and price as text, plus an integer header
 * id. Product holds these in its ProductItem array.
 */
package com.calmeria.ispbooster.Entities.ApiBindModels;

public class ProductItem
{
	public String ProductDescription;

	public String ProductImgUrl;

	public String $id;

	public String ProductName;

	/**
	 * An int, while Product.ProductBannerHeaderId is a String; an item whose id was never set
	 * reads 0.
	 */
	public int ProductItemHeaderId;

	/**
	 * Held as text, so totals or price comparisons need parsing, for example new
	 * BigDecimal(ProductPrice), which throws NumberFormatException on non-numeric input.
	 */
	public String ProductPrice;

	public String getProductDescription ()
	{
		return ProductDescription;
	}

	public void setProductDescription (String ProductDescription)
	{
		this.ProductDescription = ProductDescription;
	}

	public String getProductImgUrl ()
	{
		return ProductImgUrl;
	}

	public void setProductImgUrl (String ProductImgUrl)
	{
		this.ProductImgUrl = ProductImgUrl;
	}

	public String get$id ()
	{
		return $id;
	}

	public void set$id (String $id)
	{
		this.$id = $id;
	}

	public String getProductName ()
	{
		return ProductName;
	}

	public void setProductName (String ProductName)
	{
		this.ProductName = ProductName;
	}

	public int getProductItemHeaderId ()
	{
		return ProductItemHeaderId;
	}

	public void setProductItemHeaderId (int ProductItemHeaderId)
	{
		this.ProductItemHeaderId = ProductItemHeaderId;
	}

	public String getProductPrice()
	{
		return ProductPrice;
	}

	public void setProductPrice(String ProductPrice)
	{
		this.ProductPrice = ProductPrice;
	}

	@Override
	public String toString()
	{
		return "ClassPojo [ProductItemHeaderId = "+ProductItemHeaderId+", ProductName = "+ProductName+", ProductPrice = "+ProductPrice+", ProductDescription = "+ProductDescription+", ProductImgUrl = "+ProductImgUrl+", $id = "+$id+"]";
	}
}
