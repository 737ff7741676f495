package com.misaria.verificatation.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UdyamVerify {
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
     * Kept as the raw text received; it is never parsed into a time value here.
     */
    @SerializedName("timestamp")
    private String timestamp;

    /**
     * Null when the reply carries no data object, and then neither pool nor udyamDetails can be
     * reached.
     */
    @SerializedName("data")
    private DataEntity data;

    /**
     * These bookkeeping fields are copied as text with no checks, and none of them is derived from
     * another.
     */
    @SerializedName("internalCode")
    private String internalCode;

    @SerializedName("environment")
    private String environment;

    @SerializedName("orderid")
    private String orderid;

    @SerializedName("ipay_uuid")
    private String ipay_uuid;

    @SerializedName("statuscode")
    private String statuscode;

    @SerializedName("status")
    private String status;

    /**
     * actcode, statuscode and status are three independent keys. Each is stored as sent, and
     * nothing here combines them into one outcome.
     */
    @SerializedName("actcode")
    private String actcode;

    /**
     * Holds two sibling parts, and either one can be null on its own when its key is missing.
     */
    public static class DataEntity {
        @SerializedName("pool")
        private PoolEntity pool;

        public PoolEntity getPool() {
            return pool;
        }

        public UdyamDetailsEntity getUdyamDetails() {
            return udyamDetails;
        }

        @SerializedName("udyamDetails")
        private UdyamDetailsEntity udyamDetails;
    }

    /**
     * All amounts are strings, and closingBalance is not computed. With an openingBalance of
     * "500.00" and an amount of "20.00", closingBalance is whatever the reply says, not a derived
     * "480.00".
     */
    public static class PoolEntity {
        @SerializedName("amount")
        private String amount;

        @SerializedName("account")
        private String account;

        @SerializedName("mode")
        private String mode;

        @SerializedName("openingBalance")
        private String openingBalance;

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

        /**
         * The field is declared after the getters, which does not matter, because Gson matches
         * fields by key, not by position.
         */
        @SerializedName("closingBalance")
        private String closingBalance;

        @SerializedName("referenceId")
        private String referenceId;

    }

    /**
     * Groups the registration details. Scalar values are strings, while the address and units are
     * nested types that are null when their keys are absent.
     */
    public static class UdyamDetailsEntity {
        @SerializedName("msmeDi")
        private String msmeDi;

        @SerializedName("udyamNumber")
        private String udyamNumber;

        @SerializedName("dic")
        private String dic;

        @SerializedName("officialAddress")
        private OfficialAddressEntity officialAddress;

        public String getDateOfUdyamRegistration() {
            return dateOfUdyamRegistration;
        }

        public String getMsmeDi() {
            return msmeDi;
        }

        public String getDic() {
            return dic;
        }

        public OfficialAddressEntity getOfficialAddress() {
            return officialAddress;
        }

        /**
         * Returns the list object itself, so changes a caller makes to it show up in this model.
         * It is null when the key is missing and empty for an empty JSON array.
         */
        public List<UnitDetailsEntity> getUnitDetails() {
            return unitDetails;
        }

        public String getDateOfCommencementOfProductionOrBusiness() {
            return dateOfCommencementOfProductionOrBusiness;
        }

        public String getDateOfIncorporation() {
            return dateOfIncorporation;
        }

        public String getSocialCategory() {
            return socialCategory;
        }

        public String getOrganisationType() {
            return organisationType;
        }

        public String getMajorActivity() {
            return majorActivity;
        }

        public String getTypeOfEnterprise() {
            return typeOfEnterprise;
        }

        public String getNameOfEnterprise() {
            return nameOfEnterprise;
        }

        public String getUdyamNumber() {
            return udyamNumber;
        }

        /**
         * Gson builds one UnitDetailsEntity for each array element and keeps the reply's order.
         */
        @SerializedName("unitDetails")
        private List<UnitDetailsEntity> unitDetails;

        @SerializedName("dateOfCommencementOfProductionOrBusiness")
        private String dateOfCommencementOfProductionOrBusiness;

        @SerializedName("dateOfIncorporation")
        private String dateOfIncorporation;

        @SerializedName("socialCategory")
        private String socialCategory;

        @SerializedName("organisationType")
        private String organisationType;

        @SerializedName("majorActivity")
        private String majorActivity;

        @SerializedName("typeOfEnterprise")
        private String typeOfEnterprise;

        @SerializedName("nameOfEnterprise")
        private String nameOfEnterprise;

        /**
         * Like the other dates in this class, this is stored as the exact text received and has no
         * parsed form.
         */
        @SerializedName("dateOfUdyamRegistration")
        private String dateOfUdyamRegistration;

    }

    /**
     * All fields are strings, and a missing key leaves its field null.
     */
    public static class OfficialAddressEntity {
        @SerializedName("flatOrDoorOrBlockNo")
        private String flatOrDoorOrBlockNo;

        @SerializedName("pincode")
        private String pincode;

        @SerializedName("email")
        private String email;

        @SerializedName("city")
        private String city;

        @SerializedName("villageOrTown")
        private String villageOrTown;
        @SerializedName("block")
        private String block;
        @SerializedName("mobile")
        private String mobile;
        @SerializedName("state")
        private String state;
        @SerializedName("roadOrStreetOrLane")
        private String roadOrStreetOrLane;
        @SerializedName("district")
        private String district;
        /**
         * The JSON key starts with a capital letter, and Gson's key match is case-sensitive, so a
         * reply that spells it nameOfPremisesOrBuilding leaves this field null.
         */
        @SerializedName("NameOfPremisesOrBuilding")
        private String NameOfPremisesOrBuilding;

        public String getEmail() {
            return email;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPincode() {
            return pincode;
        }

        public String getDistrict() {
            return district;
        }

        public String getState() {
            return state;
        }

        public String getCity() {
            return city;
        }

        public String getRoadOrStreetOrLane() {
            return roadOrStreetOrLane;
        }

        public String getBlock() {
            return block;
        }

        public String getVillageOrTown() {
            return villageOrTown;
        }

        public String getNameOfPremisesOrBuilding() {
            return NameOfPremisesOrBuilding;
        }

        public String getFlatOrDoorOrBlockNo() {
            return flatOrDoorOrBlockNo;
        }
    }

    /**
     * Uses shorter keys (flat, road, building) than OfficialAddressEntity, so address code cannot
     * treat the two types the same way.
     */
    public static class UnitDetailsEntity {
        /**
         * Kept as text. The list order comes from the reply array, and slNo is not used to sort or
         * deduplicate units.
         */
        @SerializedName("slNo")
        private String slNo;

        @SerializedName("district")
        private String district;

        @SerializedName("pincode")
        private String pincode;

        @SerializedName("city")
        private String city;

        @SerializedName("villageOrTown")
        private String villageOrTown;

        @SerializedName("flat")
        private String flat;

        @SerializedName("state")
        private String state;

        @SerializedName("road")
        private String road;

        @SerializedName("block")
        private String block;

        @SerializedName("building")
        private String building;

        /**
         * Null when the element has no unitName key. Nothing requires it to be unique across the
         * list.
         */
        @SerializedName("unitName")
        private String unitName;

        public String getDistrict() {
            return district;
        }

        public String getState() {
            return state;
        }

        public String getPincode() {
            return pincode;
        }

        public String getCity() {
            return city;
        }

        public String getRoad() {
            return road;
        }

        public String getBlock() {
            return block;
        }

        public String getVillageOrTown() {
            return villageOrTown;
        }

        public String getBuilding() {
            return building;
        }

        public String getFlat() {
            return flat;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getSlNo() {
            return slNo;
        }
    }
}
