/*
 * Eleven capitalized String fields and a toString.
 */
package com.app.baselib.bean;

public class LogoImageInfo {

    public String RequestId;
    public String Name;
    public String Capital;
    public String Type;
    public String Business;
    public String ComposingForm;
    public String Address;
    public String Person;
    public String RegNum;
    public String SetDate;
    public String Period;

    /**
     * Lists fields alphabetically from Address to Type, not in declaration order, each quoted; for
     * example, Name='X' appears after ComposingForm and before Period.
     */
    @Override
    public String toString() {
        return "LogoImageInfo{" +
                "Address='" + Address + '\'' +
                ", Business='" + Business + '\'' +
                ", Capital='" + Capital + '\'' +
                ", ComposingForm='" + ComposingForm + '\'' +
                ", Name='" + Name + '\'' +
                ", Period='" + Period + '\'' +
                ", Person='" + Person + '\'' +
                ", RegNum='" + RegNum + '\'' +
                ", RequestId='" + RequestId + '\'' +
                ", SetDate='" + SetDate + '\'' +
                ", Type='" + Type + '\'' +
                '}';
    }
}
