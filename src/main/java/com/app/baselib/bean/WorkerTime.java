/*
 * One time slot stored as start and end hour and minute ints, all set together by the constructor.
 */
package com.app.baselib.bean;

import java.io.Serializable;

public class WorkerTime implements Serializable  {

    public int startH;
    public int startM;
    public int endH;
    public int endM;

    /**
     * Arguments are start hour, start minute, end hour and end minute, in that order; e.g. (13,
     * 30, 18, 0) is 13:30 to 18:00. No range or order check is made.
     */
    public WorkerTime(int sh, int sm, int eh, int em) {
        this.startH = sh;
        this.startM = sm;
        this.endH = eh;
        this.endM = em;
    }

    @Override
    public String toString() {
        return "WorkerTime{" +
                "startH=" + startH +
                ", startM=" + startM +
                ", endH=" + endH +
                ", endM=" + endM +
                '}';
    }
}
