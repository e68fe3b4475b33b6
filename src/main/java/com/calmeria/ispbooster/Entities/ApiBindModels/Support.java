/*
 * Groups support topics under a title and icon URL, with an array of SupportItem entries that is
 * stored and returned by reference. The header id and $id are text.
 */
package com.calmeria.ispbooster.Entities.ApiBindModels;

public class Support
{
	public SupportItem[] SupportItem;

	public String Title;

	public String $id;

	public String SupportHeaderId;

	public String IconUrl;

	public SupportItem[] getSupportItem ()
	{
		return SupportItem;
	}

	public void setSupportItem (SupportItem[] SupportItem)
	{
		this.SupportItem = SupportItem;
	}

	public String getTitle ()
	{
		return Title;
	}

	public void setTitle (String Title)
	{
		this.Title = Title;
	}

	public String get$id ()
	{
		return $id;
	}

	public void set$id (String $id)
	{
		this.$id = $id;
	}

	public String getSupportHeaderId ()
	{
		return SupportHeaderId;
	}

	public void setSupportHeaderId (String SupportHeaderId)
	{
		this.SupportHeaderId = SupportHeaderId;
	}

	public String getIconUrl ()
	{
		return IconUrl;
	}

	public void setIconUrl (String IconUrl)
	{
		this.IconUrl = IconUrl;
	}

	@Override
	public String toString()
	{
		// SupportItem is an array, so it prints as its type-and-hash form rather than listing the
		// items.
		return "ClassPojo [IconUrl = "+IconUrl+", Title = "+Title+", SupportHeaderId = "+SupportHeaderId+", SupportItem = "+SupportItem+", $id = "+$id+"]";
	}
}
