/*
 * Mutable carrier for one product order: the customer's name, e-mail, phone number and address,
 * plus the productHeaderId of the product ordered, which stays 0 until set; each setter only
 * assigns its field.
 */
package com.calmeria.ispbooster.Entities.ApiBindModels;

/**
 * The body of /api/addproductorder, like OfferOrder and PackageOrder.
 */
public class ProductOrder {
	public String address;

	public String email;

	public String name;

	public int productHeaderId;

	public String phoneNumber;

	public void setAddress(String address){
		this.address = address;
	}
	public void setEmail(String email){
		this.email = email;
	}
	public void setName(String name){
		this.name = name;
	}
	public void setProductHeaderId(int productHeaderId){
		this.productHeaderId = productHeaderId;
	}
	public void setPhoneNumber(String phoneNumber){
		this.phoneNumber = phoneNumber;
	}
}
