/*
 * Private payment record fields, each behind a getter and setter: amounts, title, a ymd string,
 * opt, the is_one flag, createtime and hours. Fields sit between their accessors, and any field
 * the constructors do not set starts at 0, false or null.
 */
package com.app.baselib.bean;

public class PayRecordBean {
    public double getAdvance_charge() {
        return advance_charge;
    }

    public void setAdvance_charge(double advance_charge) {
        this.advance_charge = advance_charge;
    }

    private double advance_charge;

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

   private double money;

    public double getSalary() {
        return salary;
    }

    public void setSalary(double salary) {
        this.salary = salary;
    }

    private double salary;

    public String getHou_money() {
        return hou_money;
    }

    public void setHou_money(String hou_money) {
        this.hou_money = hou_money;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getYmd() {
        return ymd;
    }

    public void setYmd(String ymd) {
        this.ymd = ymd;
    }


   private String hou_money;

   public int getOpt() {
       return opt;
   }

   public void setOpt(int opt) {
       this.opt = opt;
   }

   private int opt;

    /**
     * Getter for the boolean field is_one, hence the doubled is in its name.
     */
    public boolean isIs_one() {
        return is_one;
    }

    public void setIs_one(boolean is_one) {
        this.is_one = is_one;
    }

    private boolean is_one;
   private String title;
   private String ymd;

    public PayRecordBean() {
    }

    /**
     * Sets only money and is_one; e.g. new PayRecordBean(50.0, true) gives getMoney() 50.0,
     * isIs_one() true, getHours() 0 and getTitle() null.
     */
    public PayRecordBean(double money, boolean is_one) {
        this.money = money;
        this.is_one = is_one;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    /**
     * createtime is a long here, while PayRecordItemBean.Order keeps its createtime as a string.
     */
    private long createtime;

    public int getHours() {
        return hours;
    }

    public void setHours(int hours) {
        this.hours = hours;
    }

    private int hours;
}
