package com.misaria.model;

/**
 * One DMR wallet history row, filled by DMRHistoryListRequest and DMRCommListRequest.
 */
public class DMRHistoryBean extends HistoryBean {
}
