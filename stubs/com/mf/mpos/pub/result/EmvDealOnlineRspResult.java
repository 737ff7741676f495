package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

/**
 * Stands in for the MoreFun mPOS SDK's EmvDealOnlineRspResult: what Controler.EmvDealOnlineRsp returns.
 */
public class EmvDealOnlineRspResult {
    public CommEnum.COMMRET commResult;
    public CommEnum.EMVDEALONLINERSP authResult;
}
