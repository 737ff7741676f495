/*
 * Holds a decoded JSON reply made of a text envelope and a data object that pairs a pool block
 * with a list of GSTIN entries, each carrying a status, a state code and a state name. Gson fills
 * every private field from its @SerializedName key by reflection, and the getters hand the values
 * back unchanged.
 */
package com.misaria.verificatation.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GSTByPan {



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
    @SerializedName("statuscode")
    private String statuscode;
    /**
     * actcode is read as text like the other envelope fields, and nothing in this class interprets
     * it.
     */
    @SerializedName("actcode")
    private String actcode;

    /**
     * Gson uses this no-argument constructor to create the root before assigning decoded fields.
     */
    public GSTByPan() {
    }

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

    public String getStatuscode() {
        return statuscode;
    }

    public String getActcode() {
        return actcode;
    }

    public static class DataEntity {

        @SerializedName("pool")
        private PoolEntity pool;
        /**
         * One GstByPanEntity per JSON array element, in array order. A missing key gives null and
         * an empty array gives an empty list, so callers must handle both.
         */
        @SerializedName("gstByPan")
        private List<GstByPanEntity> gstByPan;

        public DataEntity() {
        }

        public PoolEntity getPool() {
            return pool;
        }

        public List<GstByPanEntity> getGstByPan() {
            return gstByPan;
        }
    }

    /**
     * This status belongs to one GSTIN entry and is independent of the envelope's status field.
     */
    public static class GstByPanEntity {

        @SerializedName("gstin")
        private String gstin;
        @SerializedName("status")
        private String status;
        @SerializedName("stateCode")
        private String stateCode;
        @SerializedName("stateName")
        private String stateName;

        public GstByPanEntity() {
        }

        public String getStateName() {
            return stateName;
        }

        public String getStateCode() {
            return stateCode;
        }

        public String getStatus() {
            return status;
        }

        public String getGstin() {
            return gstin;
        }
    }

    /**
     * A separate copy of the pool shape used in the other models. Its amount and balance values
     * stay as strings, so a JSON number 150 is read as the text "150".
     */
    public static class PoolEntity {

        @SerializedName("amount")
        private String amount;
        @SerializedName("openingBalance")
        private String openingBalance;
        @SerializedName("mode")
        private String mode;
        @SerializedName("closingBalance")
        private String closingBalance;
        @SerializedName("referenceId")
        private String referenceId;
        @SerializedName("account")
        private String account;

        public PoolEntity() {
        }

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
