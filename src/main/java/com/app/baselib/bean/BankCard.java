/*
 * An int count and a BankCardItem list; nothing keeps them equal.
 */
package com.app.baselib.bean;

import java.util.List;

public class BankCard {

    public int count;
    public List<BankCardItem> list;

}
