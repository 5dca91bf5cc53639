/*
 * Response with no payload, carrying only the inherited response fields.
 */
package com.app.baselib.bean.base;

public class NothingBean extends BaseBean {
}
