/*
 * Gson model for one recharge entry: a number, amount, provider name, timestamp and status, read
 * back through getters only.
 */
package com.misaria.model.login;

import com.google.gson.annotations.SerializedName;

public class Lastrecharge{

	@SerializedName("mn")
	private String mn;

	/**
	 * Typed as Object, so Gson stores whatever JSON type arrives; by Gson's default, a number
	 * becomes a Double and a quoted value a String.
	 */
	@SerializedName("amt")
	private Object amt;

	@SerializedName("providername")
	private String providername;

	@SerializedName("timestamp")
	private String timestamp;

	@SerializedName("status")
	private String status;

	public String getMn(){
		return mn;
	}

	public Object getAmt(){
		return amt;
	}

	public String getProvidername(){
		return providername;
	}

	public String getTimestamp(){
		return timestamp;
	}

	public String getStatus(){
		return status;
	}
}
