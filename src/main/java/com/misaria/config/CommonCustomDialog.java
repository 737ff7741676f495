/*
 * Translates display labels into numeric code strings for several bill and recharge categories,
 * and translates numeric status codes back into readable status text. Each static method runs a
 * chain of exact, case-sensitive String.equals tests on its second argument and returns the string
 * tied to the first match, or null when nothing matches. The methods share no state and can be
 * called in any order. A null second argument throws NullPointerException at the first equals
 * call, before any test can fail.
 */
package com.misaria.config;

import android.app.Activity;
import android.content.Context;

/**
 * Every method here is static and reads no instance field, so a call needs no instance of this
 * class.
 */
public class CommonCustomDialog extends Activity {

    /**
     * Maps a postpaid bill label to its code string. The 18 labels are distinct, so the order of
     * the checks only changes how many comparisons run, not the result. A label with different
     * case or an extra space, such as trailing whitespace from a text field, fails every test and
     * returns null.
     */
    public static String opCodePostPaid(final Context c, String fetchData) {
        if (fetchData.equals("Idea Postpaid")) {
            return "42";
        }
        if (fetchData.equals("Airtel MONEY")) {
            return "88";
        }
        if (fetchData.equals("Reliance CDMA Bill")) {
            return "26";
        }
        if (fetchData.equals("Bangalore Water Bill")) {
            return "128";
        }
        if (fetchData.equals("Docomo Landline")) {
            return "116";
        }
        if (fetchData.equals("Vodafone Postpaid")) {
            return "33";
        }
        if (fetchData.equals("BSNL Postpaid")) {
            return "36";
        }
        if (fetchData.equals("Loop Postpaid")) {
            return "48";
        }
        if (fetchData.equals("MTS Blaze Postpaid")) {
            return "38";
        }
        if (fetchData.equals("Airtel Landline")) {
            return "86";
        }
        if (fetchData.equals("MTNL LANDLINE")) {
            return "114";
        }
        if (fetchData.equals("Reliance GSM Bill")) {
            return "34";
        }
        if (fetchData.equals("Tata Indicom Postpaid")) {
            return "37";
        }
        if (fetchData.equals("Aircel Postpaid")) {
            return "94";
        }
        if (fetchData.equals("Reliance Landline")) {
            return "115";
        }
        if (fetchData.equals("Airtel Postpaid")) {
            return "35";
        }
        if (fetchData.equals("Docomo CDMA Postpaid")) {
            return "97";
        }
        // Only this last test carries an else. Each earlier branch returns, so control reaches the
        // else only when none of the labels matched.
        if (fetchData.equals("Docomo Postpaid")) {
            return "49";
        } else {
            // null is the only signal for an unknown label, so a caller that passes the result on
            // without a check carries null forward.
            return null;
        }
    }

    /**
     * Maps a data-card label to its code string with the same exact-match chain; 11 labels are
     * recognised. Because equals compares whole strings, a longer label that begins with a shorter
     * one is matched only by its own test, never by the shorter label's.
     */
    public static String opCodeDataCard(final Context c, String fetchData) {
        if (fetchData.equals("Vodafone 3G")) {
            return "78";
        }
        if (fetchData.equals("Vodafone Netcruise")) {
            return "87";
        }
        if (fetchData.equals("MTS MBrowse")) {
            return "72";
        }
        if (fetchData.equals("Reliance NetConnect+")) {
            return "75";
        }
        if (fetchData.equals("BSNL Data")) {
            return "68";
        }
        if (fetchData.equals("Tata Photon Whiz")) {
            return "76";
        }
        if (fetchData.equals("Tata Photon+")) {
            return "77";
        }
        if (fetchData.equals("Reliance NetConnect 3G")) {
            return "74";
        }
        if (fetchData.equals("MTS MBlaze")) {
            return "71";
        }
        if (fetchData.equals("Reliance NetConnect")) {
            return "73";
        }
        if (fetchData.equals("Idea Internet")) {
            return "85";
        } else {
            // Reached only when none of the 11 data-card labels matched.
            return null;
        }
    }

    /**
     * Maps an insurance label to its code string among 8 labels. Matching is whole-string and
     * case-sensitive, so a display name spelled differently, even by a single letter, returns
     * null.
     */
    public static String opCodeInsurance(final Context c, String fetchData) {
        if (fetchData.equals("LIC")) {
            return "60";
        }
        if (fetchData.equals("Reliance Life Insurence")) {
            return "130";
        }
        if (fetchData.equals("MetLife")) {
            return "61";
        }
        if (fetchData.equals("Birla Sun Life Insurance")) {
            return "131";
        }
        if (fetchData.equals("India First Life Insurance")) {
            return "132";
        }
        if (fetchData.equals("Future Generali")) {
            return "62";
        }
        if (fetchData.equals("Tata AIG Life")) {
            return "92";
        }
        if (fetchData.equals("ICICI Pru Life")) {
            return "93";
        } else {
            return null;
        }
    }

