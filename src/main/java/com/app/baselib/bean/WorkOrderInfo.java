/*
 * Serializable draft of a new work order. It holds description, start and end dates, pay strings,
 * rest days, the experience choice, time slots, and worker sources with a planned count.
 */
package com.app.baselib.bean;

import app.calendar.CalendarEntity;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 創建工單 生成实体类
 */
public class WorkOrderInfo implements Serializable {

    public String mDescribe;
    public Date mStart;
    public Date mEnd;
    public String reward_money;
    public String rmb;
    public String rmbOfDay;

    public String jRmb;//剩余金额

    /**
     * type starts as "order", and salaryWay starts as 0 until set.
     */
    public String type = "order";

    public int salaryWay;

    public List<CalendarEntity> restListNew;

    public double allRmb;

    public String workerYearID;
    //工作经验
    public String workerYear;

    //key 0上午 1下午 2晚上
    public Map<Integer, WorkerTime> mWorkerTimeMap = new HashMap<Integer, WorkerTime>() {{
        // The double-brace init makes an anonymous HashMap subclass that starts with only the
        // morning slot, 8:00 to 12:00.
        put(0, new WorkerTime(8, 0, 12, 0));
    }};

    /**
     * Three default slots for keys 0, 1 and 2: 8:00–12:00, 13:30–18:00 and 19:00–22:00.
     */
    public Map<Integer, WorkerTime> mWorkerTimeMapDef = new HashMap<Integer, WorkerTime>() {{
        put(0, new WorkerTime(8, 0, 12, 0));
        put(1, new WorkerTime(13, 30, 18, 0));
        put(2, new WorkerTime(19, 0, 22, 0));
    }};

    /**
     * Three independent flags, all false at start; nothing here keeps them exclusive.
     */
    public boolean isFriend = false;
    public boolean isTemporary = false;
    public boolean isInternalStaff = false;
    /**
     * 好友
     */
    public List<WorkerFriendChoiceItem> mFriendList = null;
    /**
     * 内部
     */
    public List<WorkerChoiceItem> mInternalStaff = null;

    /**
     * 雇主计划好数量
     */
    public int workerNumber = 0;
}
