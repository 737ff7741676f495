package com.misaria.server;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Part of the stand-in for the app's backend: the operators (billers) the app can pay, kept as
 * rows of the "operators" table in the shape SessionManager.StaticLoadOP reads. Provider codes
 * match MPLAN_OP and MPLAN_DTH_OP in the settings file.
 */
public class OperatorArea implements BackendServer.Area {

    @Override
    public void register(BackendServer server) throws Exception {
        add(server.store, "1", "Airtel", "Prepaid", "Mobile Number", 10, 10, 10, 5000);
        dropDowns(add(server.store, "2", "Jio", "Prepaid", "Mobile Number", 10, 10, 10, 5000), "JIO");
        dropDowns(add(server.store, "3", "Vi", "Prepaid", "Mobile Number", 10, 10, 10, 5000), "VI");
        add(server.store, "4", "BSNL", "Prepaid", "Mobile Number", 10, 10, 10, 5000);
        add(server.store, "11", "Tata Play", "DTH", "Subscriber ID", 10, 10, 100, 10000);
        add(server.store, "12", "Dish TV", "DTH", "Viewing Card Number", 11, 11, 100, 10000);
        add(server.store, "13", "Airtel Digital TV", "DTH", "Customer ID", 10, 10, 100, 10000);
        add(server.store, "21", "Airtel Postpaid", "Postpaid", "Mobile Number", 10, 10, 10, 25000);
        add(server.store, "22", "Jio Postpaid", "Postpaid", "Mobile Number", 10, 10, 10, 25000);
        add(server.store, "31", "Adani Electricity Mumbai", "Electricity", "Consumer Number", 9, 12, 100, 100000)
                .put("enablefetchbill", true);
        add(server.store, "32", "BSES Rajdhani", "Electricity", "CA Number", 9, 9, 100, 100000)
                .put("enablefetchbill", true);
        add(server.store, "41", "Mahanagar Gas", "Gas", "BP Number", 10, 10, 100, 50000)
                .put("enablefetchbill", true);
        server.on(server.settings.hit("USER_OPERATORS"), this::operators);
    }

    /** An enabled operator with no extra fields, taking any amount from minamt to maxamt. */
    static JSONObject add(Store store, String code, String name, String type, String mnlabel,
                          int mnmin, int mnmax, int minamt, int maxamt) throws Exception {
        JSONObject op = new JSONObject().put("providercode", code).put("providername", name)
                .put("providersmscode", name.replaceAll("[^A-Za-z]", "").toUpperCase())
                .put("isenabled", "true").put("providertype", type).put("mnlabel", mnlabel)
                .put("mnlengthmin", mnmin).put("mnlengthmax", mnmax).put("mndatatype", "NUMERIC");
        for (int i = 1; i <= 10; i++) {
            op.put("showfield" + i, "false").put("field" + i + "label", "").put("field" + i + "type", "textbox")
                    .put("field" + i + "content", "").put("field" + i + "datatype", "NUMERIC")
                    .put("field" + i + "ismandatory", false);
        }
        op.put("amtlabel", "Amount").put("amttype", "textbox").put("amtcontent", "")
                .put("minamt", minamt).put("maxamt", maxamt).put("isfixedprice", "false").put("price", "0")
                .put("note", "").put("enablefetchbill", false);
        store.table("operators").add(op);
        return op;
    }

    /** Mandatory drop-downs: circle (field 1) and recharge type (field 2), of option names Jio and Vi share. */
    static void dropDowns(JSONObject op, String code) throws Exception {
        op.put("showfield1", "true").put("field1label", "Circle").put("field1type", "dropdown").put("field1ismandatory", true)
                .put("field1content", new JSONArray().put(new JSONObject().put("name", "Mumbai").put("value", code + "-MU")).toString())
                .put("showfield2", "true").put("field2label", "Recharge Type").put("field2type", "dropdown").put("field2ismandatory", true)
                .put("field2content", new JSONArray().put(new JSONObject().put("name", "Top-up").put("value", code + "-TOPUP")).toString());
    }

    Object operators(Req req) throws Exception {
        if (req.user() == null) {
            return Req.status("FAILED", "Session expired, please login again");
        }
        return new JSONArray(req.store.table("operators"));
    }
}
