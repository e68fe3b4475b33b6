/*
 * Describes one promotional banner: title, type, description, main and alternative image URLs, a
 * link URL and two integer ids. Unlike the other models in this package, $id here is an int, so it
 * starts at 0 and can never be null.
 */
package com.calmeria.ispbooster.Entities.ApiBindModels;

public class PromotionBanner {

    /**
     * id
     */
	public int $id;

    /**
     * title of image
     */
	public String ImgTitle;

    /**
     * Header id
     */
	public int BannerHeaderId;

    /**
     * Type of banner
     */
	public String BannerType;

    /**
     * Alternative Image Url of this banner
     */
	public String AltImgUrl;

    /**
     * Description of this banner
     */
	public String ImgDescription;

    /**
     * Image Url
     */
	public String ImgUrl;

    /**
     * Url of this banner
     */
	public String Url;

	/**
	 * Returns an int, while every sibling class returns $id as a String, so code handling both
	 * needs a conversion.
	 */
	public int get$id () {
		return $id;
	}

	public void set$id (int $id) {
		this.$id = $id;
	}

	public String getImgTitle () {
		return ImgTitle;
	}

	public void setImgTitle (String ImgTitle) {
		this.ImgTitle = ImgTitle;
	}

	public int getBannerHeaderId () {
		return BannerHeaderId;
	}

	public void setBannerHeaderId (int BannerHeaderId) {
		this.BannerHeaderId = BannerHeaderId;
	}

	public String getBannerType () {
		return BannerType;
	}

	public void setBannerType (String BannerType) {
		this.BannerType = BannerType;
	}

	/**
	 * Returned exactly as stored, possibly null; nothing here substitutes ImgUrl for it.
	 */
	public String getAltImgUrl () {
		return AltImgUrl;
	}

	public void setAltImgUrl (String AltImgUrl) {
		this.AltImgUrl = AltImgUrl;
	}

	public String getImgDescription () {
		return ImgDescription;
	}

	public void setImgDescription (String ImgDescription) {
		this.ImgDescription = ImgDescription;
	}

	public String getImgUrl () {
		return ImgUrl;
	}

	public void setImgUrl (String ImgUrl) {
		this.ImgUrl = ImgUrl;
	}

	public String getUrl () {
		return Url;
	}

	public void setUrl (String Url) {
		this.Url = Url;
	}

	@Override
	public String toString(){
		// Lists $id last although it is declared first.
		return "ClassPojo [ImgTitle = "+ImgTitle+", BannerHeaderId = "+BannerHeaderId+", BannerType = "+BannerType+", AltImgUrl = "+AltImgUrl+", ImgDescription = "+ImgDescription+", ImgUrl = "+ImgUrl+", Url = "+Url+", $id = "+$id+"]";
	}
}
