/*
 * Gson-mapped response model whose top level holds request identifiers, status fields and a nested
 * data object. The data object holds four optional value and label strings, a pool reference ID
 * and a pool object of balances and amount. Gson fills the private fields by reflection from the
 * keys named in @SerializedName. The classes have getters but no setters, so their values come
 * from deserialization. Any key missing from the JSON leaves its field null.
 */
package com.misaria.verificatation.model;

import com.google.gson.annotations.SerializedName;

public class AadhaarDemoGraphic {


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
     * Null when the response omits data, so check it before reading the optional fields or the
     * pool through it.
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

    /**
     * Static nested class, so Gson can create it without an enclosing AadhaarDemoGraphic instance.
     */
    public static class DataEntity {
        /**
         * Each optionalN key has a matching optionalNLabel key. They are kept as separate strings,
         * and this class does not pair them or check that both are present.
         */
        @SerializedName("optional4")
        private String optional4;
        @SerializedName("optional4Label")
        private String optional4Label;
        @SerializedName("optional3")
        private String optional3;
        @SerializedName("optional3Label")
        private String optional3Label;
        @SerializedName("optional2")
        private String optional2;
        @SerializedName("optional2Label")
        private String optional2Label;
        @SerializedName("optional1")
        private String optional1;
        @SerializedName("optional1Label")
        private String optional1Label;
        @SerializedName("pool")
        private PoolEntity pool;
        /**
         * poolReferenceId sits directly in data next to pool and is separate from
         * pool.referenceId. Each has its own getter.
         */
        @SerializedName("poolReferenceId")
        private String poolReferenceId;

        public String getOptional4() {
            return optional4;
        }

        public String getOptional4Label() {
            return optional4Label;
        }

        public String getOptional3() {
            return optional3;
        }

        public String getOptional3Label() {
            return optional3Label;
        }

        public String getOptional2() {
            return optional2;
        }

        public String getOptional2Label() {
            return optional2Label;
        }

        public String getOptional1() {
            return optional1;
        }

        public String getOptional1Label() {
            return optional1Label;
        }

        public PoolEntity getPool() {
            return pool;
        }

        public String getPoolReferenceId() {
            return poolReferenceId;
        }
    }


    /**
     * Balances and amount are kept as strings. Gson reads a JSON number such as 12.5 into the
     * String "12.5", so any arithmetic needs explicit parsing by the caller.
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
