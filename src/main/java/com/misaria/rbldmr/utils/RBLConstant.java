/*
 * Holds app-wide mutable model objects as static fields, created when the class loads, so screens
 * can share query, beneficiary, history and RBL data without passing it around.
 */
package com.misaria.rbldmr.utils;

import com.misaria.rbldmr.model.BeneficiaryDetail;
import com.misaria.rbldmr.model.BeneficiaryRegistration;
import com.misaria.rbldmr.model.GetHistory;
import com.misaria.rbldmr.model.QueryRegistration;
import com.misaria.rbldmr.model.RBLModel;

import java.util.ArrayList;
import java.util.List;

public class RBLConstant {


    public static QueryRegistration QUERYREGISTRATION = new QueryRegistration();
    public static BeneficiaryRegistration BENEFICIARYREGISTRATION = new BeneficiaryRegistration();
    /**
     * Both lists start empty rather than null, so readers can iterate before anything is loaded.
     */
    public static List<BeneficiaryDetail> BENEFICIARYDETAIL = new ArrayList<>();
    public static List<GetHistory> GETHISTORY = new ArrayList<>();
    public static RBLModel RBLDMR = new RBLModel();


}
