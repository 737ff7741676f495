/*
 * Callback interface passing the session, a recharge bean, an opcode and a message.
 */
package com.misaria.listener;

import com.misaria.appsession.SessionManager;
import com.misaria.model.RechargeBean;

public interface BalUpdateListener {
    void onUpdate(SessionManager session, RechargeBean rechargeBean, String opcode, String msg);
}
