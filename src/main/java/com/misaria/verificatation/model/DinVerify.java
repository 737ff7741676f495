/*
 * Holds a decoded JSON reply made of a status pair and one data object with a din_number, names,
 * dob, addresses, pan_number, email and a list of associated companies. Gson fills the private
 * fields by reflection from their @SerializedName keys, and callers only read them back through
 * getters.
 */
package com.misaria.verificatation.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DinVerify {



    /**
     * Null when the reply has no data key, so check it before calling any DataEntity getter.
     */
    @SerializedName("data")
    private DataEntity data;
    @SerializedName("status")
    private String status;
    @SerializedName("statuscode")
    private String statuscode;

    public DinVerify() {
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

        @SerializedName("din_number")
        private String din_number;
        @SerializedName("full_name")
        private String full_name;
        @SerializedName("father_name")
        private String father_name;
        @SerializedName("dob")
        private String dob;
        @SerializedName("nationality")
        private String nationality;
        @SerializedName("permanent_address")
        private String permanent_address;
        @SerializedName("pan_number")
        private String pan_number;
        @SerializedName("email")
        private String email;
        @SerializedName("present_address")
        private String present_address;

        /**
         * Read as a list of plain strings, one per JSON array element, in order. If the array
         * holds objects instead, Gson throws a JsonSyntaxException and the whole reply fails to
         * decode.
         */
        @SerializedName("companies_associated")
        private List<String> companies_associated;
        /**
         * A second status inside data, bound to its own key. DinVerify.getStatus() and
         * DataEntity.getStatus() return different values.
         */
        @SerializedName("status")
        private String status;

        public DataEntity() {
        }

        public String getStatus() {
            return status;
        }

        public List<String> getCompanies_associated() {
            return companies_associated;
        }

        public String getPan_number() {
            return pan_number;
        }

        public String getEmail() {
            return email;
        }

        public String getPermanent_address() {
            return permanent_address;
        }

        public String getPresent_address() {
            return present_address;
        }

        public String getNationality() {
            return nationality;
        }

        public String getDob() {
            return dob;
        }

        public String getFull_name() {
            return full_name;
        }

        public String getFather_name() {
            return father_name;
        }

        public String getDin_number() {
            return din_number;
        }
    }
}
