package com.misaria.server;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Part of the stand-in for the app's backend: the settings file that the Remote Config stand-in
 * serves to the app (system property zentrix.settings, by default
 * stubs/settings/remote-config.json). The server takes its endpoint paths and form field names
 * from it, so both sides use the same ones.
 */
public class Settings {

    public static final String PROPERTY = "zentrix.settings";
    public static final String DEFAULT = "stubs/settings/remote-config.json";

    public final JSONObject json;

    public Settings(JSONObject json) {
        this.json = json;
    }

    public static Settings load() throws Exception {
        String path = System.getProperty(PROPERTY, DEFAULT);
        return new Settings(new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)));
    }

    /** Path of a main API endpoint named in DEVHIT, e.g. hit("USER_LOGINS"). */
    public String hit(String key) {
        return api(json.optJSONObject("DEVHIT").optString(key));
    }

    /** Path of a main API endpoint whose name is fixed in the app, e.g. api("verifytoken"). */
    public String api(String name) {
        return path(json.optString("V5") + name);
    }

    /** Form field name the app sends for a DEVPARAM key, e.g. param("PARAM_USERID"). */
    public String param(String key) {
        return json.optJSONObject("DEVPARAM").optString(key);
    }

    /** A value of a provider group (SPAISA, EKO, RBL, CLARE), e.g. provider("EKO", "PARAM_AMT"). */
    public String provider(String group, String key) {
        return json.optJSONObject(group).optString(key);
    }

    /** Path of a provider endpoint: the group's web-service prefix and the key's name. */
    public String providerPath(String group, String wsKey, String key) {
        return path(provider(group, wsKey) + provider(group, key));
    }

    /** Collapses repeated slashes: the app joins prefixes and names that both carry one. */
    public static String path(String p) {
        return p.replaceAll("/{2,}", "/");
    }
}