    /**
     * Maps an electricity-board label to its code string among 22 labels. Labels contain
     * punctuation and parentheses, so the caller must pass the text character for character;
     * trimming or reformatting it makes the lookup return null.
     */
    public static String opCodeElectricity(final Context c, String fetchData) {
        if (fetchData.equals("Tamil Nadu Electricity Board")) {
            return "122";
        }
        if (fetchData.equals("Chattisgarh Elecricity Board")) {
            return "108";
        }
        if (fetchData.equals("AP Power")) {
            return "83";
        }
        if (fetchData.equals("Paschimanchal Vidyut Vitran Nigam Ltd.")) {
            return "129";
        }
        if (fetchData.equals("Dakshin Gujarat Vij Company")) {
            return "103";
        }
        if (fetchData.equals("Bangalore Electricity Supply(BESCOM)")) {
            return "125";
        }
        if (fetchData.equals("BSES Rajdhani")) {
            return "98";
        }
        if (fetchData.equals("Jaipur Vidyut Vitran Nigam Ltd")) {
            return "110";
        }
        if (fetchData.equals("Tata Power")) {
            return "112";
        }
        if (fetchData.equals("Jemshedpur Utilites & Services (JUSCO)")) {
            return "127";
        }
        if (fetchData.equals("Jodhpur Vidyut Vitran Nigam Ltd")) {
            return "111";
        }
        if (fetchData.equals("Paschim Gujarat Vij Company")) {
            return "104";
        }
        if (fetchData.equals("Madhya Gujarat Vij Company")) {
            return "102";
        }
        if (fetchData.equals("Reliance Energy (Mumbai)")) {
            return "82";
        }
        if (fetchData.equals("Noida Power Company")) {
            return "109";
        }
        if (fetchData.equals("North Delhi Power Limited")) {
            return "101";
        }
        if (fetchData.equals("BEST")) {
            return "107";
        }
        if (fetchData.equals("MSEB Mumbai")) {
            return "100";
        }
        if (fetchData.equals("Southern Power Distribution Company of A.P Ltd")) {
            return "106";
        }
        if (fetchData.equals("BSES Yamuna")) {
            return "99";
        }
        if (fetchData.equals("MP Pashchim Vidyut Vitaran - INDORE")) {
            return "126";
        }
        if (fetchData.equals("Uttar Gujarat Vij Company")) {
            return "105";
        } else {
            return null;
        }
    }

    /**
     * Single-label lookup: any input other than the one recognised label returns null.
     */
    public static String opCodeGas(final Context c, String fetchData) {
        if (fetchData.equals("Mahanagar Gas Limited")) {
            return "91";
        } else {
            return null;
        }
    }

    /**
     * Like the gas lookup, this recognises one label only and returns null for everything else.
     */
    public static String opCodeBanking(final Context c, String fetchData) {
        if (fetchData.equals("Bank Remittance IMPS")) {
            return "113";
        } else {
            return null;
        }

    }

    /**
     * Recognises two bus-ticket labels. Both are upper case, so a mixed-case version of either
     * returns null.
     */
    public static String opCodeBusTicket(final Context c, String fetchData) {
        if (fetchData.equals("RED BUS")) {
            return "124";
        }
        if (fetchData.equals("ETS BUS")) {
            return "123";
        } else {
            return null;
        }
    }

    /**
     * Maps a DTH label to its code string among 6 labels, and returns null otherwise.
     */
    public static String opCodeDTH(final Context c, String fetchData) {
        if (fetchData.equals("Sun Direct")) {
            return "20";
        }
        if (fetchData.equals("Airtel DTH")) {
            return "22";
        }
        if (fetchData.equals("Dish TV")) {
            return "17";
        }
        if (fetchData.equals("Tata Sky")) {
            return "19";
        }
        if (fetchData.equals("Big TV")) {
            return "18";
        }
        if (fetchData.equals("Videocon D2h")) {
            return "21";
        } else {
            return null;
        }
    }

