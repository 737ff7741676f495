/*
 * Gson model for a KYC record: three identity numbers (aadhaarnumber, pancard, gstin) and a set of
 * file path strings for uploaded images. Gson fills the private fields by reflection from the keys
 * named in each @SerializedName. With no setters or constructor, the getters only read back what
 * deserialization stored. A key absent from the JSON leaves its field null.
 */
package com.misaria.model.login;

import com.google.gson.annotations.SerializedName;

public class Kyc{

	/**
	 * aadhaarfilepath2, aadhaarfile2path, aadhaarfilepath, aadhaarfilepathfront and
	 * aadhaarfilepathback are five distinct JSON keys, each bound to its own field, so a path sent
	 * under one key is not visible through the others' getters.
	 */
	@SerializedName("aadhaarfilepath2")
	private String aadhaarfilepath2;

	@SerializedName("bankpassbookfilepath")
	private String bankpassbookfilepath;

	@SerializedName("aadhaarfilepathfront")
	private String aadhaarfilepathfront;

	@SerializedName("shoppicturepath")
	private String shoppicturepath;

	/**
	 * The identity values are held as plain strings exactly as received, with no format check
	 * here.
	 */
	@SerializedName("gstin")
	private String gstin;

	@SerializedName("aadhaarfile2path")
	private String aadhaarfile2path;

	@SerializedName("gstfilepath")
	private String gstfilepath;

	@SerializedName("profilepicturepath")
	private String profilepicturepath;

	@SerializedName("pancard")
	private String pancard;

	@SerializedName("aadhaarfilepathback")
	private String aadhaarfilepathback;

	@SerializedName("aadhaarnumber")
	private String aadhaarnumber;

	@SerializedName("pancardfilepath")
	private String pancardfilepath;

	@SerializedName("aadhaarfilepath")
	private String aadhaarfilepath;

	public String getAadhaarfilepath2(){
		return aadhaarfilepath2;
	}

	public String getBankpassbookfilepath(){
		return bankpassbookfilepath;
	}

	public String getAadhaarfilepathfront(){
		return aadhaarfilepathfront;
	}

	public String getShoppicturepath(){
		return shoppicturepath;
	}

	public String getGstin(){
		return gstin;
	}

	public String getAadhaarfile2path(){
		return aadhaarfile2path;
	}

	public String getGstfilepath(){
		return gstfilepath;
	}

	public String getProfilepicturepath(){
		return profilepicturepath;
	}

	public String getPancard(){
		return pancard;
	}

	public String getAadhaarfilepathback(){
		return aadhaarfilepathback;
	}

	public String getAadhaarnumber(){
		return aadhaarnumber;
	}

	public String getPancardfilepath(){
		return pancardfilepath;
	}

	public String getAadhaarfilepath(){
		return aadhaarfilepath;
	}
}
