// Stand-in for socialhelper's SocialShareCallback (the library is not served): how a share ended.
package net.arvin.socialhelper.callback;

public interface SocialShareCallback {

    /** The share was handed to WeChat. */
    void shareSuccess();

    /** The share could not start; errorString says why. */
    void socialError(String errorString);
}
