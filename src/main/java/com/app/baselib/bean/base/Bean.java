package com.app.baselib.bean.base;

/**
 * Envelope whose data is a single object.
 */
public class Bean<T> extends BaseBean {
    /**
     * May be null when the reply has no data, so readers check it before use.
     */
    public T data;
}
