/*
 * Holds a decoded JSON reply whose data object joins a pool block with a GST details record. The
 * details hold a principal address under pradr and a list of further addresses under adadr, each
 * wrapping an addr block. Gson binds each field to its @SerializedName key, and callers walk down
 * from getData(), checking each level for null. The two address paths use different classes with
 * the same keys: pradr.addr maps to Addr, and each adadr entry's addr maps to AddrEntity.
 */
package com.misaria.verificatation.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GstInVerify {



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
     * Typed as the nested class Data, which code outside this file refers to as GstInVerify.Data.
     */
    @SerializedName("data")
    private Data data;
    @SerializedName("status")
    private String status;
    @SerializedName("statuscode")
    private String statuscode;
    @SerializedName("actcode")
    private String actcode;

    public GstInVerify() {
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

    public Data getData() {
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

    /**
     * Static, so Gson builds it with no enclosing GstInVerify; the other nested classes here are
     * static for the same reason.
     */
    public static class Data {

        @SerializedName("pool")
        private Pool pool;
        /**
         * A single object rather than a list. A reply that sends an array under gstDetails fails
         * to decode with a JsonSyntaxException.
         */
        @SerializedName("gstDetails")
        private GstDetails gstDetails;

        public Data() {
        }

        public Pool getPool() {
            return pool;
        }

        public GstDetails getGstDetails() {
            return gstDetails;
        }
    }


    /**
     * Same key set as the pool classes elsewhere, but declared here on its own. amount and both
     * balances stay as strings, so callers must parse them before any arithmetic.
     */
    public static class Pool {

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

        public Pool() {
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


    public static class GstDetails {

        @SerializedName("cxdt")
        private String cxdt;
        @SerializedName("gstin")
        private String gstin;
        @SerializedName("lgnm")
        private String lgnm;
        @SerializedName("dty")
        private String dty;
        /**
         * A single principal address object, which Gson leaves null when the key is missing.
         */
        @SerializedName("pradr")
        private Pradr pradr;
        @SerializedName("stj")
        private String stj;
        @SerializedName("lastUpdated")
        private String lastUpdated;
        @SerializedName("ctj")
        private String ctj;
        @SerializedName("ctb")
        private String ctb;
        @SerializedName("sts")
        private String sts;
        @SerializedName("rgdt")
        private String rgdt;
        @SerializedName("stjCd")
        private String stjCd;
        @SerializedName("ctjCd")
        private String ctjCd;
        @SerializedName("tradeNam")
        private String tradeNam;
        @SerializedName("filingFreq")
        private String filingFreq;
        /**
         * The element type Adadr comes from the generic field declaration. The list keeps array
         * order, and nba below is likewise a plain string list in array order.
         */
        @SerializedName("adadr")
        private List<Adadr> adadr;
        @SerializedName("nba")
        private List<String> nba;

        public GstDetails() {
        }

        public String getLastUpdated() {
            return lastUpdated;
        }

        public String getFilingFreq() {
            return filingFreq;
        }

        public List<Adadr> getAdadr() {
            return adadr;
        }

        public Pradr getPradr() {
            return pradr;
        }

        public String getCtjCd() {
            return ctjCd;
        }

        public String getStjCd() {
            return stjCd;
        }

        public String getTradeNam() {
            return tradeNam;
        }

        public String getCxdt() {
            return cxdt;
        }

        public String getSts() {
            return sts;
        }

        public List<String> getNba() {
            return nba;
        }

        public String getDty() {
            return dty;
        }

        public String getCtb() {
            return ctb;
        }

        public String getRgdt() {
            return rgdt;
        }

        public String getCtj() {
            return ctj;
        }

        public String getStj() {
            return stj;
        }

        public String getLgnm() {
            return lgnm;
        }

        public String getGstin() {
            return gstin;
        }
    }


    /**
     * No constructor is written, so Java's implicit no-argument one serves Gson. Its addr field
     * uses AddrEntity, not the Addr class used by Pradr.
     */
    public static class Adadr {

        @SerializedName("ntr")
        private String ntr;
        @SerializedName("addr")
        private AddrEntity addr;

        public String getNtr() {
            return ntr;
        }

        public AddrEntity getAddr() {
            return addr;
        }
    }


    /**
     * All eleven keys, lt and lg included, are strings, so numeric values in the reply arrive as
     * text and any parsing is left to callers.
     */
    public static class Addr {

        @SerializedName("city")
        private String city;
        @SerializedName("stcd")
        private String stcd;
        @SerializedName("flno")
        private String flno;
        @SerializedName("loc")
        private String loc;
        @SerializedName("pncd")
        private String pncd;
        @SerializedName("bnm")
        private String bnm;
        @SerializedName("bno")
        private String bno;
        @SerializedName("st")
        private String st;
        @SerializedName("lt")
        private String lt;
        @SerializedName("dst")
        private String dst;
        @SerializedName("lg")
        private String lg;

        public Addr() {
        }

        public String getPncd() {
            return pncd;
        }

        public String getCity() {
            return city;
        }

        public String getDst() {
            return dst;
        }

        public String getLg() {
            return lg;
        }

        public String getLt() {
            return lt;
        }

        public String getFlno() {
            return flno;
        }

        public String getStcd() {
            return stcd;
        }

        public String getBno() {
            return bno;
        }

        public String getBnm() {
            return bnm;
        }

        public String getLoc() {
            return loc;
        }

        public String getSt() {
            return st;
        }
    }

    /**
     * Pairs an ntr string with an Addr. Its key names match Adadr but the nested type differs, so
     * code handling both must treat Addr and AddrEntity as unrelated types.
     */
    public static class Pradr {

        @SerializedName("ntr")
        private String ntr;
        @SerializedName("addr")
        private Addr addr;

        public String getNtr() {
            return ntr;
        }

        public Addr getAddr() {
            return addr;
        }
    }

    /**
     * Field for field the same as Addr, yet a separate type with no shared parent, so a change to
     * one class's keys does not carry over to the other.
     */
    public static class AddrEntity {
        @SerializedName("city")
        private String city;
        @SerializedName("stcd")
        private String stcd;
        @SerializedName("flno")
        private String flno;
        @SerializedName("loc")
        private String loc;
        @SerializedName("pncd")
        private String pncd;
        @SerializedName("bnm")
        private String bnm;
        @SerializedName("bno")
        private String bno;
        @SerializedName("st")
        private String st;
        @SerializedName("lt")
        private String lt;
        @SerializedName("dst")
        private String dst;
        @SerializedName("lg")
        private String lg;

        public AddrEntity() {
        }

        public String getPncd() {
            return pncd;
        }

        public String getCity() {
            return city;
        }

        public String getDst() {
            return dst;
        }

        public String getLg() {
            return lg;
        }

        public String getLt() {
            return lt;
        }

        public String getFlno() {
            return flno;
        }

        public String getStcd() {
            return stcd;
        }

        public String getBno() {
            return bno;
        }

        public String getBnm() {
            return bnm;
        }

        public String getLoc() {
            return loc;
        }

        public String getSt() {
            return st;
        }
    }
}
