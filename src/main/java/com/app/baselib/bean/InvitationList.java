/*
 * Two lists of InvitationItem, tem_list and com_list, each null until set.
 */
package com.app.baselib.bean;

import java.util.List;

public class InvitationList {
    public List<InvitationItem> tem_list;
    public List<InvitationItem> com_list;
}
