package com.mf.mpos.pub.result;

/**
 * Stands in for the MoreFun mPOS SDK's ConnectPosResult: what Controler.connectPos returns.
 */
public class ConnectPosResult {
    public boolean bConnected;
}
