/*
 * Wraps a list of OrderIdentityItem entries under identitys.
 */
package com.app.baselib.bean;

import java.util.List;

public class OrderIdentity {
    public List<OrderIdentityItem> identitys;
}
