package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

/**
 * Stands in for the MoreFun mPOS SDK's StartEmvResult: what Controler.StartEmv returns.
 */
public class StartEmvResult {
    public CommEnum.COMMRET commResult;
    public CommEnum.STARTEMVRESULT execResult;
}
