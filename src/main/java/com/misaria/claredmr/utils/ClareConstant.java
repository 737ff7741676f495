/*
 * Holds process-wide mutable statics, one ClareModel and two lists, that every caller shares. They
 * are public and not final, so any code can fill or replace them.
 */
package com.misaria.claredmr.utils;

import com.misaria.claredmr.claremodel.BeneficiariesListBean;
import com.misaria.claredmr.claremodel.ClareModel;
import com.misaria.claredmr.claremodel.TransaListBean;

import java.util.ArrayList;
import java.util.List;

public class ClareConstant {

    public static ClareModel CLAREMSG = new ClareModel();
    public static List<BeneficiariesListBean> CLARE_BENELIST = new ArrayList<>();
    public static List<TransaListBean> CLARE_TRANSLIST = new ArrayList<>();

}
