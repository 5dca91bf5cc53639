/*
 * Serializable entry whose isSelect starts false and whose isPosition starts true on each new
 * instance.
 */
package com.app.baselib.bean;

import java.io.Serializable;

public class PositionUserItem implements Serializable {
    public String name;

    public String title;
    public String pid;
    public String content;
    public String id;
    public String money;
    public boolean isSelect = false;

    public boolean isPosition = true;

}
