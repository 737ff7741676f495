/*
 * Carries one micro-ATM transaction of the report as public string fields. Each field can be set
 * through a setter or directly. Getters exist only for amount, status, bank RRN, terminal, bank
 * name, card number and ist; other values are read from the public fields. BaseSerializable makes
 * a row Serializable so it can be kept or passed along.
 */
package com.misaria.micro;

import com.misaria.model.BaseSerializable;

/**
 * One micro-ATM transaction from the report.
 */
public class MicroATMModel extends BaseSerializable {

    /**
     * Every value is kept as the received text. Amounts, timestamps and statuses are not parsed or
     * checked, so a caller must convert amt or settledamt before any arithmetic, and a missing
     * value stays null.
     */
    public String username, firstName, middleName, lastName, outletname, amt, settledamt, status,
            pgrefno, ipaddress, transactionStatus, mobile, errorMessage, bankRRN, merchantName,
            terminalID, bankName, cardNumber, ist, requestedTimestamp;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setOutletname(String outletname) {
        this.outletname = outletname;
    }

    /**
     * Returns the amount text unchanged, for example "100.00" stays a string.
     */
    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public void setSettledamt(String settledamt) {
        this.settledamt = settledamt;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPgrefno(String pgrefno) {
        this.pgrefno = pgrefno;
    }

    public void setIpaddress(String ipaddress) {
        this.ipaddress = ipaddress;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getBankRRN() {
        return bankRRN;
    }

    public void setBankRRN(String bankRRN) {
        this.bankRRN = bankRRN;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getTerminalID() {
        return terminalID;
    }

    public void setTerminalID(String terminalID) {
        this.terminalID = terminalID;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * Returns cardNumber exactly as it was set; no masking or formatting happens here.
     */
    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getIst() {
        return ist;
    }

    public void setIst(String ist) {
        this.ist = ist;
    }

    public void setRequestedTimestamp(String requestedTimestamp) {
        this.requestedTimestamp = requestedTimestamp;
    }
}
