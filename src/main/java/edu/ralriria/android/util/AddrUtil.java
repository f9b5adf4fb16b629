/*
 * Turns a relative file address into a full URL: null, /storage/ paths and http(s) links pass
 * unchanged, and anything else gets the user's fileBaseUrl prefixed.
 */
package edu.ralriria.android.util;

import edu.ralriria.android.manager.UserManager;

/**
 * 常用地址工具类
 */
public class AddrUtil {

  public static String join(String addr) {
    return addr == null || addr.startsWith("/storage/")
        ? addr
        : addr.startsWith("http") || addr.startsWith("https")
            ? addr
            : UserManager.get().getUser().fileBaseUrl + addr;
  }
}
