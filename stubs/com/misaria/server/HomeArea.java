package com.misaria.server;

import org.json.JSONObject;

import java.util.List;

/**
 * Part of the stand-in for the app's backend: what the home screen asks for when it opens, the
 * current offer (OffersRequest), kept as rows of the "offers" table (keys title, content).
 */
public class HomeArea implements BackendServer.Area {

    @Override
    public void register(BackendServer server) throws Exception {
        server.store.table("offers").add(new JSONObject()
                .put("title", "Festive cashback")
                .put("content", "<p>Get 1% cashback on every DTH recharge above 500 this month.</p>"));
        server.on(server.settings.hit("USER_OFFERS"), this::offers);
    }

    /** The latest offer; enableoffer is "false" when there is none. */
    Object offers(Req req) throws Exception {
        if (req.user() == null) {
            return Req.status("FAILED", "Session expired, please login again");
        }
        List<JSONObject> offers = req.store.table("offers");
        JSONObject last = offers.isEmpty() ? new JSONObject() : offers.get(offers.size() - 1);
        return Req.status("SUCCESS", "Offers")
                .put("enableoffer", String.valueOf(!offers.isEmpty()))
                .put("title", last.optString("title"))
                .put("content", last.optString("content"));
    }
}
