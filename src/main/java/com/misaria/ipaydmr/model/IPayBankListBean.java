/*
 * Holds one bank entry as Gson maps it from JSON, with each @SerializedName key bound to a field
 * and plain getters and setters over them. Every value, including the *_enabled, is_down and
 * availability fields, is kept as a String, so callers compare text rather than booleans.
 */
package com.misaria.ipaydmr.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.misaria.model.BaseSerializable;

public class IPayBankListBean extends BaseSerializable {

    @SerializedName("is_down")
    @Expose
    public String is_down;

    @SerializedName("ifsc_alias")
    @Expose
    public String ifsc_alias;

    @SerializedName("bank_iin")
    @Expose
    public String bank_iin;

    @SerializedName("branch_ifsc")
    @Expose
    public String branch_ifsc;

    @SerializedName("bank_sort_name")
    @Expose
    public String bank_sort_name;

    /**
     * Gson leaves a field null when its key is absent from the JSON, so any of these flags can be
     * null after parsing and should be checked before comparison.
     */
    @SerializedName("neft_enabled")
    @Expose
    public String neft_enabled;

    @SerializedName("aeps_enabled")
    @Expose
    public String aeps_enabled;

    /**
     * Kept as a String even if the server sends a number, because Gson stores a JSON number's text
     * in a String field.
     */
    @SerializedName("id")
    @Expose
    public String id;

    @SerializedName("bank_name")
    @Expose
    public String bank_name;

    @SerializedName("imps_enabled")
    @Expose
    public String imps_enabled;

    @SerializedName("ifscrequired")
    @Expose
    public String ifscrequired;

    @SerializedName("isverificationavailable")
    @Expose
    public String isverificationavailable;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getImps_enabled() {
        return imps_enabled;
    }

    public void setImps_enabled(String imps_enabled) {
        this.imps_enabled = imps_enabled;
    }

    public String getAeps_enabled() {
        return aeps_enabled;
    }

    public void setAeps_enabled(String aeps_enabled) {
        this.aeps_enabled = aeps_enabled;
    }

    public String getNeft_enabled() {
        return neft_enabled;
    }

    public void setNeft_enabled(String neft_enabled) {
        this.neft_enabled = neft_enabled;
    }

    public String getBank_sort_name() {
        return bank_sort_name;
    }

    public void setBank_sort_name(String bank_sort_name) {
        this.bank_sort_name = bank_sort_name;
    }

    public String getBranch_ifsc() {
        return branch_ifsc;
    }

    public void setBranch_ifsc(String branch_ifsc) {
        this.branch_ifsc = branch_ifsc;
    }

    public String getIfsc_alias() {
        return ifsc_alias;
    }

    public void setIfsc_alias(String ifsc_alias) {
        this.ifsc_alias = ifsc_alias;
    }

    public String getBank_iin() {
        return bank_iin;
    }

    public void setBank_iin(String bank_iin) {
        this.bank_iin = bank_iin;
    }

    public String getIs_down() {
        return is_down;
    }

    public void setIs_down(String is_down) {
        this.is_down = is_down;
    }

    public String getIfscrequired() {
        return ifscrequired;
    }

    public void setIfscrequired(String ifscrequired) {
        this.ifscrequired = ifscrequired;
    }

    public String getIsverificationavailable() {
        return isverificationavailable;
    }

    public void setIsverificationavailable(String isverificationavailable) {
        this.isverificationavailable = isverificationavailable;
    }
}
