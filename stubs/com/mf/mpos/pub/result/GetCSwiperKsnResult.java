package com.mf.mpos.pub.result;

/**
 * Stands in for the MoreFun mPOS SDK's GetCSwiperKsnResult: what Controler.GetCSwiperKsn returns.
 */
public class GetCSwiperKsnResult {
    public String padid;
}
