/*
 * Holds one recipient as GetAllRecipientRequest builds it from an element of the server's
 * recipient_list, with one string field per JSON key read there. Every field starts as an empty
 * string, so a bean that was never filled reads as "" rather than null. That parser sets all
 * seventeen fields through the setters, each copied from the key of the same name.
 */
package com.misaria.eko.ekomodel;

import com.misaria.model.BaseSerializable;

public class GetBeneficiariesEkoBean extends BaseSerializable {

    /**
     * Flag fields hold the server's text, not booleans: JSONObject.getString turns a JSON true
     * into "true" and a number 1 into "1", so callers compare strings.
     */
    public String is_verified = "";
    public String is_otp_required = "";
    /**
     * A numeric value from the server arrives here as its decimal text, for example 12345 becomes
     * "12345".
     */
    public String recipient_id = "";
    public String recipient_mobile = "";
    public String recipient_name = "";
    public String recipient_id_type = "";
    public String allowed_channel = "";
    public String is_self_account = "";
    public String is_rblbc_recipient = "";
    /**
     * Held as text, so a string value such as "00123" keeps its leading zeros.
     */
    public String account = "";
    public String ifsc_status = "";
    public String bank = "";
    /**
     * channel, allowed_channel and available_channel are three separate server values copied as
     * they come; nothing here relates them or checks them against each other.
     */
    public String channel = "";
    public String is_imps_scheduled = "";
    public String available_channel = "";
    /**
     * ifsc and ifsc_status are read from keys of the same names and are not checked against each
     * other.
     */
    public String ifsc = "";
    public String account_type = "";

    public String getIs_verified() {
        return is_verified;
    }

    /**
     * Setters store whatever they are given, null included, replacing the empty default; nothing
     * here validates the value.
     */
    public void setIs_verified(String is_verified) {
        this.is_verified = is_verified;
    }

    public String getIs_otp_required() {
        return is_otp_required;
    }

    public void setIs_otp_required(String is_otp_required) {
        this.is_otp_required = is_otp_required;
    }

    public String getRecipient_id() {
        return recipient_id;
    }

    public void setRecipient_id(String recipient_id) {
        this.recipient_id = recipient_id;
    }

    public String getRecipient_mobile() {
        return recipient_mobile;
    }

    public void setRecipient_mobile(String recipient_mobile) {
        this.recipient_mobile = recipient_mobile;
    }

    public String getRecipient_name() {
        return recipient_name;
    }

    public void setRecipient_name(String recipient_name) {
        this.recipient_name = recipient_name;
    }

    public String getRecipient_id_type() {
        return recipient_id_type;
    }

    public void setRecipient_id_type(String recipient_id_type) {
        this.recipient_id_type = recipient_id_type;
    }

    public String getAllowed_channel() {
        return allowed_channel;
    }

    public void setAllowed_channel(String allowed_channel) {
        this.allowed_channel = allowed_channel;
    }

    public String getIs_self_account() {
        return is_self_account;
    }

    public void setIs_self_account(String is_self_account) {
        this.is_self_account = is_self_account;
    }

    public String getIs_rblbc_recipient() {
        return is_rblbc_recipient;
    }

    public void setIs_rblbc_recipient(String is_rblbc_recipient) {
        this.is_rblbc_recipient = is_rblbc_recipient;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getIfsc_status() {
        return ifsc_status;
    }

    public void setIfsc_status(String ifsc_status) {
        this.ifsc_status = ifsc_status;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getIs_imps_scheduled() {
        return is_imps_scheduled;
    }

    public void setIs_imps_scheduled(String is_imps_scheduled) {
        this.is_imps_scheduled = is_imps_scheduled;
    }

    public String getAvailable_channel() {
        return available_channel;
    }

    public void setAvailable_channel(String available_channel) {
        this.available_channel = available_channel;
    }

    public String getIfsc() {
        return ifsc;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

    public String getAccount_type() {
        return account_type;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }
}
