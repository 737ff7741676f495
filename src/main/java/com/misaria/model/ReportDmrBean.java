package com.misaria.model;

/**
 * Today's DMR wallet report, filled by ReportDmrRequest.
 */
public class ReportDmrBean extends ReportMainBean {
}
