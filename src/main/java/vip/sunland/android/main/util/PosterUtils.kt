/*
 * Builds relative page paths for new-house, second-hand and auction detail pages. Each path
 * carries the listing id and the current user's id as brokerId, and a null id or a missing user is
 * written as the text "null".
 */
package vip.sunland.android.main.util

import edu.ralriria.android.manager.UserManager

object PosterUtils {

    fun getTargetUrl1st(srcId: String?): String {
        return "/pages/newHouseDetail/newHouseDetail?id=${srcId}&brokerId=${UserManager.get()?.user?.userId}"
    }

    fun getTargetUrl2nd(srcId: String?): String {
        return "/pages/2handHouseDetail/2handHouseDetail?id=${srcId}&brokerId=${UserManager.get()?.user?.userId}"
    }

    fun getTargetUrlAuction(srcId: String?): String {
        return "/pages/lawDetail/lawDetail?id=${srcId}&brokerId=${UserManager.get()?.user?.userId}"
    }

}
