/*
 * Data holder for a sender record: nineteen public String fields, each with a setter and none with
 * a getter, so readers use the fields directly. It derives nothing and checks nothing. Every field
 * stays null until it is set.
 */
package com.misaria.rbldmr.model;

import com.misaria.model.BaseSerializable;

/**
 * The RBL sender found by a registration query.
 */
public class QueryRegistration extends BaseSerializable {

    /**
     * name and firstName, middleName and lastName are stored side by side, and neither is built
     * from the other here. availLimit, pinCode and dateOfBirth are kept as text, so a limit check
     * needs the caller to parse availLimit first.
     */
    public String transactionRefNo, queryRefNo, productCode, name, firstName, middleName, lastName,
            gender, mobile, email, address1, address2, motherMaidenName, city, state, pinCode,
            dateOfBirth, transactionStatus, availLimit;

    /**
     * Setters only assign; passing null clears a field, and no setter rejects or trims its value.
     */
    public void setTransactionRefNo(String transactionRefNo) {
        this.transactionRefNo = transactionRefNo;
    }

    public void setQueryRefNo(String queryRefNo) {
        this.queryRefNo = queryRefNo;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setName(String name) {
        this.name = name;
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

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setMotherMaidenName(String motherMaidenName) {
        this.motherMaidenName = motherMaidenName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public void setAvailLimit(String availLimit) {
        this.availLimit = availLimit;
    }
}
