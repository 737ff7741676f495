package com.mf.mpos.lefu;

/**
 * Stands in for the MoreFun mPOS SDK's IOnError callback.
 */
public interface IOnError {

    void onError(int code, String message);
}
