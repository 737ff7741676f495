package com.misaria.model;

/**
 * Element type of Constant.FOSTODAYMAIN; the callers only declare the list.
 */
public class FosTodayReportListBean{
}
