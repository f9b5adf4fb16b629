/*
 * One-method callback taking a push message string; JIGUANG.register stores one.
 */
package tech.ralvevan.lib.jverification;

public interface JListener {

    void onPushMsgClick(String msg);
}
