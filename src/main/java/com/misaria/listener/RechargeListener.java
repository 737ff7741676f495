/*
 * Callback interface delivering recharge content, a status string and a recharge bean.
 */
package com.misaria.listener;

import com.misaria.model.RechargeBean;

public interface RechargeListener {
    void onRecharge(String content, String status, RechargeBean rechargeBeanList);
}
