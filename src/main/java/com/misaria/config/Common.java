/*
 * Turns labels picked in the UI into the codes or values sent onward, and checks typed dates. Some
 * lookups scan lists cached in Constant and keep the last entry whose name matches. When nothing
 * matches they fall back to the input, an empty string, null or "0", depending on the method. The
 * others are fixed if/else tables that give null for unknown names. paymentMode alone refills its
 * cache from SessionManager when the cache is empty. The two date validators store their Pattern
 * and Matcher in instance fields.
 */
package com.misaria.config;

import android.content.Context;
import android.location.LocationManager;

import com.misaria.appsession.SessionManager;
import com.misaria.model.AmtContent;
import com.misaria.model.BankBean;
import com.misaria.model.DownLineUserBean;
import com.misaria.model.FieldOneContent;
import com.misaria.model.FieldTwoContent;
import com.misaria.model.GetOperatorBean;
import com.misaria.model.PaymentModeBean;
import com.misaria.utils.Constant;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Lookup helpers that map display names to codes, plus date validation.
 */
public class Common {
    /**
     * Every validate and validateMinus call overwrites these, so after a call they hold that
     * call's pattern and matcher.
     */
    public Pattern pattern;
    public Matcher matcher;
    /**
     * Group 1 is the day 1–31 and group 2 the month 1–12, each with an optional leading zero.
     * Group 3 is a four-digit year from 1900 to 2099, and group 4 is its first two digits. For
     * example, "5/03/2016" matches as "5", "03", "2016", while "5/3/16" fails. The regex allows 31
     * in every month, so validate rejects impossible days itself.
     */
    public static final String DATE_PATTERN = "(0?[1-9]|[12][0-9]|3[01])/(0?[1-9]|1[012])/((19|20)\\d\\d)";


    /**
     * Same fields in year-month-day order with hyphens, so group 1 is the year, 2 its century
     * prefix, 3 the month and 4 the day, as in "2016-03-04".
     */
    public static final String DATE_PATTERN_MINUS = "((19|20)\\d\\d)-(0?[1-9]|1[012])-(0?[1-9]|[12][0-9]|3[01])";

    public Context _context;

    /**
     *
     * @param context intent current(from) activity.
     */
    public Common(Context context) {
        this._context = context;
    }

