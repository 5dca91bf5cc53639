package com.app.baselib.bean;

/**
 * 工人发起对待
 */
public class WorkerTreatment {

    public String orderName;
    /**
     * Amounts are doubles; eatRmb and liveRmb are unit prices.
     */
    public double all;   //总待遇
    public double trafficRmb;  //交通费
    public boolean isEat;//是否 先预定
    public double eatRmb;//单价
    public boolean isLive;//是否 先预定
    public double liveRmb;//单价
    public double otherRmb;  //其他费用


    public String province_id;

    public String city_id;
    public String area_id;
    public String address;

    public String serviceCompanyName;
    public String address_type;//地址类型
    public String address_id;
    //选择一种方式
    public boolean self_employed;// 自雇
    public boolean friend;// 找朋友
    public boolean serviceRl;
    /**
     * site_manager is not counted by selectWay.
     */
    public boolean site_manager;//现场经理

    /**
     * True if at least one of self_employed, friend or serviceRl is set.
     */
    public boolean selectWay() {
        return self_employed || friend || serviceRl;
    }
}
