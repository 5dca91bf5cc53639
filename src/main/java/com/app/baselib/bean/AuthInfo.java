/*
 * Two String fields; is_auth is text, not a boolean.
 */
package com.app.baselib.bean;

public class AuthInfo {
    public String is_auth;
    public String auth_message;
}
