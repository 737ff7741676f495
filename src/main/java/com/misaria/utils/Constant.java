/*
 * Holds the app's shared in-memory data. Each field is a public, static, non-final list or bean
 * created empty when the class is first loaded, so every screen that uses it reads and writes the
 * same objects. One part of the code fills a field and another reads it later, so a reader sees
 * only what the last writer left. Nothing here clears or refreshes the data. Because the fields
 * are not final, assigning a new list replaces it for all later readers, while clearing it changes
 * the shared list in place.
 */
package com.misaria.utils;

import com.misaria.dthconnmodel.PackageModel;
import com.misaria.micro.MicroATMModel;
import com.misaria.model.AddInfo;
import com.misaria.model.AepsReportBean;
import com.misaria.model.AmtCollection;
import com.misaria.model.AmtContent;
import com.misaria.model.BankBean;
import com.misaria.model.BankListBean;
import com.misaria.model.Banner2Model;
import com.misaria.model.BannerModel;
import com.misaria.model.Commission;
import com.misaria.model.DMRHistoryBean;
import com.misaria.model.Data;
import com.misaria.model.DataDetails;
import com.misaria.model.DataOuter;
import com.misaria.model.DemominationData;
import com.misaria.model.DownLineBean;
import com.misaria.model.DownLineUserBean;
import com.misaria.model.FieldEightContent;
import com.misaria.model.FieldFiveContent;
import com.misaria.model.FieldFourContent;
import com.misaria.model.FieldNineContent;
import com.misaria.model.FieldOneContent;
import com.misaria.model.FieldSevenContent;
import com.misaria.model.FieldSixContent;
import com.misaria.model.FieldTenContent;
import com.misaria.model.FieldThreeContent;
import com.misaria.model.FieldTwoContent;
import com.misaria.model.FosTodayReportListBean;
import com.misaria.model.FundReceivedBean;
import com.misaria.model.FundTransferBean;
import com.misaria.model.FundTransferDownlineBean;
import com.misaria.model.GetOperatorBean;
import com.misaria.model.HistoryBean;
import com.misaria.model.LastTenBean;
import com.misaria.model.MoreModel;
import com.misaria.model.MyRequestsListBean;
import com.misaria.model.NoticeBean;
import com.misaria.model.OTPBean;
import com.misaria.model.OutBean;
import com.misaria.model.OutDetailsBean;
import com.misaria.model.PackageBean;
import com.misaria.model.PaymentBean;
import com.misaria.model.PaymentModeBean;
import com.misaria.model.QueRechargeBean;
import com.misaria.model.ReportDmrBean;
import com.misaria.model.ReportMainBean;
import com.misaria.model.RequestsListBean;
import com.misaria.model.RoleTypeBean;
import com.misaria.model.Slab;
import com.misaria.model.StateListBean;
import com.misaria.model.TariffsListBean;
import com.misaria.model.TariffsOperatorBean;
import com.misaria.model.TransactionBean;
import com.misaria.model.UserListBean;
import com.misaria.model.ViewBillBean;
import com.misaria.model.WalletQRCode;
import com.misaria.model.WinnerBean;
import com.misaria.notificationModel.NotificationsMsg;
import com.misaria.settlement.model.SettlementBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static, so the class is used through its name and holds no per-instance state.
 */
public class Constant {

