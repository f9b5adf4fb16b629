/*
 * Stand-in for JVerification, the carrier one-key login SDK (not served by any registry): the
 * callback of a login request.
 */
package cn.jiguang.verifysdk.api;

public interface VerifyListener {

    /**
     * code 6000 is success with the login token as content; other codes carry a message.
     */
    void onResult(int code, String content, String operator);
}
