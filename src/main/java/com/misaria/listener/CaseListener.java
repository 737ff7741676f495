/*
 * Callback interface reporting a case identifier together with an opcode and a message.
 */
package com.misaria.listener;

public interface CaseListener {
    void onCaseCall(String caseid, String opcode, String msg);
}
