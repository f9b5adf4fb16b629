/*
 * Resolves image paths: null, local /storage/ paths and http URLs come back unchanged, and any
 * other path gets the current user's fileBaseUrl prepended.
 */
package vip.sunland.android.main.util;

import edu.ralriria.android.manager.UserManager;

public class AddrUtil {

    // 处理一下图片地址
    public static String join(String path) {
        if (path == null || path.startsWith("/storage/")) {
            return path;
        }
        if (path.startsWith("http") || path.startsWith("https")) {
            return path;
        }
        return UserManager.get().getUser().fileBaseUrl + path;
    }

}
