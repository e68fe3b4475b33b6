/*
 * Carries the details submitted when ordering an offer: contact fields, a numeric offer id and a
 * placed date held as text. Only the implicit no-argument constructor exists, so fields start
 * null, or 0 for offerId, until set.
 */
package com.calmeria.ispbooster.Entities.ApiBindModels;

public class OfferOrder {
	public String address;

	public String email;

	public String name;

	public int offerId;

	public String phoneNumber;

	public String placedDate;

	public String getAddress(){
		return this.address;
	}
	public void setAddress(String address){
		this.address = address;
	}
	public String getEmail(){
		return this.email;
	}
	public void setEmail(String email){
		this.email = email;
	}
	public String getName(){
		return this.name;
	}
	public void setName(String name){
		this.name = name;
	}
	public int getOfferId(){
		return this.offerId;
	}
	public void setOfferId(int offerId){
		this.offerId = offerId;
	}
	public String getPhoneNumber(){
		return this.phoneNumber;
	}
	public void setPhoneNumber(String phoneNumber){
		this.phoneNumber = phoneNumber;
	}
	public String getPlacedDate() {
		return placedDate;
	}

	/**
	 * The value is stored in placedDate, while toString labels it date.
	 */
	public void setPlacedDate(String date) {
		this.placedDate = date;
	}

	@Override
	public String toString(){
		return "ClassPojo [phoneNumber = "+phoneNumber+", address = "+address+", offerId = "+offerId+", name = "+name+", date = "+ placedDate +", email = "+email+"]";
	}
}
