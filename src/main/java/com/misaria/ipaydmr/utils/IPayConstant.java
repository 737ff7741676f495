package com.misaria.ipaydmr.utils;

import com.misaria.ipaydmr.model.IPayBankListBean;
import com.misaria.ipaydmr.model.IPayBeneficiaryDetail;
import com.misaria.ipaydmr.model.IPayGetHistory;
import com.misaria.ipaydmr.model.IPayModel;
import com.misaria.ipaydmr.model.IPayRegistrationFields;
import com.misaria.ipaydmr.model.IPayRemitterLimit;
import com.misaria.ipaydmr.model.SixModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide state of the IPay and DMR6 transfers. The settings and IPay requests replace these
 * whole; start values are non-null, so reads before the first load see empty data.
 */
public class IPayConstant {

    public static IPayModel IPAYDMR = new IPayModel();
    public static SixModel DMRSIX = new SixModel();
    public static List<IPayBankListBean> IPAY_BANKIFSC = new ArrayList<>();
    public static List<IPayBeneficiaryDetail> IPAY_BENEFICIARYDETAIL = new ArrayList<>();
    public static List<IPayRemitterLimit> IPAY_REMITTERLIMIT = new ArrayList<>();
    public static List<IPayRegistrationFields> IPAY_REGISTRATIONFIELDS = new ArrayList<>();
    public static List<IPayGetHistory> IPAY_GETHISTORY = new ArrayList<>();

}
