package com.misaria.spdmr.utils;

import com.misaria.spdmr.transfermodel.BeneDetails;
import com.misaria.spdmr.transfermodel.GetBeneficiariesBean;
import com.misaria.spdmr.transfermodel.GetTransactionBean;
import com.misaria.spdmr.transfermodel.SPaisaModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide state of the SPaisa transfer. The settings and SPaisa requests replace these whole;
 * start values are non-null, so reads before the first load see empty data.
 */
public class SPConstant {

    public static SPaisaModel SPMSG = new SPaisaModel();
    public static List<GetBeneficiariesBean> BENEFICIARIES_SP = new ArrayList<>();
    public static List<GetTransactionBean> TRANSACTION_SP = new ArrayList<>();
    public static BeneDetails BENEDETAILS_SP = new BeneDetails();

}
