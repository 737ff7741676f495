/*
 * Gson response model for an account check. The top-level identifiers and status codes wrap a data
 * object with a cache flag, a transaction reference and value, a pool of balances and references,
 * and payer and payee objects that each hold a name and an account. Unlike the other response
 * models here, it has no internalCode field, so Gson ignores that key if present. Missing keys
 * stay null, or false for the boolean.
 */
package com.misaria.verificatation.model;

import com.google.gson.annotations.SerializedName;

public class AccountVerify {

    @SerializedName("environment")
    private String environment;
    @SerializedName("orderid")
    private String orderid;
    @SerializedName("ipay_uuid")
    private String ipay_uuid;
    @SerializedName("timestamp")
    private String timestamp;
    /**
     * Null when data is absent, so chains through getPayee, getPayer or getPool need a check
     * first.
     */
    @SerializedName("data")
    private DataEntity data;
    @SerializedName("status")
    private String status;
    @SerializedName("actcode")
    private String actcode;
    @SerializedName("statuscode")
    private String statuscode;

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

        /**
         * Primitive boolean, so a missing isCached key reads as false, the same as an explicit
         * false.
         */
        @SerializedName("isCached")
        private boolean isCached;
        /**
         * PayeeEntity and PayerEntity have identical fields but are separate classes, so a payee
         * cannot be assigned where a payer is typed.
         */
        @SerializedName("payee")
        private PayeeEntity payee;
        @SerializedName("txnReferenceId")
        private String txnReferenceId;
        /**
         * txnValue is a string. Gson reads a JSON number such as 1 into the String "1", so
         * arithmetic needs explicit parsing.
         */
        @SerializedName("txnValue")
        private String txnValue;
        @SerializedName("payer")
        private PayerEntity payer;
        @SerializedName("pool")
        private PoolEntity pool;
        @SerializedName("poolReferenceId")
        private String poolReferenceId;
        /**
         * externalRef is stored as received. Nothing here links it to txnReferenceId or
         * poolReferenceId.
         */
        @SerializedName("externalRef")
        private String externalRef;

        public boolean getIsCached() {
            return isCached;
        }

        public PayeeEntity getPayee() {
            return payee;
        }

        public PayerEntity getPayer() {
            return payer;
        }

        public PoolEntity getPool() {
            return pool;
        }

        public String getTxnReferenceId() {
            return txnReferenceId;
        }

        public String getTxnValue() {
            return txnValue;
        }

        public String getPoolReferenceId() {
            return poolReferenceId;
        }

        public String getExternalRef() {
            return externalRef;
        }
    }

    /**
     * Has the same six String fields as the pool classes in the other models, declared again as
     * its own class.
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

    public static class PayerEntity {

        @SerializedName("name")
        private String name;
        @SerializedName("account")
        private String account;

        public String getName() {
            return name;
        }

        public String getAccount() {
            return account;
        }
    }

    public static class PayeeEntity {

        @SerializedName("name")
        private String name;
        @SerializedName("account")
        private String account;

        public String getName() {
            return name;
        }

        public String getAccount() {
            return account;
        }
    }
}
