/*
 * Copies the message id, title and message text extras of an incoming JPush intent into a new
 * JPushParams and logs it. It then re-sends the object as the "msg" extra of a local
 * BC_JPUSH_MSG_ARRIVE broadcast.
 */
package app.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.push.params.JPushParams;
import app.util.DebugLog;
import cn.jpush.android.api.JPushInterface;

/**
 * 极光自定义消息接收: turns the push SDK's custom-message broadcast into BC_JPUSH_MSG_ARRIVE,
 * which MainActivity.MessageReceiver shows.
 */
public class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        JPushParams msg = new JPushParams();
        msg.msgId = intent.getStringExtra(JPushInterface.EXTRA_MSG_ID);
        msg.title = intent.getStringExtra(JPushInterface.EXTRA_TITLE);
        msg.content = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
        DebugLog.log("CustomMessage msg=" + msg);
        Intent arrive = new Intent("BC_JPUSH_MSG_ARRIVE");
        arrive.putExtra("msg", msg);
        // LocalBroadcastManager keeps this broadcast inside the app's process. Only receivers
        // registered through it for that action receive it.
        LocalBroadcastManager.getInstance(context).sendBroadcast(arrive);
    }
}
