/*
 * Callback that takes a session, tag, type and string parameters for PIN authentication.
 */
package com.misaria.secure;

import com.misaria.appsession.SessionManager;

import java.util.Map;

public interface PinListener {
    void PinAuth(SessionManager session, String tag, String type, Map<String, String> params);
}
