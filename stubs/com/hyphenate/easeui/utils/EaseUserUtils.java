// Stand-in for EaseUI's EaseUserUtils (com.hyphenate.easeui.utils), part of an IM server SDK that
// no registry serves: the profiles shown in chats, by IM account.
package com.hyphenate.easeui.utils;

import com.hyphenate.easeui.bean.AccountMsg;

import java.util.HashMap;
import java.util.Map;

public class EaseUserUtils {
    public static Map<String, AccountMsg> mMsgMap = new HashMap<>();
}
