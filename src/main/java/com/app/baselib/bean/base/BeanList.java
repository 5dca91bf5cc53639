/*
 * Response that carries a plain list payload in data, alongside the inherited response fields.
 */
package com.app.baselib.bean.base;

import java.util.List;

public class BeanList<T> extends BaseBean {
    public List<T> data;
}
