/*
 * Private boxed fields behind plain getters and setters, plus a toString; the Integer fields stay
 * null until set.
 */
package com.app.baselib.bean;

public class ImageBean {
    /**
     * Integer, not int: assigning a null getter result to an int throws NullPointerException.
     */
    private Integer id;
    private Integer admin_id;
    private String  url;
    private Integer type;
    private Integer sort;
    /**
     * createtime and updatetime are Integer, so values above 2147483647 cannot be stored.
     */
    private Integer createtime;
    /**
     * Typed Object, so a value of any type fits; it is the only field toString leaves out.
     */
    private Object  uploadtime;
    private Integer updatetime;

    public Integer getAdmin_id() {
        return admin_id;
    }

    public Integer getCreatetime() {
        return createtime;
    }

    public Integer getId() {
        return id;
    }

    public Integer getSort() {
        return sort;
    }

    public Integer getType() {
        return type;
    }

    public Integer getUpdatetime() {
        return updatetime;
    }

    public Object getUploadtime() {
        return uploadtime;
    }

    public String getUrl() {
        return url;
    }

    public void setAdmin_id(Integer admin_id) {
        this.admin_id = admin_id;
    }

    public void setCreatetime(Integer createtime) {
        this.createtime = createtime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUpdatetime(Integer updatetime) {
        this.updatetime = updatetime;
    }

    public void setUploadtime(Object uploadtime) {
        this.uploadtime = uploadtime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Prints the fields unquoted except url; an unset field prints as null.
     */
    @Override
    public String toString() {
        return "ImageBean{" +
                "id=" + id +
                ", admin_id=" + admin_id +
                ", url='" + url + '\'' +
                ", type=" + type +
                ", sort=" + sort +
                ", createtime=" + createtime +
                ", updatetime=" + updatetime +
                '}';
    }
}
