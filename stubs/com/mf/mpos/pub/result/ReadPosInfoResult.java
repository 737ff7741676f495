package com.mf.mpos.pub.result;

/**
 * Stands in for the MoreFun mPOS SDK's ReadPosInfoResult: what Controler.ReadPosInfo2 returns.
 */
public class ReadPosInfoResult {
    public int btype;
    public String sn;
    public String posVer;
}
