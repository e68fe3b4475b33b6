/*
 * Holds one support entry, a title and a description with a text header id, as found in Support's
 * SupportItem array.
 */
package com.calmeria.ispbooster.Entities.ApiBindModels;

public class SupportItem
{
	/**
	 * Kept as a String, the same type as Support.SupportHeaderId.
	 */
	public String SupportItemHeaderId;

	public String SupportItemTitle;

	public String SupportItemDescription;

	public String $id;

	public String getSupportItemHeaderId ()
	{
		return SupportItemHeaderId;
	}

	public void setSupportItemHeaderId (String SupportItemHeaderId)
	{
		this.SupportItemHeaderId = SupportItemHeaderId;
	}

	public String getSupportItemTitle ()
	{
		return SupportItemTitle;
	}

	public void setSupportItemTitle (String SupportItemTitle)
	{
		this.SupportItemTitle = SupportItemTitle;
	}

	public String getSupportItemDescription ()
	{
		return SupportItemDescription;
	}

	public void setSupportItemDescription (String SupportItemDescription)
	{
		this.SupportItemDescription = SupportItemDescription;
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
		// Prints every field; any field never set shows as null.
		return "ClassPojo [SupportItemHeaderId = "+SupportItemHeaderId+", SupportItemTitle = "+SupportItemTitle+", SupportItemDescription = "+SupportItemDescription+", $id = "+$id+"]";
	}
}
