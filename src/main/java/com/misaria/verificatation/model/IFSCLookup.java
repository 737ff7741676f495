/*
 * Holds a decoded JSON reply whose data object carries one IFSC details record, a pool reference
 * id and a pool block of balance figures. Gson binds each private field to its @SerializedName key
 * by reflection. Callers read the values through getters, starting at getData().
 */
package com.misaria.verificatation.model;

import com.google.gson.annotations.SerializedName;

public class IFSCLookup {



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
     * Null if the reply has no data key, so every read of ifscDetails or pool must check it first.
     */
    @SerializedName("data")
    private DataEntity data;
    @SerializedName("status")
    private String status;
    @SerializedName("statuscode")
    private String statuscode;

    public IFSCLookup() {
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

    public static class DataEntity {

        @SerializedName("ifscDetails")
        private IfscDetailsEntity ifscDetails;
        /**
         * poolReferenceId and pool are read independently, so one may be set while the other is
         * null.
         */
        @SerializedName("poolReferenceId")
        private String poolReferenceId;
        @SerializedName("pool")
        private PoolEntity pool;

        public DataEntity() {
        }

        public IfscDetailsEntity getIfscDetails() {
            return ifscDetails;
        }

        public String getPoolReferenceId() {
            return poolReferenceId;
        }

        public PoolEntity getPool() {
            return pool;
        }
    }

    public static class IfscDetailsEntity {

        @SerializedName("branchAddress")
        private String branchAddress;
        @SerializedName("branchArea2")
        private String branchArea2;
        @SerializedName("ifsc")
        private String ifsc;
        /**
         * Unlike the other fields here, Gson parses this into an int and accepts either a number
         * or a numeric string. A string "012345" becomes 12345 and loses its leading zero. A
         * missing or null key leaves 0, and a non-numeric string fails the whole decode with a
         * JsonSyntaxException.
         */
        @SerializedName("branchPincode")
        private int branchPincode;
        @SerializedName("branchState")
        private String branchState;
        @SerializedName("bankName")
        private String bankName;
        @SerializedName("branchArea1")
        private String branchArea1;
        @SerializedName("branchName")
        private String branchName;

        public IfscDetailsEntity() {
        }

        public String getBranchState() {
            return branchState;
        }

        public String getBranchArea2() {
            return branchArea2;
        }

        public String getBranchArea1() {
            return branchArea1;
        }

        /**
         * Returns 0 both for a missing pincode and for a reply that sent 0, so the two cannot be
         * told apart from this value alone.
         */
        public int getBranchPincode() {
            return branchPincode;
        }

        public String getBranchAddress() {
            return branchAddress;
        }

        public String getBranchName() {
            return branchName;
        }

        public String getBankName() {
            return bankName;
        }

        public String getIfsc() {
            return ifsc;
        }
    }

    /**
     * Pool figures stay as strings: a JSON number 150 is read as the text "150", so subtracting
     * balances needs parsing first.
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
