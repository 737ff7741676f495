package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

/**
 * Stands in for the MoreFun mPOS SDK's OpenCardReaderResult: what Controler.OpenCardReader returns.
 */
public class OpenCardReaderResult {
    public CommEnum.COMMRET commResult;
    public CommEnum.SWIPECARDTYPE cardType;
}