    /**
     * Lists start empty rather than null, so callers can iterate or call size() before any data
     * has arrived; setting a field to null would make those calls throw.
     */
    public static List<MoreModel> MORE = new ArrayList<MoreModel>();
    public static List<HistoryBean> HISTORY = new ArrayList<HistoryBean>();
    public static List<DMRHistoryBean> DMRHISTORY = new ArrayList<DMRHistoryBean>();
    public static List<GetOperatorBean> OP = new ArrayList<GetOperatorBean>();
    public static List<ViewBillBean> BILL = new ArrayList<ViewBillBean>();
    public static List<AddInfo> ADDINFO = new ArrayList<AddInfo>();
    public static List<TransactionBean> TRANS = new ArrayList<TransactionBean>();
    public static List<NoticeBean> NOTICES = new ArrayList<NoticeBean>();
    public static List<BankBean> BANK = new ArrayList<BankBean>();
    public static List<Commission> COMMISSION = new ArrayList<Commission>();
    public static List<DataOuter> DATAOUTER = new ArrayList<DataOuter>();
    public static List<Slab> SLAB = new ArrayList<Slab>();
    public static List<BankListBean> BANKIFSC = new ArrayList<BankListBean>();
    public static List<PaymentModeBean> PAYMENTMODE = new ArrayList<PaymentModeBean>();
    public static List<UserListBean> USELIST = new ArrayList<UserListBean>();
    public static List<MyRequestsListBean> MYREQUESTS = new ArrayList<MyRequestsListBean>();
    public static List<RequestsListBean> REQUESTS = new ArrayList<RequestsListBean>();
    public static List<PaymentBean> PAYMENT = new ArrayList<PaymentBean>();
    /**
     * OTP, REPORT, REPORTDMR, OUTSTAND and OUTSTAND_DETAILS each hold one bean rather than a list.
     * Each starts as a default-constructed object, so its fields keep whatever that bean's
     * constructor sets until they are filled.
     */
    public static OTPBean OTP = new OTPBean();
    public static List<DownLineUserBean> DOWNLINE_USER = new ArrayList<DownLineUserBean>();
    public static List<DownLineBean> DOWNLINE = new ArrayList<DownLineBean>();
    /**
     * ONE through TEN are ten separate lists, each with its own content type; filling one leaves
     * the others unchanged.
     */
    public static List<FieldOneContent> ONE = new ArrayList<FieldOneContent>();
    public static List<FieldTwoContent> TWO = new ArrayList<FieldTwoContent>();
    public static List<FieldThreeContent> THREE = new ArrayList<FieldThreeContent>();
    public static List<FieldFourContent> FOUR = new ArrayList<FieldFourContent>();
    public static List<FieldFiveContent> FIVE = new ArrayList<FieldFiveContent>();
    public static List<FieldSixContent> SIX = new ArrayList<FieldSixContent>();
    public static List<FieldSevenContent> SEVEN = new ArrayList<FieldSevenContent>();
    public static List<FieldEightContent> EIGHT = new ArrayList<FieldEightContent>();
    public static List<FieldNineContent> NINE = new ArrayList<FieldNineContent>();
    public static List<FieldTenContent> TEN = new ArrayList<FieldTenContent>();
    public static List<AmtContent> AMT_CONT = new ArrayList<AmtContent>();
    public static List<NotificationsMsg> NOTIFICATIONS = new ArrayList<NotificationsMsg>();
    /**
     * Replacing REPORT with a new bean does not update references that callers already hold to the
     * old one.
     */
    public static ReportMainBean REPORT = new ReportMainBean();
    public static ReportDmrBean REPORTDMR = new ReportDmrBean();
    public static List<LastTenBean> LASTTEN = new ArrayList<LastTenBean>();
    public static List<RoleTypeBean> ROLE = new ArrayList<RoleTypeBean>();
    public static List<PackageBean> PACKAGE = new ArrayList<PackageBean>();
    public static OutBean OUTSTAND = new OutBean();
    public static List<Data> DATA = new ArrayList<Data>();
    public static OutDetailsBean OUTSTAND_DETAILS = new OutDetailsBean();
    public static List<DataDetails> DATA_DETAILS = new ArrayList<DataDetails>();
    public static List<AmtCollection> AMT_COLLECTION = new ArrayList<AmtCollection>();
    public static List<DemominationData> DEMOM = new ArrayList<DemominationData>();
    public static List<WinnerBean> WINNER = new ArrayList<WinnerBean>();
    public static List<FosTodayReportListBean> FOSTODAYMAIN = new ArrayList<FosTodayReportListBean>();
    /**
     * DTHPACKAGE holds PackageModel from a different package, not the PackageBean type held by
     * PACKAGE, so the two lists cannot take each other's items.
     */
    public static List<PackageModel> DTHPACKAGE = new ArrayList<PackageModel>();
    public static List<BannerModel> BANNER = new ArrayList<BannerModel>();
    public static List<Banner2Model> BANNER2 = new ArrayList<Banner2Model>();
    public static List<StateListBean> STATE = new ArrayList<StateListBean>();
    /**
     * TARIFFS_MOBILE and TARIFFS_OPERATOR hold different bean types and are kept as separate
     * lists.
     */
    public static List<TariffsListBean> TARIFFS_MOBILE = new ArrayList<TariffsListBean>();
    public static List<TariffsOperatorBean> TARIFFS_OPERATOR = new ArrayList<TariffsOperatorBean>();
    public static List<WalletQRCode> WALLET_QRCODE = new ArrayList<WalletQRCode>();
    /**
     * Like every list here, this is a plain ArrayList with no locking of its own, so this class
     * does not coordinate writes from one thread with reads from another.
     */
    public static List<QueRechargeBean> QUE_RECHARGE= new ArrayList<QueRechargeBean>();
    public static List<SettlementBean> SETTLEMENTLIST = new ArrayList<SettlementBean>();
    /**
     * The three fund lists are separate, and each has its own bean type.
     */
    public static List<FundTransferBean> FUND_TRANSFER = new ArrayList<FundTransferBean>();
    public static List<FundReceivedBean> FUND_RECEIVED = new ArrayList<FundReceivedBean>();
    public static List<FundTransferDownlineBean> FUND_TRANSFER_DOWNLINE = new ArrayList<FundTransferDownlineBean>();
    public static List<MicroATMModel> MICRO_ATM_MODEL = new ArrayList<MicroATMModel>();
    /**
     * A new shared list follows the same pattern: a public static field created empty when the
     * class loads.
     */
    public static List<AepsReportBean> AEPS_REPORT = new ArrayList<AepsReportBean>();

}
