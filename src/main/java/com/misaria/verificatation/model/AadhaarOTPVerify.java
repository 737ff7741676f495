/*
 * Gson response model for an OTP verification result. The shared top-level identifiers and status
 * codes wrap a data object holding a person's name, gender, date of birth, profile picture string,
 * verification flags, balance and value strings, and an address object. Gson fills the private
 * fields from the @SerializedName keys, and the classes offer getters only. An address is read
 * through getData().getAddress() and then per-part getters, with a null check at each step when
 * the JSON omits an object.
 */
package com.misaria.verificatation.model;

import com.google.gson.annotations.SerializedName;

public class AadhaarOTPVerify {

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

        @SerializedName("ipayId")
        private String ipayId;
        /**
         * shortAadhaarNumber and the other identity strings are stored exactly as received. This
         * class neither checks nor parses their format.
         */
        @SerializedName("shortAadhaarNumber")
        private String shortAadhaarNumber;
        @SerializedName("transactionValue")
        private String transactionValue;
        @SerializedName("payableValue")
        private String payableValue;

        /**
         * Kept as the raw string from the response. No decoding happens in this class.
         */
        @SerializedName("profilePic")
        private String profilePic;
        @SerializedName("openingBalance")
        private String openingBalance;
        @SerializedName("closingBalance")
        private String closingBalance;


        @SerializedName("gender")
        private String gender;
        @SerializedName("fullName")
        private String fullName;
        /**
         * dateOfBirth is a plain string, not a date type, so any comparison or formatting needs
         * parsing first.
         */
        @SerializedName("dateOfBirth")
        private String dateOfBirth;
        @SerializedName("address")
        private AddressEntity address;
        /**
         * Primitive boolean, so a missing isEmailVerified key leaves false and cannot be told
         * apart from an explicit false.
         */
        @SerializedName("isEmailVerified")
        private boolean isEmailVerified;

        /**
         * Follows the same default-to-false rule as isEmailVerified when the key is absent.
         */
        @SerializedName("isMobileVerified")
        private boolean isMobileVerified;



        public String getPayableValue() {
            return payableValue;
        }

        public String getTransactionValue() {
            return transactionValue;
        }

        public String getClosingBalance() {
            return closingBalance;
        }

        public String getOpeningBalance() {
            return openingBalance;
        }

        public String getIpayId() {
            return ipayId;
        }

        public String getProfilePic() {
            return profilePic;
        }

        public AddressEntity getAddress() {
            return address;
        }

        public String getGender() {
            return gender;
        }

        public String getDateOfBirth() {
            return dateOfBirth;
        }

        public String getShortAadhaarNumber() {
            return shortAadhaarNumber;
        }

        /**
         * The getter is named getIsEmailVerified, not isEmailVerified, and callers must use this
         * exact name.
         */
        public boolean getIsEmailVerified() {
            return isEmailVerified;
        }

        public boolean getIsMobileVerified() {
            return isMobileVerified;
        }

        public String getFullName() {
            return fullName;
        }


    }

    /**
     * Every address part is a separate nullable string, and no combined address is built here. A
     * caller formatting an address must join the parts and skip nulls.
     */
    public static class AddressEntity {

        /**
         * The short keys such as pc, vtc, loc, po and subdist are stored under the same names they
         * have in the JSON.
         */
        @SerializedName("careof")
        private String careof;
        @SerializedName("pc")
        private String pc;

        @SerializedName("landmark")
        private String landmark;

        @SerializedName("house")
        private String house;

        @SerializedName("street")
        private String street;

        @SerializedName("subdist")
        private String subdist;

        @SerializedName("vtc")
        private String vtc;

        @SerializedName("loc")
        private String loc;

        @SerializedName("po")
        private String po;

        @SerializedName("state")
        private String state;

        @SerializedName("dist")
        private String dist;

        @SerializedName("country")
        private String country;

        public String getCareof() {
            return careof;
        }

        public String getPc() {
            return pc;
        }

        public String getLandmark() {
            return landmark;
        }

        public String getHouse() {
            return house;
        }

        public String getStreet() {
            return street;
        }

        public String getSubdist() {
            return subdist;
        }

        public String getVtc() {
            return vtc;
        }

        public String getLoc() {
            return loc;
        }

        public String getPo() {
            return po;
        }

        public String getState() {
            return state;
        }

        public String getDist() {
            return dist;
        }

        public String getCountry() {
            return country;
        }
    }
}
