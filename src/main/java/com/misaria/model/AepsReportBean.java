/*
 * Holds one report row as private strings set one by one and read through getters. username,
 * middleName, lastName and settledamt have setters only, so they cannot be read back through this
 * class. The other getters return the set value unchanged, with no formatting or parsing.
 */
package com.misaria.model;

/**
 * One AEPS or micro ATM transaction row, filled by AepsReportRequest and shown by AepsAdapter.
 */
public class AepsReportBean{

    /**
     * Every field starts as null and stays null until its setter runs.
     */
    private String username;
    private String firstName;
    private String middleName;
    private String lastName;
    private String outletname;
    /**
     * amt and settledamt are text; callers must parse them before comparing or summing.
     */
    private String amt;
    private String settledamt;
    private String status;
    private String pgrefno;
    private String aeps_matm_bank;
    private String aeps_aadhaar_matm_card;
    private String aeps_matm_type;
    private String aeps_matm_mobile;
    /**
     * Kept as the received text; nothing here converts it to a date.
     */
    private String ist;

    public void setUsername(String username){
        this.username = username;
    }

    public String getFirstName(){
        return firstName;
    }

    public void setFirstName(String firstName){
        this.firstName = firstName;
    }

    public void setMiddleName(String middleName){
        this.middleName = middleName;
    }

    public void setLastName(String lastName){
        this.lastName = lastName;
    }

    public String getOutletname(){
        return outletname;
    }

    public void setOutletname(String outletname){
        this.outletname = outletname;
    }

    public String getAmt(){
        return amt;
    }

    public void setAmt(String amt){
        this.amt = amt;
    }

    public void setSettledamt(String settledamt){
        this.settledamt = settledamt;
    }

    public String getStatus(){
        return status;
    }

    public void setStatus(String status){
        this.status = status;
    }

    public String getPgrefno(){
        return pgrefno;
    }

    public void setPgrefno(String pgrefno){
        this.pgrefno = pgrefno;
    }

    public String getAeps_matm_bank(){
        return aeps_matm_bank;
    }

    public void setAeps_matm_bank(String aeps_matm_bank){
        this.aeps_matm_bank = aeps_matm_bank;
    }

    public String getAeps_aadhaar_matm_card(){
        return aeps_aadhaar_matm_card;
    }

    public void setAeps_aadhaar_matm_card(String aeps_aadhaar_matm_card){
        this.aeps_aadhaar_matm_card = aeps_aadhaar_matm_card;
    }

    public String getAeps_matm_type(){
        return aeps_matm_type;
    }

    public void setAeps_matm_type(String aeps_matm_type){
        this.aeps_matm_type = aeps_matm_type;
    }

    public String getAeps_matm_mobile(){
        return aeps_matm_mobile;
    }

    public void setAeps_matm_mobile(String aeps_matm_mobile){
        this.aeps_matm_mobile = aeps_matm_mobile;
    }

    public String getIst(){
        return ist;
    }

    public void setIst(String ist){
        this.ist = ist;
    }
}
