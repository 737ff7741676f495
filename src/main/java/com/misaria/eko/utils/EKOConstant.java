/*
 * Holds application-wide static data shared between request handlers and screens.
 * TransactionsListRequest replaces TRANSACTION_EKO with each successfully parsed reply. Every list
 * starts empty and EKODMR starts as a fresh EkoModel, so readers get empty data rather than null
 * before anything loads.
 */
package com.misaria.eko.utils;

import com.misaria.eko.ekomodel.BankListBean;
import com.misaria.eko.ekomodel.EkoModel;
import com.misaria.eko.ekomodel.GetBeneficiariesEkoBean;
import com.misaria.eko.ekomodel.GetCustomerLimit;
import com.misaria.eko.ekomodel.GetTransactionsBean;

import java.util.ArrayList;
import java.util.List;

public class EKOConstant {
    public static List<GetCustomerLimit> CUST_LIMIT_EKO = new ArrayList<GetCustomerLimit>();
    public static List<GetBeneficiariesEkoBean> BENEFICIARIES_EKO = new ArrayList<GetBeneficiariesEkoBean>();
    public static List<GetTransactionsBean> TRANSACTION_EKO = new ArrayList<GetTransactionsBean>();
    public static List<BankListBean> BANKIFSC = new ArrayList<BankListBean>();
    public static EkoModel EKODMR =new EkoModel();

}
