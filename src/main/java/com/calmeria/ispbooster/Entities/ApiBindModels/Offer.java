/*
 * Holds one offer record with every value, including prices, percentage and dates, kept as text,
 * so callers must parse before doing arithmetic or date comparisons. Values enter through the
 * twelve-argument constructor or the setters. Because all fields are public, they can also be read
 * or written directly, bypassing the accessors. toString dumps all thirteen fields in one line.
 */
package com.calmeria.ispbooster.Entities.ApiBindModels;

public class Offer {
	public String Description;
	public String ActualPrice;
	/**
	 * Not among the constructor's parameters, so it stays null until set$id is called or the field
	 * is assigned directly.
	 */
	public String $id;
	public String TermsAndConditions;
	public String StartFrom;
	/**
	 * Held as a String, whereas OfferOrder.offerId is an int, so matching an order to an offer
	 * needs a conversion such as Integer.parseInt, which throws NumberFormatException on
	 * non-numeric text.
	 */
	public String OfferId;
	public String Tags;
	public String EffectiveTo;
	public String OfferPercentage;
	public String Status;
	public String Title;
	public String ImageUrl;
	public String OfferPrice;

	/**
	 * The parameter order differs from the field order, and every parameter is a String, so two
	 * swapped arguments still compile and land in the wrong fields; match arguments by name.
	 * Declaring this constructor removes Java's implicit no-argument one, so every Offer is built
	 * through it.
	 */
	public Offer(String OfferPercentage, String Status, String Description, String TermsAndConditions, String Title, String ImageUrl, String OfferPrice, String StartFrom, String OfferId, String ActualPrice, String Tags, String EffectiveTo) {
		this.OfferPercentage = OfferPercentage;
		this.Status = Status;
		this.Description = Description;
		this.TermsAndConditions = TermsAndConditions;
		this.Title = Title;
		this.ImageUrl = ImageUrl;
		this.OfferPrice = OfferPrice;
		this.StartFrom = StartFrom;
		this.OfferId = OfferId;
		this.ActualPrice = ActualPrice;
		this.Tags = Tags;
		this.EffectiveTo = EffectiveTo;
	}

	public String getActualPrice ()
	{
		return ActualPrice;
	}

	public void setActualPrice (String ActualPrice)
	{
		this.ActualPrice = ActualPrice;
	}

	public String getDescription ()
	{
		return Description;
	}

	public void setDescription (String Description)
	{
		this.Description = Description;
	}

	public String getTermsAndConditions ()
	{
		return TermsAndConditions;
	}

	public void setTermsAndConditions (String TermsAndConditions)
	{
		this.TermsAndConditions = TermsAndConditions;
	}

	public String getTitle ()
	{
		return Title;
	}

	public void setTitle (String Title)
	{
		this.Title = Title;
	}

	public String getImageUrl ()
	{
		return ImageUrl;
	}

	public void setImageUrl (String ImageUrl)
	{
		this.ImageUrl = ImageUrl;
	}

	public String getEffectiveTo ()
	{
		return EffectiveTo;
	}

	public void setEffectiveTo (String EffectiveTo)
	{
		this.EffectiveTo = EffectiveTo;
	}

	public String getOfferPrice ()
	{
		return OfferPrice;
	}

	public void setOfferPrice (String OfferPrice)
	{
		this.OfferPrice = OfferPrice;
	}

	public String getTags ()
	{
		return Tags;
	}

	public void setTags (String Tags)
	{
		this.Tags = Tags;
	}

	public String get$id ()
	{
		return $id;
	}

	public void set$id (String $id)
	{
		this.$id = $id;
	}

	public String getStartFrom ()
	{
		return StartFrom;
	}

	public void setStartFrom (String StartFrom)
	{
		this.StartFrom = StartFrom;
	}

	public String getOfferId ()
	{
		return OfferId;
	}

	public void setOfferId (String OfferId)
	{
		this.OfferId = OfferId;
	}

	public String getOfferPercentage ()
	{
		return OfferPercentage;
	}

	public void setOfferPercentage (String OfferPercentage)
	{
		this.OfferPercentage = OfferPercentage;
	}

	public String getStatus ()
	{
		return Status;
	}

	public void setStatus (String Status)
	{
		this.Status = Status;
	}

	@Override
	public String toString() {
		// Includes $id even though the constructor never sets it, so a freshly constructed offer
		// prints $id = null.
		return "ClassPojo [OfferPercentage = "+ OfferPercentage +", Status = "+Status+", Description = "+Description+", TermsAndConditions = "+TermsAndConditions+", Title = "+Title+", ImageUrl = "+ImageUrl+", OfferPrice = "+OfferPrice+", StartFrom = "+StartFrom+", OfferId = "+OfferId+", ActualPrice = "+ActualPrice+", Tags = "+Tags+", EffectiveTo = "+ EffectiveTo +", $id = "+$id+"]";
	}
}
