/*
 * Holds a decoded JSON reply made of a status pair and one data object with licence holder
 * details, issue and expiry dates, addresses, vehicle classes and image fields. Gson binds each
 * key named in @SerializedName to its private field by reflection. The getters return those values
 * unchanged.
 */
package com.misaria.verificatation.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DriverLicVerify {



    @SerializedName("data")
    private DataEntity data;
    @SerializedName("status")
    private String status;
    @SerializedName("statuscode")
    private String statuscode;

    public DriverLicVerify() {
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

    /**
     * No constructor is written, so Java supplies the public no-argument one that Gson uses to
     * create it.
     */
    public static class DataEntity {

        /**
         * Primitive booleans default to false, and Gson leaves a primitive untouched on an
         * explicit JSON null. A reply that omits less_info or has_image, or sends null, therefore
         * reads the same as one that sends false; only a Boolean field could tell these cases
         * apart.
         */
        @SerializedName("less_info")
        private boolean less_info;
        @SerializedName("has_image")
        private boolean has_image;
        /**
         * doi, dob, doe and the other date fields are raw strings with no format check, so
         * ordering or expiry tests need parsing by the caller.
         */
        @SerializedName("doi")
        private String doi;
        @SerializedName("dob")
        private String dob;
        @SerializedName("name")
        private String name;
        @SerializedName("father_or_husband_name")
        private String father_or_husband_name;
        @SerializedName("gender")
        private String gender;
        @SerializedName("doe")
        private String doe;
        @SerializedName("state")
        private String state;
        @SerializedName("temporary_zip")
        private String temporary_zip;
        @SerializedName("temporary_address")
        private String temporary_address;
        @SerializedName("permanent_address")
        private String permanent_address;
        @SerializedName("permanent_zip")
        private String permanent_zip;
        @SerializedName("ola_code")
        private String ola_code;
        @SerializedName("ola_name")
        private String ola_name;
        @SerializedName("citizenship")
        private String citizenship;
        @SerializedName("license_number")
        private String license_number;
        /**
         * Holds whatever text the reply sends for the image. has_image is a separate flag, and
         * nothing here ties the two together.
         */
        @SerializedName("profile_image")
        private String profile_image;
        @SerializedName("current_status")
        private String current_status;
        @SerializedName("initial_doi")
        private String initial_doi;
        @SerializedName("transport_doi")
        private String transport_doi;
        @SerializedName("transport_doe")
        private String transport_doe;
        /**
         * vehicle_classes and additional_check are decoded as string lists in array order. An
         * absent key gives null, not an empty list.
         */
        @SerializedName("vehicle_classes")
        private List<String> vehicle_classes;
        @SerializedName("blood_group")
        private String blood_group;
        @SerializedName("additional_check")
        private List<String> additional_check;

        public String getCurrent_status() {
            return current_status;
        }

        public String getInitial_doi() {
            return initial_doi;
        }

        public List<String> getAdditional_check() {
            return additional_check;
        }

        /**
         * Named getLess_info rather than isLess_info. Gson ignores getters, so this naming matters
         * only to callers and to tools that look for bean properties.
         */
        public boolean getLess_info() {
            return less_info;
        }

        public List<String> getVehicle_classes() {
            return vehicle_classes;
        }

        public String getBlood_group() {
            return blood_group;
        }

        public boolean getHas_image() {
            return has_image;
        }

        public String getProfile_image() {
            return profile_image;
        }

        public String getTransport_doi() {
            return transport_doi;
        }

        public String getDoi() {
            return doi;
        }

        public String getTransport_doe() {
            return transport_doe;
        }

        public String getDoe() {
            return doe;
        }

        public String getDob() {
            return dob;
        }

        public String getFather_or_husband_name() {
            return father_or_husband_name;
        }

        public String getGender() {
            return gender;
        }

        public String getOla_code() {
            return ola_code;
        }

        public String getOla_name() {
            return ola_name;
        }

        public String getCitizenship() {
            return citizenship;
        }

        public String getTemporary_zip() {
            return temporary_zip;
        }

        public String getTemporary_address() {
            return temporary_address;
        }

        public String getPermanent_zip() {
            return permanent_zip;
        }

        public String getPermanent_address() {
            return permanent_address;
        }

        public String getName() {
            return name;
        }

        public String getState() {
            return state;
        }

        public String getLicense_number() {
            return license_number;
        }
    }
}
