package com.misaria.server;

import com.sun.net.httpserver.Headers;

import org.json.JSONObject;

import java.util.Map;

/**
 * Part of the stand-in for the app's backend: one request as a handler sees it, with the form
 * fields read by the names the settings file gives them.
 */
public class Req {

    public final BackendServer server;
    public final Store store;
    public final Headers headers;
    /** Query string fields (plan lookups carry their inputs in the URL). */
    public final Map<String, String> query;
    /** Form fields of an application/x-www-form-urlencoded body. */
    public final Map<String, String> form;
    /** The body as sent (the callbacks post JSON). */
    public final String body;

    public Req(BackendServer server, Headers headers, Map<String, String> query, Map<String, String> form, String body) {
        this.server = server;
        this.store = server.store;
        this.headers = headers;
        this.query = query;
        this.form = form;
        this.body = body;
    }

    /** The form field sent under the DEVPARAM name of key, or "" when absent. */
    public String param(String key) {
        return field(server.settings.param(key));
    }

    /** The form field sent under a fixed name, or "" when absent. */
    public String field(String name) {
        String value = form.get(name);
        return value == null ? "" : value.trim();
    }

    /** The user whose session token came in the PARAM_API field, or null. */
    public Store.User user() {
        return store.tokens.get(param("PARAM_API"));
    }

    /** The usual reply {"statuscode": code, "status": message}. */
    public static JSONObject status(String code, String message) throws Exception {
        return new JSONObject().put("statuscode", code).put("status", message);
    }
}
