/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.app.baselib.bean;

public class MainBean {

}
