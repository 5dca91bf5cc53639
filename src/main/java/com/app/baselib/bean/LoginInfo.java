/*
 * Bundles an HxInfo, a String list and a UserInfo.
 */
package com.app.baselib.bean;

import java.util.List;

public class LoginInfo {

    public HxInfo        hxinfo;
    public List<String> ruleinfo;
    public UserInfo      userinfo;

    /**
     * hxinfo prints through HxInfo.toString, so its fields appear nested in this output.
     */
    @Override
    public String toString() {
        return "LoginInfo{" +
                "hxinfo=" + hxinfo +
                ", ruleinfo=" + ruleinfo +
                ", userinfo=" + userinfo +
                '}';
    }
}
