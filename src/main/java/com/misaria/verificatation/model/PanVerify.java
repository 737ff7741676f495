/*
 * Holds one JSON reply that Gson fills in: a text status and status code at the top level, and a
 * nested DataEntity with the name parts and pan fields. There are no setters or constructors, so
 * values arrive only through deserialization and the getters return them as stored.
 */
package com.misaria.verificatation.model;

import com.google.gson.annotations.SerializedName;

public class PanVerify {
    public DataEntity getData() {
        return data;
    }

    public String getStatuscode() {
        return statuscode;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Stays null when the reply has no data key, so callers must check getData() before reading
     * any nested field.
     */
    @SerializedName("data")
    private DataEntity data;
    
    @SerializedName("statuscode")
    private String statuscode;

    @SerializedName("status")
    private String status;

    /**
     * This is a static nested class, so Gson can create it without an outer PanVerify. Each field
     * is a String and stays null when its key is missing from the reply.
     */
    public static class DataEntity {
        @SerializedName("full")
        private String full;

        @SerializedName("lastname")
        private String lastname;

        @SerializedName("middlename")
        private String middlename;

        @SerializedName("firstname")
        private String firstname;

        @SerializedName("pan_status_desc")
        private String pan_status_desc;

        @SerializedName("pan_status")
        private String pan_status;

        @SerializedName("pan_modified")
        private String pan_modified;

        @SerializedName("pan")
        private String pan;

        public String getFull() {
            return full;
        }

        public String getLastname() {
            return lastname;
        }

        public String getMiddlename() {
            return middlename;
        }

        public String getFirstname() {
            return firstname;
        }

        public String getPan_status_desc() {
            return pan_status_desc;
        }

        public String getPan_status() {
            return pan_status;
        }

        public String getPan_modified() {
            return pan_modified;
        }

        public String getPan() {
            return pan;
        }
    }
}
