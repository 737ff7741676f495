/*
 * Holds one wallet history entry as six String fields that start null. They are stored and
 * returned unchanged with no parsing, so the amount and timestamp stay in whatever form the filler
 * set.
 */
package com.misaria.model;

/**
 * One main wallet history row, filled by MyWalletHistoryRequest.
 */
public class WalletQRCode{

    private String summary;
    /**
     * Amount as text. No sign or currency handling happens here, so format and parse it where it
     * is shown or summed.
     */
    private String amt;
    private String paymentinfo;
    private String senderusername;
    private String receiverusername;
    private String timestamp;

    public String getSummary(){
        return summary;
    }

    public void setSummary(String summary){
        this.summary = summary;
    }

    public String getAmt(){
        return amt;
    }

    public void setAmt(String amt){
        this.amt = amt;
    }

    public String getPaymentinfo(){
        return paymentinfo;
    }

    public void setPaymentinfo(String paymentinfo){
        this.paymentinfo = paymentinfo;
    }

    public String getSenderusername(){
        return senderusername;
    }

    public void setSenderusername(String senderusername){
        this.senderusername = senderusername;
    }

    public String getReceiverusername(){
        return receiverusername;
    }

    public void setReceiverusername(String receiverusername){
        this.receiverusername = receiverusername;
    }

    public String getTimestamp(){
        return timestamp;
    }

    public void setTimestamp(String timestamp){
        this.timestamp = timestamp;
    }
}