    /**
     * Maps a prepaid mobile label to its code string. With 32 labels this is the longest chain,
     * and a label near the end costs up to 32 equals calls before it returns. Several labels share
     * a prefix with a longer variant, and because each test compares the full string, each variant
     * keeps its own code.
     */
    public static String opCodeMobile(final Context c, String fetchData) {
        if (fetchData.equals("Loop Mobile")) {
            return "7";
        }
        if (fetchData.equals("S Tel")) {
            return "9";
        }
        if (fetchData.equals("Docomo Special")) {
            return "31";
        }
        if (fetchData.equals("Videocon")) {
            return "14";
        }
        if (fetchData.equals("T24 Special")) {
            return "96";
        }
        if (fetchData.equals("MTNL DL Special")) {
            return "55";
        }
        if (fetchData.equals("Virgin CDMA")) {
            return "28";
        }
        if (fetchData.equals("MTS")) {
            return "16";
        }
        if (fetchData.equals("Reliance CDMA")) {
            return "29";
        }
        if (fetchData.equals("MTNL")) {
            return "8";
        }
        if (fetchData.equals("Vodafone")) {
            return "5";
        }
        if (fetchData.equals("BSNL CDMA")) {
            return "84";
        }
        if (fetchData.equals("Videocon Special")) {
            return "30";
        }
        if (fetchData.equals("Spice")) {
            return "10";
        }
        if (fetchData.equals("Tata")) {
            return "6";
        }
        if (fetchData.equals("MTNL DL Topup")) {
            return "54";
        }
        if (fetchData.equals("BSNL")) {
            return "2";
        }
        if (fetchData.equals("T24")) {
            return "90";
        }
        if (fetchData.equals("MTS Blaze Prepaid")) {
            return "51";
        }
        if (fetchData.equals("Virgin GSM")) {
            return "27";
        }
        if (fetchData.equals("AirCel")) {
            return "11";
        }
        if (fetchData.equals("AirTel")) {
            return "1";
        }
        if (fetchData.equals("Tata Indicom Prepaid")) {
            return "63";
        }
        if (fetchData.equals("Uninor")) {
            return "12";
        }
        if (fetchData.equals("BSNL Special")) {
            return "32";
        }
        if (fetchData.equals("Docomo")) {
            return "13";
        }
        if (fetchData.equals("Uninor Special")) {
            return "46";
        }
        if (fetchData.equals("Reliance GSM")) {
            return "3";
        }
        if (fetchData.equals("Docomo CDMA")) {
            return "65";
        }
        if (fetchData.equals("MTNL Mumbai Special")) {
            return "57";
        }
        if (fetchData.equals("Idea")) {
            return "4";
        }
        if (fetchData.equals("Virgin GSM Special")) {
            return "95";
        } else {
            // Reached only after all 32 mobile tests fail.
            return null;
        }

    }

    /**
     * Works in the opposite direction from the other methods: it takes a status code string and
     * returns its status text. For example, "1000" yields "SUCCESS" and "1015" yields
     * "INSUFFICIENT BALANCE". Codes run from "1000" to "1017", but "1001" and "1012" have no test
     * and return null, as does any padded code such as " 1000".
     */
    public static String errorCode(final Context c, String fetchData) {
        if (fetchData.equals("1000")) {
            return "SUCCESS";
        }
        if (fetchData.equals("1002")) {
            return "LOGIN FAILED";
        }
        if (fetchData.equals("1003")) {
            return "ACCESS DENIED";
        }
        if (fetchData.equals("1004")) {
            return "API NOT ASSIGNED";
        }
        if (fetchData.equals("1005")) {
            return "INVALID MOBILE NUMBER";
        }
        if (fetchData.equals("1006")) {
            return "INVALID AMOUNT";
        }
        if (fetchData.equals("1007")) {
            return "DUPLICATE REQID";
        }
        if (fetchData.equals("1008")) {
            return "NETWORK ERROR";
        }
        if (fetchData.equals("1009")) {
            return "FREQUEST RECHARGE";
        }
        if (fetchData.equals("1010")) {
            return "RECHARGE PENDING";
        }
        if (fetchData.equals("1011")) {
            return "INTERNAL ERROR";
        }
        if (fetchData.equals("1013")) {
            return "OPERATOR DOWN";
        }
        if (fetchData.equals("1014")) {
            return "REFUND";
        }
        if (fetchData.equals("1015")) {
            return "INSUFFICIENT BALANCE";
        }
        if (fetchData.equals("1016")) {
            return "INSUFFICIENT MINIMUM BALANCE";
        }
        if (fetchData.equals("1017")) {
            return "REFUND DECLINED";
        } else {
            // null here means the status code is outside the 16 listed, so callers that display
            // the text should handle that case.
            return null;
        }

    }
}
