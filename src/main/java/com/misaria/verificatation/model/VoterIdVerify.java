package com.misaria.verificatation.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VoterIdVerify {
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
     * Null when the reply has no data key, so callers must check it before reaching any nested
     * getter.
     */
    @SerializedName("data")
    private DataEntity data;

    @SerializedName("status")
    private String status;

    @SerializedName("statuscode")
    private String statuscode;

    /**
     * Gson ignores reply keys that match no field here, and a missing key leaves its field at its
     * default.
     */
    public static class DataEntity {
        @SerializedName("district")
        private String district;

        @SerializedName("parliamentary_constituency")
        private String parliamentary_constituency;

        /**
         * name_v1, name_v2 and name_v3 are three separate keys with their own getters. Nothing
         * here picks one of them or falls back between them and name.
         */
        @SerializedName("name_v1")
        private String name_v1;

        @SerializedName("id")
        private String id;

        @SerializedName("part_name")
        private String part_name;

        /**
         * Held as one string. It is not split into separate parts here, so a caller has to parse
         * it.
         */
        @SerializedName("ps_lat_long")
        private String ps_lat_long;

        @SerializedName("house_no")
        private String house_no;

        /**
         * The rln_name_v variants are stored next to relation_name with no link between them, so
         * each one can be null on its own.
         */
        @SerializedName("rln_name_v2")
        private String rln_name_v2;

        @SerializedName("st_code")
        private String st_code;

        @SerializedName("dob")
        private String dob;

        /**
         * Gson builds this list from a JSON array of strings. It is null when the key is missing
         * and an empty list when the array is empty.
         */
        @SerializedName("additional_check")
        private List<String> additional_check;

        @SerializedName("section_no")
        private String section_no;

        @SerializedName("assembly_constituency")
        private String assembly_constituency;

        @SerializedName("relation_name")
        private String relation_name;

        @SerializedName("last_update")
        private String last_update;

        @SerializedName("gender")
        private String gender;

        @SerializedName("part_number")
        private String part_number;

        @SerializedName("rln_name_v3")
        private String rln_name_v3;

        @SerializedName("assembly_constituency_number")
        private String assembly_constituency_number;

        /**
         * Stored as text and never checked against dob, so an age of "30" and any dob value are
         * kept as sent, even if they disagree.
         */
        @SerializedName("age")
        private String age;

        @SerializedName("state")
        private String state;

        @SerializedName("rln_name_v1")
        private String rln_name_v1;

        @SerializedName("epic_no")
        private String epic_no;

        @SerializedName("area")
        private String area;

        /**
         * Primitive boolean, so a missing key or a JSON null both leave it false.
         */
        @SerializedName("multiple")
        private boolean multiple;

        @SerializedName("name")
        private String name;

        @SerializedName("polling_station")
        private String polling_station;

        @SerializedName("relation_type")
        private String relation_type;

        @SerializedName("name_v3")
        private String name_v3;

        @SerializedName("name_v2")
        private String name_v2;

        @SerializedName("slno_inpart")
        private String slno_inpart;

        public String getId() {
            return id;
        }

        public String getParliamentary_constituency() {
            return parliamentary_constituency;
        }

        public String getSt_code() {
            return st_code;
        }

        public String getName_v3() {
            return name_v3;
        }

        public String getName_v2() {
            return name_v2;
        }

        public String getName_v1() {
            return name_v1;
        }

        public String getSection_no() {
            return section_no;
        }

        public String getRln_name_v3() {
            return rln_name_v3;
        }

        public String getRln_name_v2() {
            return rln_name_v2;
        }

        public String getRln_name_v1() {
            return rln_name_v1;
        }

        public String getPs_lat_long() {
            return ps_lat_long;
        }

        public String getSlno_inpart() {
            return slno_inpart;
        }

        public String getPart_name() {
            return part_name;
        }

        public String getPart_number() {
            return part_number;
        }

        public String getPolling_station() {
            return polling_station;
        }

        public String getAssembly_constituency_number() {
            return assembly_constituency_number;
        }

        public String getAssembly_constituency() {
            return assembly_constituency;
        }

        public String getLast_update() {
            return last_update;
        }

        /**
         * Uses a get prefix instead of is. This does not affect parsing, because Gson works on
         * fields, not on accessor names.
         */
        public boolean getMultiple() {
            return multiple;
        }

        /**
         * Returns the list object itself, so a caller's changes to it alter this model's data.
         */
        public List<String> getAdditional_check() {
            return additional_check;
        }

        public String getDistrict() {
            return district;
        }

        public String getArea() {
            return area;
        }

        public String getAge() {
            return age;
        }

        public String getDob() {
            return dob;
        }

        public String getHouse_no() {
            return house_no;
        }

        public String getRelation_type() {
            return relation_type;
        }

        public String getRelation_name() {
            return relation_name;
        }

        public String getName() {
            return name;
        }

        public String getState() {
            return state;
        }

        public String getGender() {
            return gender;
        }

        public String getEpic_no() {
            return epic_no;
        }
    }
}
