/*
 * Gson response model for a card BIN lookup. The shared top-level identifiers and status codes
 * wrap a data object with a binDetails object describing the card and issuer, a pool of balances,
 * and an external reference. Gson fills the private fields from the @SerializedName keys, and read
 * access is through getters only. Any absent key leaves its field null, so reach the card data
 * through getData().getBinDetails() with a null check at each step.
 */
package com.misaria.verificatation.model;

import com.google.gson.annotations.SerializedName;

public class CardBinVerify {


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
     * Here data is one object, unlike CompanySearch, where it is a list.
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

        @SerializedName("pool")
        private PoolEntity pool;
        /**
         * binDetails is a single nested object, not a list, so one response carries one set of
         * card details.
         */
        @SerializedName("binDetails")
        private BinDetailsEntity binDetails;
        @SerializedName("externalRef")
        private String externalRef;

        public BinDetailsEntity getBinDetails() {
            return binDetails;
        }

        public PoolEntity getPool() {
            return pool;
        }

        public String getExternalRef() {
            return externalRef;
        }
    }


    /**
     * Has the same six-string pool shape as in the other models, declared again as its own class.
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


    /**
     * All ten fields are strings, including bin and the two country fields, and nothing here
     * checks their length or format.
     */
    public static class BinDetailsEntity {

        @SerializedName("cardLevel")
        private String cardLevel;
        @SerializedName("cardNetwork")
        private String cardNetwork;
        @SerializedName("cardType")
        private String cardType;
        @SerializedName("bin")
        private String bin;
        @SerializedName("isoCountryName")
        private String isoCountryName;
        /**
         * isoCountryA2 and isoCountryName are separate keys, and neither is derived from the other
         * here.
         */
        @SerializedName("isoCountryA2")
        private String isoCountryA2;
        /**
         * cardTransfer is a String. Gson reads a JSON boolean true as the String "true", so
         * callers compare text, not a boolean.
         */
        @SerializedName("cardTransfer")
        private String cardTransfer;
        @SerializedName("issuerBank")
        private String issuerBank;
        @SerializedName("issuerPhone")
        private String issuerPhone;
        @SerializedName("issuerWebsite")
        private String issuerWebsite;

        public String getCardTransfer() {
            return cardTransfer;
        }

        public String getIssuerPhone() {
            return issuerPhone;
        }

        public String getIssuerWebsite() {
            return issuerWebsite;
        }

        public String getIssuerBank() {
            return issuerBank;
        }

        public String getIsoCountryA2() {
            return isoCountryA2;
        }

        public String getIsoCountryName() {
            return isoCountryName;
        }

        public String getCardLevel() {
            return cardLevel;
        }

        public String getCardType() {
            return cardType;
        }

        public String getCardNetwork() {
            return cardNetwork;
        }

        public String getBin() {
            return bin;
        }
    }
}
