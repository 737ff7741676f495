package com.misaria.verificatation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RCDetails {

    /**
     * Stays null when the reply lacks a data key or sends null there, so getData() must be checked
     * before use.
     */
    @Expose
    @SerializedName("data")
    private Data data;
    /**
     * Kept as raw text. Gson's String handling also accepts a JSON number or boolean and stores
     * its text, so a status sent as true becomes "true".
     */
    @Expose
    @SerializedName("status")
    private String status;
    /**
     * Kept as a String, so a code sent as the number 200 or as the string "200" ends up as the
     * same text "200".
     */
    @Expose
    @SerializedName("statuscode")
    private String statuscode;

    public Data getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public String getStatuscode() {
        return statuscode;
    }

    /**
     * Holds only scalar fields and no nested objects. Any key in the reply that matches no field
     * here is ignored by Gson without an error.
     */
    public static class Data {

        @Expose
        @SerializedName("rc_number")
        private String rc_number;
        /**
         * Date-like values such as this one are kept as the exact text received. Any comparison or
         * ordering needs parsing first, in whatever format the reply uses.
         */
        @Expose
        @SerializedName("fit_up_to")
        private String fit_up_to;
        @Expose
        @SerializedName("no_cylinders")
        private String no_cylinders;
        /**
         * This is a primitive boolean, so a missing key and an explicit JSON null both leave it
         * false, and callers cannot tell either case from a real false.
         */
        @Expose
        @SerializedName("masked_name")
        private boolean masked_name;
        /**
         * tax_upto and tax_paid_upto are separate keys with separate getters. Nothing here
         * reconciles them or picks one when only one is present.
         */
        @Expose
        @SerializedName("tax_upto")
        private String tax_upto;
        @Expose
        @SerializedName("insurance_upto")
        private String insurance_upto;
        /**
         * Numeric-looking values are stored as text. A reply of 1197 or "1197" both give "1197",
         * and no arithmetic is done on it here.
         */
        @Expose
        @SerializedName("cubic_capacity")
        private String cubic_capacity;
        @Expose
        @SerializedName("vehicle_engine_number")
        private String vehicle_engine_number;
        @Expose
        @SerializedName("color")
        private String color;
        @Expose
        @SerializedName("body_type")
        private String body_type;
        @Expose
        @SerializedName("insurance_policy_number")
        private String insurance_policy_number;
        /**
         * Also defaults to false when absent. It is not checked against financer, so financed can
         * be false while financer holds a name, or the reverse.
         */
        @Expose
        @SerializedName("financed")
        private boolean financed;
        @Expose
        @SerializedName("rc_status")
        private String rc_status;
        @Expose
        @SerializedName("maker_model")
        private String maker_model;
        @Expose
        @SerializedName("seat_capacity")
        private String seat_capacity;
        @Expose
        @SerializedName("permanent_address")
        private String permanent_address;
        @Expose
        @SerializedName("maker_description")
        private String maker_description;
        @Expose
        @SerializedName("wheelbase")
        private String wheelbase;
        @Expose
        @SerializedName("blacklist_status")
        private String blacklist_status;
        /**
         * Kept as a String and never converted to a number, so any counting or comparison must
         * parse it first.
         */
        @Expose
        @SerializedName("owner_number")
        private String owner_number;
        @Expose
        @SerializedName("permit_valid_from")
        private String permit_valid_from;
        @Expose
        @SerializedName("financer")
        private String financer;
        @Expose
        @SerializedName("pucc_number")
        private String pucc_number;
        @Expose
        @SerializedName("standing_capacity")
        private String standing_capacity;
        @Expose
        @SerializedName("pucc_upto")
        private String pucc_upto;
        @Expose
        @SerializedName("national_permit_number")
        private String national_permit_number;
        /**
         * Declared as String, so this key must arrive as a JSON string, number, boolean or null.
         * An object or array here makes Gson abort parsing of the whole reply.
         */
        @Expose
        @SerializedName("challan_details")
        private String challan_details;
        @Expose
        @SerializedName("vehicle_gross_weight")
        private String vehicle_gross_weight;
        @Expose
        @SerializedName("vehicle_chasi_number")
        private String vehicle_chasi_number;
        @Expose
        @SerializedName("variant")
        private String variant;
        @Expose
        @SerializedName("permit_issue_date")
        private String permit_issue_date;
        /**
         * Primitive boolean with the same rule: false unless the reply explicitly sends true.
         */
        @Expose
        @SerializedName("less_info")
        private boolean less_info;
        @Expose
        @SerializedName("non_use_to")
        private String non_use_to;
        @Expose
        @SerializedName("norms_type")
        private String norms_type;
        @Expose
        @SerializedName("tax_paid_upto")
        private String tax_paid_upto;
        /**
         * Held as text, so any formatting inside a JSON string value, such as leading zeros or
         * spaces, is kept exactly as sent.
         */
        @Expose
        @SerializedName("mobile_number")
        private String mobile_number;
        @Expose
        @SerializedName("owner_name")
        private String owner_name;
        @Expose
        @SerializedName("non_use_from")
        private String non_use_from;
        @Expose
        @SerializedName("registration_date")
        private String registration_date;
        @Expose
        @SerializedName("national_permit_issued_by")
        private String national_permit_issued_by;
        @Expose
        @SerializedName("unladen_weight")
        private String unladen_weight;
        @Expose
        @SerializedName("vehicle_category_description")
        private String vehicle_category_description;
        /**
         * This client_id sits inside data, not at the top level, so it is null whenever data
         * itself is missing.
         */
        @Expose
        @SerializedName("client_id")
        private String client_id;
        @Expose
        @SerializedName("vehicle_category")
        private String vehicle_category;
        @Expose
        @SerializedName("national_permit_upto")
        private String national_permit_upto;
        /**
         * Same constraint as challan_details: a structured JSON value under this key fails the
         * parse instead of being stored.
         */
        @Expose
        @SerializedName("noc_details")
        private String noc_details;
        @Expose
        @SerializedName("registered_at")
        private String registered_at;
        @Expose
        @SerializedName("non_use_status")
        private String non_use_status;
        @Expose
        @SerializedName("father_name")
        private String father_name;
        @Expose
        @SerializedName("present_address")
        private String present_address;
        @Expose
        @SerializedName("permit_valid_upto")
        private String permit_valid_upto;
        @Expose
        @SerializedName("manufacturing_date")
        private String manufacturing_date;
        @Expose
        @SerializedName("permit_number")
        private String permit_number;
        @Expose
        @SerializedName("fuel_type")
        private String fuel_type;
        @Expose
        @SerializedName("sleeper_capacity")
        private String sleeper_capacity;
        @Expose
        @SerializedName("permit_type")
        private String permit_type;
        @Expose
        @SerializedName("latest_by")
        private String latest_by;
        @Expose
        @SerializedName("insurance_company")
        private String insurance_company;

        /**
         * Each String getter below returns the field exactly as Gson set it, which is null when
         * its key was absent.
         */
        public String getVariant() {
            return variant;
        }

        public String getChallan_details() {
            return challan_details;
        }

        /**
         * Returns false both when the reply sent false and when it omitted the key.
         */
        public boolean isMasked_name() {
            return masked_name;
        }

        public String getRc_status() {
            return rc_status;
        }

        public String getOwner_number() {
            return owner_number;
        }

        public String getNoc_details() {
            return noc_details;
        }

        public String getBlacklist_status() {
            return blacklist_status;
        }

        public String getNon_use_to() {
            return non_use_to;
        }

        public String getNon_use_from() {
            return non_use_from;
        }

        public String getNon_use_status() {
            return non_use_status;
        }

        public String getNational_permit_issued_by() {
            return national_permit_issued_by;
        }

        public String getNational_permit_upto() {
            return national_permit_upto;
        }

        public String getNational_permit_number() {
            return national_permit_number;
        }

        public String getPermit_type() {
            return permit_type;
        }

        public String getPermit_valid_upto() {
            return permit_valid_upto;
        }

        public String getPermit_valid_from() {
            return permit_valid_from;
        }

        public String getPermit_issue_date() {
            return permit_issue_date;
        }

        public String getPermit_number() {
            return permit_number;
        }

        public String getPucc_upto() {
            return pucc_upto;
        }

        public String getPucc_number() {
            return pucc_number;
        }

        public String getVehicle_category_description() {
            return vehicle_category_description;
        }

        public String getUnladen_weight() {
            return unladen_weight;
        }

        public String getWheelbase() {
            return wheelbase;
        }

        public String getStanding_capacity() {
            return standing_capacity;
        }

        public String getSleeper_capacity() {
            return sleeper_capacity;
        }

        public String getSeat_capacity() {
            return seat_capacity;
        }

        public String getNo_cylinders() {
            return no_cylinders;
        }

        public String getVehicle_gross_weight() {
            return vehicle_gross_weight;
        }

        public String getCubic_capacity() {
            return cubic_capacity;
        }

        public String getTax_paid_upto() {
            return tax_paid_upto;
        }

        public String getTax_upto() {
            return tax_upto;
        }

        /**
         * Like the other primitive flags, this cannot tell "absent" from "false".
         */
        public boolean isLess_info() {
            return less_info;
        }

        public String getLatest_by() {
            return latest_by;
        }

        public String getRegistered_at() {
            return registered_at;
        }

        public String getManufacturing_date() {
            return manufacturing_date;
        }

        public String getInsurance_upto() {
            return insurance_upto;
        }

        public String getInsurance_policy_number() {
            return insurance_policy_number;
        }

        public String getInsurance_company() {
            return insurance_company;
        }

        /**
         * Reads only the boolean flag. Any financer name has to be fetched separately through
         * getFinancer().
         */
        public boolean isFinanced() {
            return financed;
        }

        public String getFinancer() {
            return financer;
        }

        public String getFit_up_to() {
            return fit_up_to;
        }

        public String getNorms_type() {
            return norms_type;
        }

        public String getColor() {
            return color;
        }

        public String getFuel_type() {
            return fuel_type;
        }

        public String getBody_type() {
            return body_type;
        }

        public String getMaker_model() {
            return maker_model;
        }

        public String getMaker_description() {
            return maker_description;
        }

        public String getVehicle_engine_number() {
            return vehicle_engine_number;
        }

        public String getVehicle_chasi_number() {
            return vehicle_chasi_number;
        }

        public String getVehicle_category() {
            return vehicle_category;
        }

        public String getMobile_number() {
            return mobile_number;
        }

        public String getPermanent_address() {
            return permanent_address;
        }

        public String getPresent_address() {
            return present_address;
        }

        public String getFather_name() {
            return father_name;
        }

        public String getOwner_name() {
            return owner_name;
        }

        public String getRegistration_date() {
            return registration_date;
        }

        public String getRc_number() {
            return rc_number;
        }

        public String getClient_id() {
            return client_id;
        }
    }
}
