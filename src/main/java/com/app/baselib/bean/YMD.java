package com.app.baselib.bean;

public class YMD {

    //yyyy  MM-1  dd
    public int y; //yyyy 真实值
    /**
     * Zero-based month, e.g. March is stored as 2, so add 1 before showing it.
     */
    public int m; //MM 索引值 真实-1
    public int d; //dd 真实值

}
