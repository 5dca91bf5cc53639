/*
 * Order message record with private fields behind accessors and a nested Order holding order
 * number and company name, both classes Serializable. is_read can be set but is exposed only
 * through isRead, which maps it to a boolean.
 */
package com.app.baselib.bean;

import java.io.Serializable;

public class OrderMsgBean implements Serializable {
    /**
     * updatetime is a long, unlike the string timestamps in most other beans here.
     */
    private long updatetime;
    private String title;
    private String id;
    private String order_id;
    private int is_read;
    private Order order;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(long updatetime) {
        this.updatetime = updatetime;
    }


    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    /**
     * True only when is_read is exactly 2; the default 0, or 1, or any other value reads as false.
     */
    public boolean isRead() {
        return is_read == 2;
    }


    /**
     * Declares Serializable itself, so a non-null order serializes with the enclosing bean.
     */
    public static class Order implements Serializable {
        private String order_sn;
        private String company_name;

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }
    }
}
