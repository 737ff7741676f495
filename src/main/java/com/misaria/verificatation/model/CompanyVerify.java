/*
 * Holds a JSON response decoded by Gson as a read-only tree: a top-level envelope of text fields,
 * then a data object with one company record, a list of directors and a pool block of balance
 * figures. Gson fills each private field by reflection from the key named in its @SerializedName,
 * and the classes expose getters only. Callers read from the root down through getData(). Any step
 * can return null, because an absent or null JSON key leaves the field at its default.
 */
package com.misaria.verificatation.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * With no setters, a decoded instance cannot be changed through its public methods, so a caller
 * that needs an altered value has to copy it out.
 */
public class CompanyVerify {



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
     * Only this field leads into the nested record. If the response omits data or sends null,
     * getData() returns null, and any chain down to the company record must check for that first.
     */
    @SerializedName("data")
    private DataEntity data;
    @SerializedName("status")
    private String status;
    @SerializedName("statuscode")
    private String statuscode;
    @SerializedName("actcode")
    private String actcode;

    /**
     * Gson calls this no-argument constructor before assigning fields. If only constructors with
     * arguments were left, Gson would fall back to allocating the object without running any
     * constructor, which also skips field initializers.
     */
    public CompanyVerify() {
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

    /**
     * Declared static so Gson can build it with no enclosing CompanyVerify instance; the other
     * nested classes below are static for the same reason.
     */
    public static class DataEntity {

        @SerializedName("companyData")
        private CompanyDataEntity companyData;
        @SerializedName("pool")
        private PoolEntity pool;
        /**
         * Read independently of pool, so this may be set while pool is null, or the other way
         * round.
         */
        @SerializedName("poolReferenceId")
        private String poolReferenceId;

        public DataEntity() {
        }

        public CompanyDataEntity getCompanyData() {
            return companyData;
        }

        public PoolEntity getPool() {
            return pool;
        }

        public String getPoolReferenceId() {
            return poolReferenceId;
        }
    }

    /**
     * Every company attribute, including capital amounts and dates, is kept as a string. A JSON
     * number such as 100000 becomes the text "100000", so callers must parse values before doing
     * arithmetic or comparing dates.
     */
    public static class CompanyDataEntity {

        @SerializedName("cin")
        private String cin;
        @SerializedName("registrationNumber")
        private String registrationNumber;
        @SerializedName("authorisedCapitalrs")
        private String authorisedCapitalrs;
        @SerializedName("suspendedAtStockExchange")
        private String suspendedAtStockExchange;
        @SerializedName("rocCode")
        private String rocCode;
        @SerializedName("companyName")
        private String companyName;
        @SerializedName("companyCategory")
        private String companyCategory;
        @SerializedName("classOfCompany")
        private String classOfCompany;
        /**
         * The long field names match the JSON keys letter for letter. The annotation would still
         * bind the key if a field were shortened.
         */
        @SerializedName("addressOtherThanRoWhereAllOrAnyBooksOfAccountAndPapersAreMaintained")
        private String addressOtherThanRoWhereAllOrAnyBooksOfAccountAndPapersAreMaintained;
        @SerializedName("companyStatusforEfiling")
        private String companyStatusforEfiling;
        @SerializedName("companySubcategory")
        private String companySubcategory;
        @SerializedName("emailId")
        private String emailId;
        @SerializedName("whetherListedOrNot")
        private String whetherListedOrNot;
        @SerializedName("dateOfLastAgm")
        private String dateOfLastAgm;
        @SerializedName("paidUpCapitalrs")
        private String paidUpCapitalrs;
        @SerializedName("activeCompliance")
        private String activeCompliance;
        @SerializedName("dateOfBalanceSheet")
        private String dateOfBalanceSheet;
        @SerializedName("registeredAddress")
        private String registeredAddress;
        @SerializedName("dateOfIncorporation")
        private String dateOfIncorporation;
        @SerializedName("numberOfMembersapplicableInCaseOfCompanyWithoutShareCapital")
        private String numberOfMembersapplicableInCaseOfCompanyWithoutShareCapital;
        /**
         * Gson takes the element type DirectorsEntity from this field's generic declaration and
         * builds one entry per array element, in array order. An absent key yields null rather
         * than an empty list.
         */
        @SerializedName("directors")
        private List<DirectorsEntity> directors;

        public CompanyDataEntity() {
        }

        public String getCin() {
            return cin;
        }

        public String getRegistrationNumber() {
            return registrationNumber;
        }

        public String getAuthorisedCapitalrs() {
            return authorisedCapitalrs;
        }

        public String getSuspendedAtStockExchange() {
            return suspendedAtStockExchange;
        }

        public String getRocCode() {
            return rocCode;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyCategory() {
            return companyCategory;
        }

        public String getClassOfCompany() {
            return classOfCompany;
        }

        public String getAddressOtherThanRoWhereAllOrAnyBooksOfAccountAndPapersAreMaintained() {
            return addressOtherThanRoWhereAllOrAnyBooksOfAccountAndPapersAreMaintained;
        }

        public String getCompanyStatusforEfiling() {
            return companyStatusforEfiling;
        }

        public String getCompanySubcategory() {
            return companySubcategory;
        }

        public String getEmailId() {
            return emailId;
        }

        public String getWhetherListedOrNot() {
            return whetherListedOrNot;
        }

        public String getDateOfLastAgm() {
            return dateOfLastAgm;
        }

        public String getPaidUpCapitalrs() {
            return paidUpCapitalrs;
        }

        public String getActiveCompliance() {
            return activeCompliance;
        }

        public String getDateOfBalanceSheet() {
            return dateOfBalanceSheet;
        }

        public String getRegisteredAddress() {
            return registeredAddress;
        }

        public String getDateOfIncorporation() {
            return dateOfIncorporation;
        }

        public String getNumberOfMembersapplicableInCaseOfCompanyWithoutShareCapital() {
            return numberOfMembersapplicableInCaseOfCompanyWithoutShareCapital;
        }

        /**
         * Returns the list object Gson built, not a copy, so any change a caller makes to it is
         * seen by every later caller.
         */
        public List<DirectorsEntity> getDirectors() {
            return directors;
        }
    }

    public static class DirectorsEntity {

        @SerializedName("beginDate")
        private String beginDate;
        @SerializedName("surrenderedDin")
        private String surrenderedDin;

        @SerializedName("dinPan")
        private String dinPan;
        @SerializedName("name")
        private String name;
        @SerializedName("endDate")
        private String endDate;

        public DirectorsEntity() {
        }

        public String getSurrenderedDin() {
            return surrenderedDin;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public String getName() {
            return name;
        }

        public String getDinPan() {
            return dinPan;
        }
    }

    /**
     * The same six keys are declared again as separate pool classes in the other response models,
     * so a change here does not reach them. openingBalance, amount and closingBalance arrive as
     * strings, so a check that the closing figure follows from the other two needs all three
     * parsed first.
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
