/*
 * Pairs one nested Order summary with a list of PayRecordBean rows behind getters and setters. The
 * nested Order keeps title, order_sn, createtime and salary, all as strings.
 */
package com.app.baselib.bean;

import java.util.List;

public class PayRecordItemBean {

    private Order order;
    private List<PayRecordBean> list;

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public List<PayRecordBean> getList() {
        return list;
    }

    public void setList(List<PayRecordBean> list) {
        this.list = list;
    }

    /**
     * Static nested class, separate from OrderMsgBean.Order despite the same simple name, so refer
     * to it as PayRecordItemBean.Order when both are in scope.
     */
    public static class Order {
        private String title;
        private String order_sn;
        private String createtime;

        /**
         * salary is a string here but a double in PayRecordBean, so moving the value between them
         * needs parsing.
         */
        private String salary;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getSalary() {
            return salary;
        }

        public void setSalary(String salary) {
            this.salary = salary;
        }
    }
}
