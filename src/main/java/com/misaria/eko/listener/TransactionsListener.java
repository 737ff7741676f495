package com.misaria.eko.listener;

/**
 * Callback that receives a message, a success value and a response body, all as strings.
 */
public interface TransactionsListener {
    public void onTransactions(String message, String success, String response);

}
