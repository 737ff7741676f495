package com.misaria.model;

/**
 * Holder published as Constant.OTP by LoginActivity; the callers read no member of it.
 */
public class OTPBean{
}
