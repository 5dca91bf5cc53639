/*
 * Serializable coupon record kept in private fields, each with one getter and one setter that do
 * no checks or conversion; selectList lets one coupon carry other coupons.
 */
package com.app.baselib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 优惠券
 */
public class CouponBean implements Serializable {

    private String             id;
    private String             user_id;
    private String             createtime;
    private String             updatetime;
    private String             order_id;
    private String             coupon_id;
    /**
     * A String, so callers must parse it before doing any arithmetic.
     */
    private String             face_value;
    /**
     * Primitive long, so an unset value reads as 0 rather than null; this class fixes no unit for
     * it.
     */
    private long               expirytime;
    private String             title;
    /**
     * Primitive int defaulting to 0; setStatus enforces no range.
     */
    private int                status;
    /**
     * Starts false; isSelect and setSelect read and write it directly.
     */
    private boolean            select;
    /**
     * Null until setSelectList runs. getSelectList returns the stored list itself, so changes made
     * through it show here, and serializing this bean also writes every coupon in the list.
     */
    private List<CouponBean>   selectList;

    public String getCoupon_id() {
        return coupon_id;
    }

    public String getCreatetime() {
        return createtime;
    }

    public long getExpirytime() {
        return expirytime;
    }

    public String getFace_value() {
        return face_value;
    }

    public String getId() {
        return id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public List<CouponBean> getSelectList() {
        return selectList;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public String getUser_id() {
        return user_id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setExpirytime(long expirytime) {
        this.expirytime = expirytime;
    }

    public void setFace_value(String face_value) {
        this.face_value = face_value;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSelectList(List<CouponBean> selectList) {
        this.selectList = selectList;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

}
