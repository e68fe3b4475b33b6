/*
 * Holds a contact message as name, email and message text, readable through the getters or
 * directly through the public fields.
 */
package com.calmeria.ispbooster.Entities.ApiBindModels;

public class VmApiContactRequest {

	/**
	 * name
	 */
    public String Name;

	/**
	 * email address
	 */
	public String Email;

	/**
	 * message
	 */
	public String Message;

	public String getEmail () {
		return Email;
	}

	public void setEmail (String Email) {
		this.Email = Email;
	}

	public String getName () {
		return Name;
	}

	public void setName (String Name) {
		this.Name = Name;
	}

	public String getMessage () {
		return Message;
	}

	public void setMessage (String Message) {
		this.Message = Message;
	}

	@Override
	public String toString(){
		// Field values are printed unaltered, so a long Message appears in full.
		return "ClassPojo [Name = "+ Name +", Email = "+Email+", Message = "+Message+"]";
	}
}
