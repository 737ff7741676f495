/*
 * Holds one JSON payload as text fields that Gson reads and writes, exposed through plain getters
 * and setters. Every value is a String, amounts included, so callers convert numbers themselves
 * and must handle null.
 */
package com.misaria.claredmr.claremodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.misaria.model.BaseSerializable;

public class ClareModel extends BaseSerializable {

    @SerializedName("contentpath")
    @Expose
    private String contentpath;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * This is a String rather than a boolean, so the code that reads it decides which text means
     * enabled.
     */
    @SerializedName("enablepayoutnotice")
    @Expose
    private String enablepayoutnotice;
    @SerializedName("transfermodes")
    @Expose
    private String transfermodes;
    @SerializedName("kycname")
    @Expose
    private String kycname;
    @SerializedName("aepsname")
    @Expose
    private String aepsname;
    @SerializedName("validationmessage")
    @Expose
    private String validationmessage;
    @SerializedName("displaymessage")
    @Expose
    private String displaymessage;
    /**
     * Kept as received text, so parsing, blank and null handling are up to the caller. For
     * example, "500" must be converted before it is compared with an entered amount.
     */
    @SerializedName("maxamt")
    @Expose
    private String maxamt;
    @SerializedName("minamt")
    @Expose
    private String minamt;
    @SerializedName("name")
    @Expose
    private String name;

    public String getContentpath() {
        return contentpath;
    }

    public void setContentpath(String contentpath) {
        this.contentpath = contentpath;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEnablepayoutnotice() {
        return enablepayoutnotice;
    }

    public void setEnablepayoutnotice(String enablepayoutnotice) {
        this.enablepayoutnotice = enablepayoutnotice;
    }

    public String getTransfermodes() {
        return transfermodes;
    }

    public void setTransfermodes(String transfermodes) {
        this.transfermodes = transfermodes;
    }

    public String getKycname() {
        return kycname;
    }

    public void setKycname(String kycname) {
        this.kycname = kycname;
    }

    public String getAepsname() {
        return aepsname;
    }

    public void setAepsname(String aepsname) {
        this.aepsname = aepsname;
    }

    public String getValidationmessage() {
        return validationmessage;
    }

    public void setValidationmessage(String validationmessage) {
        this.validationmessage = validationmessage;
    }

    public String getDisplaymessage() {
        return displaymessage;
    }

    public void setDisplaymessage(String displaymessage) {
        this.displaymessage = displaymessage;
    }

    public String getMaxamt() {
        return maxamt;
    }

    public void setMaxamt(String maxamt) {
        this.maxamt = maxamt;
    }

    public String getMinamt() {
        return minamt;
    }

    public void setMinamt(String minamt) {
        this.minamt = minamt;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
