/*
 * Gson response model for a linking check. The shared top-level identifiers and status codes wrap
 * a data object holding a linking status, its description, a pool reference ID and a pool of
 * balances. Fields are private and set by Gson from the @SerializedName keys, and they are read
 * through getters only. Absent keys leave their fields null.
 */
package com.misaria.verificatation.model;

import com.google.gson.annotations.SerializedName;

public class AadhaarPanVerify {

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

        @SerializedName("pool")
        private PoolEntity pool;
        /**
         * poolReferenceId sits in data next to pool and is separate from pool.referenceId. The two
         * are read through different getters.
         */
        @SerializedName("poolReferenceId")
        private String poolReferenceId;
        /**
         * linkingStatus and linkingDescription are plain strings. No set of allowed status values
         * is enforced here, so comparing them is up to the caller.
         */
        @SerializedName("linkingStatus")
        private String linkingStatus;
        @SerializedName("linkingDescription")
        private String linkingDescription;

        public PoolEntity getPool() {
            return pool;
        }

        public String getPoolReferenceId() {
            return poolReferenceId;
        }

        public String getLinkingStatus() {
            return linkingStatus;
        }

        public String getLinkingDescription() {
            return linkingDescription;
        }
    }

    /**
     * Has the same six-field JSON shape as the PoolEntity in the other response models, but it is
     * its own class. An instance of one cannot be used where another is expected.
     */
    public static class PoolEntity {

        @SerializedName("closingBalance")
        private String closingBalance;
        @SerializedName("amount")
        private String amount;
        @SerializedName("account")
        private String account;
        @SerializedName("openingBalance")
        private String openingBalance;
        @SerializedName("referenceId")
        private String referenceId;
        @SerializedName("mode")
        private String mode;

        public String getClosingBalance() {
            return closingBalance;
        }

        public String getAmount() {
            return amount;
        }

        public String getAccount() {
            return account;
        }

        public String getMode() {
            return mode;
        }

        public String getOpeningBalance() {
            return openingBalance;
        }

        public String getReferenceId() {
            return referenceId;
        }
    }
}
