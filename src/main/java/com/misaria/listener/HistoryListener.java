/*
 * Callback interface delivering a history bean, or a refreshed list with content and status.
 */
package com.misaria.listener;

import com.misaria.model.HistoryBean;

public interface HistoryListener {
    void onHistory(HistoryBean historyBean);
    void onRefershlist(String content, String status, HistoryBean ipayUserTransactionList);
}