    /**
     *
     * @param context intent current(from) activity.
     * @return gps on.
     */
    public static boolean isLocationEnabled(final Context context) {
        // Only the GPS provider is checked, so a device that locates through the network alone
        // still gives false.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     *
     * @param context intent current(from) activity
     * @param operator get operator name
     * @param PROVIDER_TYPE provider type to match
     * @return operator api code.
     */
    public static String opListCode(final Context context, String operator, String PROVIDER_TYPE) {
        // A null or empty OP list skips the loop, and the operator name comes back unchanged.
        if ((Constant.OP != null) && (Constant.OP.size() > 0)) {
            for (int i = 0; i < Constant.OP.size(); i++) {
                // An entry matches only when its provider type and display name match and its
                // enabled flag is the exact string "true". Each entry's type, name and flag must
                // be non-null because equals is called on them. The loop does not stop at a match,
                // so when several entries fit, the last one's code wins.
                if ((Constant.OP.get(i).getProvidertype().equals(PROVIDER_TYPE)) &&
                        (Constant.OP.get(i).getProvidername().equals(operator)) &&
                        (Constant.OP.get(i).getIsenabled().equals("true"))) {
                    // The parameter itself is overwritten, so an unmatched name is returned as
                    // given rather than as a code.
                    operator = Constant.OP.get(i).getProvidercode();
                }
            }
        }
        return operator;
    }

    /**
     *
     * @param context intent current(from) activity.
     * @param amt select amount from spinner list.
     * @return amount value.
     */
    public static String paymentAmt(final Context context, String amt) {
        // Starts empty, so an unknown label or an empty AMT_CONT gives "" rather than null.
        String opValue = "";
        if ((Constant.AMT_CONT != null) && (Constant.AMT_CONT.size() > 0)) {
            for (int i = 0; i < Constant.AMT_CONT.size(); i++) {
                // Later matches overwrite earlier ones, and each entry's name must be non-null.
                if (Constant.AMT_CONT.get(i).getName().equals(amt)) {
                    opValue = Constant.AMT_CONT.get(i).getValue();
                }
            }
        }
        return opValue;
    }

    /**
     *
     * @param context intent current(from) activity
     * @param dropone pass value one
     * @return droup one data value.
     */
    public static String dropdownOne(final Context context, String dropone) {
        // Unlike paymentAmt, a miss or an empty ONE list returns the input label itself.
        if ((Constant.ONE != null) && (Constant.ONE.size() > 0)) {
            for (int i = 0; i < Constant.ONE.size(); i++) {
                if (Constant.ONE.get(i).getName().equals(dropone)) {
                    dropone = Constant.ONE.get(i).getValue();
                }

            }
        }
        return dropone;
    }

    /**
     *
     * @param context intent current(from) activity
     * @param droptwo pass value two
     * @return drop two data value.
     */
    public static String dropdownTwo(final Context context, String droptwo) {
        // Same lookup as dropdownOne, run against Constant.TWO, with the same fall-back to the
        // input.
        if ((Constant.TWO != null) && (Constant.TWO.size() > 0)) {
            for (int i = 0; i < Constant.TWO.size(); i++) {
                if (Constant.TWO.get(i).getName().equals(droptwo)) {
                    droptwo = Constant.TWO.get(i).getValue();
                }

            }
        }
        return droptwo;
    }

    /**
     *
     * @param context intent current(from) activity
     * @param mode payment mode
     * @return payment mode code
     */
    public static String paymentMode(final Context context, String mode) {
        // This stays the result when no mode matches in either the cached list or the reloaded
        // one.
        String opValue = "";
        if ((Constant.PAYMENTMODE != null) && (Constant.PAYMENTMODE.size() > 0)) {
            for (int i = 0; i < Constant.PAYMENTMODE.size(); i++) {
                // Matches on the mode label and returns its id, and a later match overwrites an
                // earlier one.
                if (Constant.PAYMENTMODE.get(i).getPaymentmode().equals(mode)) {
                    opValue = Constant.PAYMENTMODE.get(i).getId();
                }
            }
        } else {
            // nothing cached: reload payment modes from the session
            Constant.PAYMENTMODE = new SessionManager(context).getMode();
            // The flag is set to false on every reload, whether or not the session held any modes.
            AppConfig.PAYMENT_MODE = false;
            // The reloaded list stays in Constant.PAYMENTMODE, so later calls take the first
            // branch if it is non-empty. If the session gives null or an empty list, the next call
            // reloads again.
            if ((Constant.PAYMENTMODE != null) && (Constant.PAYMENTMODE.size() > 0)) {
                for (int i = 0; i < Constant.PAYMENTMODE.size(); i++) {
                    if (Constant.PAYMENTMODE.get(i).getPaymentmode().equals(mode)) {
                        opValue = Constant.PAYMENTMODE.get(i).getId();
                    }
                }
            }
        }
        return opValue;
    }

    /**
     *
     * @param context intent current(from) activity
     * @param mode bank name
     * @return bank id, or null if not found.
     */
    public static String bankMode(final Context context, String mode) {
        // Null here, unlike the "" of paymentMode, so callers must null-check the result for an
        // unknown bank name.
        String opValue = null;
        if ((Constant.BANK != null) && (Constant.BANK.size() > 0)) {
            for (int i = 0; i < Constant.BANK.size(); i++) {
                if (Constant.BANK.get(i).getBankname().equals(mode)) {
                    opValue = Constant.BANK.get(i).getId();
                }
            }
        }
        return opValue;
    }

    /**
     *
     * @param context intent current(from) activity
     * @param select downline user display name
     * @return username of the matching downline user, or "0".
     */
    public static String downline_username(final Context context, String select) {
        // "0" is returned for an empty list or for a name that matches no downline user.
        String opValue = "0";
        if ((Constant.DOWNLINE_USER != null) && (Constant.DOWNLINE_USER.size() > 0)) {
            for (int i = 0; i < Constant.DOWNLINE_USER.size(); i++) {
                // Matching is on the display name, so two users who share a name resolve to the
                // later one's username.
                if (Constant.DOWNLINE_USER.get(i).getName().equals(select)) {
                    opValue = Constant.DOWNLINE_USER.get(i).getUsername();
                }
            }
        }
        return opValue;
    }

    /**
     *
     * @param context intent current(from) activity
     * @param operator passing mobile operator display name
     * @return mobile operator code corresponding to operator.
     */
    public static String opCodeMobile(final Context context, String operator) {
        // Stays null unless the exact, case-sensitive name matches a branch. operator must be
        // non-null because equals is called on it.
        String opCode = null;
        // equals needs a full-string match, so "MTNL" does not catch "MTNL DL Topup" and branch
        // order does not change the result. A new operator needs one more branch.
        if (operator.equals("Loop Mobile")) {
            opCode = "7";
        } else if (operator.equals("S Tel")) {
            opCode = "9";
        } else if (operator.equals("Docomo Special")) {
            opCode = "31";
        } else if (operator.equals("Videocon")) {
            opCode = "14";
        } else if (operator.equals("T24 Special")) {
            opCode = "96";
        } else if (operator.equals("MTNL DL Special")) {
            opCode = "55";
        } else if (operator.equals("Virgin CDMA")) {
            opCode = "28";
        } else if (operator.equals("MTS")) {
            opCode = "16";
        } else if (operator.equals("Reliance CDMA")) {
            opCode = "29";
        } else if (operator.equals("MTNL")) {
            opCode = "8";
        } else if (operator.equals("Vodafone")) {
            opCode = "5";
        } else if (operator.equals("BSNL CDMA")) {
            opCode = "84";
        } else if (operator.equals("Videocon Special")) {
            opCode = "30";
        } else if (operator.equals("Spice")) {
            opCode = "10";
        } else if (operator.equals("Tata")) {
            opCode = "6";
        } else if (operator.equals("MTNL DL Topup")) {
            opCode = "54";
        } else if (operator.equals("BSNL")) {
            opCode = "2";
        } else if (operator.equals("T24")) {
            opCode = "90";
        } else if (operator.equals("MTS Blaze Prepaid")) {
            opCode = "51";
        } else if (operator.equals("Virgin GSM")) {
            opCode = "27";
        } else if (operator.equals("AirCel")) {
            opCode = "11";
        } else if (operator.equals("AirTel")) {
            opCode = "1";
        } else if (operator.equals("Tata Indicom Prepaid")) {
            opCode = "63";
        } else if (operator.equals("Uninor")) {
            opCode = "12";
        } else if (operator.equals("BSNL Special")) {
            opCode = "32";
        } else if (operator.equals("Docomo")) {
            opCode = "13";
        } else if (operator.equals("Uninor Special")) {
            opCode = "46";
        } else if (operator.equals("Reliance GSM")) {
            opCode = "3";
        } else if (operator.equals("Docomo CDMA")) {
            opCode = "65";
        } else if (operator.equals("MTNL Mumbai Special")) {
            opCode = "57";
        } else if (operator.equals("Idea")) {
            opCode = "4";
        } else if (operator.equals("Virgin GSM Special")) {
            opCode = "95";
        }
        return opCode;
    }

    /**
     *
     * @param context intent current(from) activity
     * @param operator passing dth operator display name
     * @return dth operator code corresponding to operator.
     */
    public static String opCodeDTH(final Context context, String operator) {
        // Same scheme as opCodeMobile for DTH names: an exact match gives a code, anything else
        // gives null.
        String opCode = null;
        if (operator.equals("Sun Direct")) {
            opCode = "20";
        } else if (operator.equals("Airtel DTH")) {
            opCode = "22";
        } else if (operator.equals("Dish TV")) {
            opCode = "17";
        } else if (operator.equals("Tata Sky")) {
            opCode = "19";
        } else if (operator.equals("Big TV")) {
            opCode = "18";
        } else if (operator.equals("Videocon D2h")) {
            opCode = "21";
        }
        return opCode;
    }

    /**
     *
     * @param context intent current(from) activity
     * @param operator passing postpaid operator display name
     * @return postpaid operator code corresponding to operator.
     */
    public static String opCodePostPaid(final Context context, String operator) {
        // Names are compared with their exact spacing and case, so the UI labels must be spelled
        // identically, for example the all-caps LANDLINE in one entry. Any other name gives null.
        String opCode = null;
        if (operator.equals("Idea Postpaid")) {
            opCode = "42";
        } else if (operator.equals("Airtel MONEY")) {
            opCode = "88";
        } else if (operator.equals("Reliance CDMA Bill")) {
            opCode = "26";
        } else if (operator.equals("Bangalore Water Bill")) {
            opCode = "128";
        } else if (operator.equals("Docomo Landline")) {
            opCode = "116";
        } else if (operator.equals("Vodafone Postpaid")) {
            opCode = "33";
        } else if (operator.equals("BSNL Postpaid")) {
            opCode = "36";
        } else if (operator.equals("Loop Postpaid")) {
            opCode = "48";
        } else if (operator.equals("MTS Blaze Postpaid")) {
            opCode = "38";
        } else if (operator.equals("Airtel Landline")) {
            opCode = "86";
        } else if (operator.equals("MTNL LANDLINE")) {
            opCode = "114";
        } else if (operator.equals("Reliance GSM Bill")) {
            opCode = "34";
        } else if (operator.equals("Tata Indicom Postpaid")) {
            opCode = "37";
        } else if (operator.equals("Aircel Postpaid")) {
            opCode = "94";
        } else if (operator.equals("Reliance Landline")) {
            opCode = "115";
        } else if (operator.equals("Airtel Postpaid")) {
            opCode = "35";
        } else if (operator.equals("Docomo CDMA Postpaid")) {
            opCode = "97";
        } else if (operator.equals("Docomo Postpaid")) {
            opCode = "49";
        }
        return opCode;
    }

    /**
     *
     * @param context intent current(from) activity
     * @param operator passing Data card operator display name
     * @return Data card operator code corresponding to operator.
     */
    public static String opCodeDataCard(final Context context, String operator) {
        // Data-card names map the same way, and unknown names give null.
        String opCode = null;
        if (operator.equals("Vodafone 3G")) {
            opCode = "78";
        } else if (operator.equals("Vodafone Netcruise")) {
            opCode = "87";
        } else if (operator.equals("MTS MBrowse")) {
            opCode = "72";
        } else if (operator.equals("Reliance NetConnect+")) {
            opCode = "75";
        } else if (operator.equals("BSNL Data")) {
            opCode = "68";
        } else if (operator.equals("Tata Photon Whiz")) {
            opCode = "76";
        } else if (operator.equals("Tata Photon+")) {
            opCode = "77";
        } else if (operator.equals("Reliance NetConnect 3G")) {
            opCode = "74";
        } else if (operator.equals("MTS MBlaze")) {
            opCode = "71";
        } else if (operator.equals("Reliance NetConnect")) {
            opCode = "73";
        } else if (operator.equals("Idea Internet")) {
            opCode = "85";
        }
        return opCode;
    }

    /**
     *
     * @param context intent current(from) activity.
     * @param insu passing insurance display name
     * @return insurance code corresponding to insurance name.
     */
    public static String opCodeInsurance(final Context context, String insu) {
        // Names must match the UI spelling character for character, or the result is null.
        String opCode = null;
        if (insu.equals("LIC")) {
            opCode = "60";
        } else if (insu.equals("Reliance Life Insurence")) {
            opCode = "130";
        } else if (insu.equals("MetLife")) {
            opCode = "61";
        } else if (insu.equals("Birla Sun Life Insurance")) {
            opCode = "131";
        } else if (insu.equals("India First Life Insurance")) {
            opCode = "132";
        } else if (insu.equals("Future Generali")) {
            opCode = "62";
        } else if (insu.equals("Tata AIG Life")) {
            opCode = "92";
        } else if (insu.equals("ICICI Pru Life")) {
            opCode = "93";
        }
        return opCode;
    }

    /**
     *
     * @param context intent current(from) activity.
     * @param elect passing electricity display name
     * @return electricity code corresponding to electricity name.
     */
    public static String opCodeElectricity(final Context context, String elect) {
        // Matching is exact, so punctuation such as a trailing period or parentheses is part of
        // each name.
        String opCode = null;
        if (elect.equals("Tamil Nadu Electricity Board")) {
            opCode = "122";
        } else if (elect.equals("Chattisgarh Elecricity Board")) {
            opCode = "108";
        } else if (elect.equals("AP Power")) {
            opCode = "83";
        } else if (elect.equals("Paschimanchal Vidyut Vitran Nigam Ltd.")) {
            opCode = "129";
        } else if (elect.equals("Dakshin Gujarat Vij Company")) {
            opCode = "103";
        } else if (elect.equals("Bangalore Electricity Supply(BESCOM)")) {
            opCode = "125";
        } else if (elect.equals("BSES Rajdhani")) {
            opCode = "98";
        } else if (elect.equals("Jaipur Vidyut Vitran Nigam Ltd")) {
            opCode = "110";
        } else if (elect.equals("Tata Power")) {
            opCode = "112";
        } else if (elect.equals("Jemshedpur Utilites & Services (JUSCO)")) {
            opCode = "127";
        } else if (elect.equals("Jodhpur Vidyut Vitran Nigam Ltd")) {
            opCode = "111";
        } else if (elect.equals("Paschim Gujarat Vij Company")) {
            opCode = "104";
        } else if (elect.equals("Madhya Gujarat Vij Company")) {
            opCode = "102";
        } else if (elect.equals("Reliance Energy (Mumbai)")) {
            opCode = "82";
        } else if (elect.equals("Noida Power Company")) {
            opCode = "109";
        } else if (elect.equals("North Delhi Power Limited")) {
            opCode = "101";
        } else if (elect.equals("BEST")) {
            opCode = "107";
        } else if (elect.equals("MSEB Mumbai")) {
            opCode = "100";
        } else if (elect.equals("Southern Power Distribution Company of A.P Ltd")) {
            opCode = "106";
        } else if (elect.equals("BSES Yamuna")) {
            opCode = "99";
        } else if (elect.equals("MP Pashchim Vidyut Vitaran - INDORE")) {
            opCode = "126";
        } else if (elect.equals("Uttar Gujarat Vij Company")) {
            opCode = "105";
        }
        return opCode;
    }

    /**
     *
     * @param context intent current(from) activity
     * @param gas passing gas display name
     * @return gas code corresponding to gas name.
     */
    public static String opCodeGas(final Context context, String gas) {
        // A one-entry table, so every other name gives null.
        String opCode = null;
        if (gas.equals("Mahanagar Gas Limited")) {
            opCode = "91";
        }
        return opCode;
    }

    /**
     *
     * @param context intent current(from) activity.
     * @param bank passing banking display name
     * @return banking code corresponding to banking name.
     */
    public static String opCodeBanking(final Context context, String bank) {
        // Only one name is recognised, and every other input gives null.
        String opCode = null;
        if (bank.equals("Bank Remittance IMPS")) {
            opCode = "113";
        }
        return opCode;
    }

    /**
     *
     * @param context intent current(from) activity
     * @param busticket passing busticket name
     * @return busticket code corresponding to busticket name.
     */
    public static String opCodeBusTicket(final Context context, String busticket) {
        // Two names are recognised, both compared exactly in upper case, and anything else gives
        // null.
        String opCode = null;
        if (busticket.equals("RED BUS")) {
            opCode = "124";
        } else if (busticket.equals("ETS BUS")) {
            opCode = "123";
        }
        return opCode;
    }

    /**
     *
     * @param context intent current(from) activity
     * @param ec passing error code
     * @return error code status.
     */
    public static String errorCode(final Context context, String ec) {
        // Turns a response code string into its status label; for example, "1015" gives
        // "INSUFFICIENT BALANCE". Codes that are not listed, such as "1001" or "1012", give null,
        // as does non-numeric text. ec must be non-null.
        String errorCode = null;
        if (ec.equals("1000")) {
            errorCode = "SUCCESS";
        } else if (ec.equals("1002")) {
            errorCode = "LOGIN FAILED";
        } else if (ec.equals("1003")) {
            errorCode = "ACCESS DENIED";
        } else if (ec.equals("1004")) {
            errorCode = "API NOT ASSIGNED";
        } else if (ec.equals("1005")) {
            errorCode = "INVALID MOBILE NUMBER";
        } else if (ec.equals("1006")) {
            errorCode = "INVALID AMOUNT";
        } else if (ec.equals("1007")) {
            errorCode = "DUPLICATE REQID";
        } else if (ec.equals("1008")) {
            errorCode = "NETWORK ERROR";
        } else if (ec.equals("1009")) {
            errorCode = "FREQUEST RECHARGE";
        } else if (ec.equals("1010")) {
            errorCode = "RECHARGE PENDING";
        } else if (ec.equals("1011")) {
            errorCode = "INTERNAL ERROR";
        } else if (ec.equals("1013")) {
            errorCode = "OPERATOR DOWN";
        } else if (ec.equals("1014")) {
            errorCode = "REFUND";
        } else if (ec.equals("1015")) {
            errorCode = "INSUFFICIENT BALANCE";
        } else if (ec.equals("1016")) {
            errorCode = "INSUFFICIENT MINIMUM BALANCE";
        } else if (ec.equals("1017")) {
            errorCode = "REFUND DECLINED";
        }
        return errorCode;
    }

    /**
     *
     * @param state passing state display name
     * @return state code corresponding to state name.
     */
    public static String opCodestate(final String state) {
        // Codes are kept as strings so leading zeros survive; "ANDHRA PRADESH" gives "02", not 2.
        // Matching is exact and case-sensitive, so "DELHI" gives "84" while "Delhi" gives null.
        String stateCode = null;
        if (state.equals("ANDHRA PRADESH")) {
            stateCode = "02";
        } else if (state.equals("ASSAM")) {
            stateCode = "04";
        } else if (state.equals("BIHAR")) {
            stateCode = "06";
        } else if (state.equals("CHATTISGARH")) {
            stateCode = "07";
        } else if (state.equals("GUJRAT")) {
            stateCode = "08";
        } else if (state.equals("HARYANA")) {
            stateCode = "10";
        } else if (state.equals("HIMACHAL PRADESH")) {
            stateCode = "12";
        } else if (state.equals("JAMMU KASHMIR")) {
            stateCode = "14";
        } else if (state.equals("KARNATAKA")) {
            stateCode = "16";
        } else if (state.equals("KERALA")) {
            stateCode = "18";
        } else if (state.equals("MADHYA PRADESH")) {
            stateCode = "20";
        } else if (state.equals("MAHARASTRA")) {
            stateCode = "22";
        } else if (state.equals("MANIPUR")) {
            stateCode = "24";
        } else if (state.equals("MEGHALAYA")) {
            stateCode = "26";
        } else if (state.equals("NAGALAND")) {
            stateCode = "28";
        } else if (state.equals("JHARKHAND")) {
            stateCode = "29";
        } else if (state.equals("ORISSA")) {
            stateCode = "30";
        } else if (state.equals("PUNJAB")) {
            stateCode = "32";
        } else if (state.equals("RAJASTHAN")) {
            stateCode = "34";
        } else if (state.equals("SIKKIM")) {
            stateCode = "36";
        } else if (state.equals("TAMILNADU")) {
            stateCode = "38";
        } else if (state.equals("TRIPURA")) {
            stateCode = "40";
        } else if (state.equals("UTTAR PRADESH")) {
            stateCode = "42";
        } else if (state.equals("UTTARANCHAL")) {
            stateCode = "43";
        } else if (state.equals("WEST BENGAL")) {
            stateCode = "44";
        } else if (state.equals("ANDAMAN")) {
            stateCode = "76";
        } else if (state.equals("ARUNACHAL")) {
            stateCode = "78";
        } else if (state.equals("CHANDIGARH")) {
            stateCode = "80";
        } else if (state.equals("DADRA")) {
            stateCode = "82";
        } else if (state.equals("DAMAN")) {
            stateCode = "83";
        } else if (state.equals("DELHI")) {
            stateCode = "84";
        } else if (state.equals("GOA")) {
            stateCode = "86";
        } else if (state.equals("LAKSHADWEEP")) {
            stateCode = "88";
        } else if (state.equals("MIZORAM")) {
            stateCode = "90";
        }
        return stateCode;
    }


    /**
     * Returns true when s has at least one character outside A–Z and a–z, so digits, spaces and
     * accented letters all count. For example, "abc" gives false, while "ab1" and "a b" give true.
     * An empty string gives false because find has nothing to scan. The pattern is compiled again
     * on each call.
     */
    public boolean isSpecialChars(String s) {
        Pattern p = Pattern.compile("[^a-z]", Pattern.CASE_INSENSITIVE); // p is the searchable pattern
        Matcher m = p.matcher(s); // s is your string, m is your Matcher object
        if (m.find()) {
            return true;
        }
        return false;
    }

    /**
     * check Date validation
     */
    public boolean validate(final String date) {
        // Replaces whatever pattern and matcher the fields held from an earlier call of either
        // validator.
        pattern = Pattern.compile(DATE_PATTERN);
        matcher = pattern.matcher(date);
        // matches needs the whole string to fit, so "1/1/2016x" or " 1/1/2016" fail here.
        if (matcher.matches()) {
            // reset puts the matcher back at the start, so find rescans from index 0. Because the
            // whole input already matched, the groups read below come from that scan.
            matcher.reset();
            if (matcher.find()) {
                String day = matcher.group(1);
                String month = matcher.group(2);
                // The regex limits this group to four digits, so parseInt gets a value from 1900
                // to 2099.
                int year = Integer.parseInt(matcher.group(3));
                // 31 can only be written with two digits, but months may come with or without a
                // leading zero, so both forms are listed, and 11 has only one. For example,
                // "31/06/2021" and "31/6/2021" both return false.
                if (day.equals("31") && (month.equals("4") || month.equals("6") || month.equals("9") || month.equals("11") || month.equals("04") || month.equals("06") || month.equals("09"))) {
                    return false; // only 1,3,5,7,8,10,12 has 31 days
                } else if (month.equals("2") || month.equals("02")) {
                    // leap year
                    if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                        // Gregorian leap years are treated as leap. For example, "29/2/2016"
                        // passes and "30/2/2016" fails.
                        return !day.equals("30") && !day.equals("31");
                    } else {
                        // A common-year February rejects 29 to 31. For example, "29/02/1900"
                        // returns false because 1900 is divisible by 100 but not by 400, while
                        // "29/02/2000" passes.
                        return !day.equals("29") && !day.equals("30") && !day.equals("31");
                    }
                } else {
                    // Any other matched date is accepted, since the regex already limits the day
                    // to 1–31 and the month to 1–12.
                    return true;
                }
            } else {
                // Reached only if find fails after a full match.
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * check Date validation, User enters something like 2016-03-04
     */
    public boolean validateMinus(final String date) {
        // Shares the pattern and matcher fields with validate, so they end up holding whichever
        // method ran last.
        pattern = Pattern.compile(DATE_PATTERN_MINUS);
        matcher = pattern.matcher(date);
        if (matcher.matches()) {
            matcher.reset();
            if (matcher.find()) {
                // groups: 1 = year, 2 = century prefix, 3 = month, 4 = day
                String day = matcher.group(4);
                String month = matcher.group(3);
                // The year comes from group 1 here, not group 3 as in validate, because the year
                // leads the string.
                int year = Integer.parseInt(matcher.group(1));
                // Same rule as validate: "2021-04-31" and "2021-4-31" both return false.
                if (day.equals("31") && (month.equals("4") || month.equals("6") || month.equals("9") || month.equals("11") || month.equals("04") || month.equals("06") || month.equals("09"))) {
                    return false; // only 1,3,5,7,8,10,12 has 31 days
                } else if (month.equals("2") || month.equals("02")) {
                    // leap year
                    if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                        // For example, "2016-02-29" returns true and "2016-02-30" returns false.
                        return !day.equals("30") && !day.equals("31");
                    } else {
                        // In a common year such as 2015, "2015-02-29" returns false.
                        return !day.equals("29") && !day.equals("30") && !day.equals("31");
                    }
                } else {
                    // Other months accept any day from 1 to 31 that the regex allowed.
                    return true;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}
