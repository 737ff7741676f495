package com.misaria.model;

/**
 * Type of VerifyTokenRequest.bean; the callers read no member of it.
 */
public class LoginBean{
}
