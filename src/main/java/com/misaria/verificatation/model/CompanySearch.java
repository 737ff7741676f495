/*
 * Gson response model for a company search. The shared top-level identifiers and status codes wrap
 * data, a JSON array mapped to a list of entries that each hold a companyID and a companyName.
 * Gson fills the fields from the @SerializedName keys, and they are read through getters.
 */
package com.misaria.verificatation.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CompanySearch {


    @SerializedName("internalCode")
    private String internalCode;
    @SerializedName("environment")
    private String environment;
    @SerializedName("orderid")
    private String orderid;
    @SerializedName("ipay_uuid")
    private String ipay_uuid;
    @SerializedName("timestamp")
    private String timestamp;
    /**
     * A list, unlike the single data object in the other models. It is null when the key is absent
     * and empty for an empty array, so check both cases before indexing.
     */
    @SerializedName("data")
    private List<DataEntity> data;
    @SerializedName("status")
    private String status;
    @SerializedName("actcode")
    private String actcode;
    @SerializedName("statuscode")
    private String statuscode;

    public String getInternalCode() {
        return internalCode;
    }

    public String getEnvironment() {
        return environment;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getIpay_uuid() {
        return ipay_uuid;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public String getActcode() {
        return actcode;
    }

    public String getStatuscode() {
        return statuscode;
    }

    public static class DataEntity {

        /**
         * companyID is kept as a string even when the JSON sends a number, because Gson reads 42
         * into the String "42".
         */
        @SerializedName("companyID")
        private String companyID;
        @SerializedName("companyName")
        private String companyName;

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyID() {
            return companyID;
        }
    }
}
