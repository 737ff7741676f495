/*
 * Gson response model for an OTP send request. Alongside the shared top-level identifiers and
 * status codes, its data object returns the aadhaar value, an otpReferenceID and a hash as
 * strings. Gson sets the fields from the @SerializedName keys, and they are read through getters
 * only.
 */
package com.misaria.verificatation.model;

import com.google.gson.annotations.SerializedName;

public class AadhaarSendOTPVerify {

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
     * Null when the JSON has no data key, so check getData() before calling getOtpReferenceID or
     * getHash.
     */
    @SerializedName("data")
    private DataEntity data;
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

    public DataEntity getData() {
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

        @SerializedName("aadhaar")
        private String aadhaar;
        /**
         * otpReferenceID and hash are kept exactly as received, with no checks on length or
         * format.
         */
        @SerializedName("otpReferenceID")
        private String otpReferenceID;
        @SerializedName("hash")
        private String hash;

        public String getHash() {
            return hash;
        }

        public String getOtpReferenceID() {
            return otpReferenceID;
        }

        public String getAadhaar() {
            return aadhaar;
        }
    }
}
