/*
 * Builds WeChat mini-program share cards for new projects, second-hand listings, auction items,
 * collection folders and two fixed promotional pages. Each listing share shows a loading state and
 * asks a DownloadMediaViewModel to fetch a cover image. When the view model's pathCallback emits a
 * local path, the share builds a fallback web URL, a mini-program path that wraps an encoded inner
 * page, and a title, then passes them to callWxApi. The two promotional shares skip the download
 * and use a drawable as the thumbnail. Both callWxApi overloads build the same request and differ
 * only in how getThumb produces the thumbnail bytes.
 */
package vip.sunland.android.main.util

import android.graphics.BitmapFactory
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import edu.ralriria.android.arouter.provider.ProviderManager
import edu.ralriria.android.base.BaseActivity
import edu.ralriria.android.entity.AuctionSrcDetailBean
import edu.ralriria.android.entity.Project
import edu.ralriria.android.entity.SecProjectDetail
import vip.sunland.android.main.util.ShoppingDistrictManager
import edu.ralriria.android.manager.UserManager
import edu.ralriria.android.network.helper.UserActivityMarker
import edu.ralriria.android.util.AddrUtil
import net.arvin.socialhelper.SocialUtil
import vip.sunland.android.main.BuildConfig
import vip.sunland.android.main.R
import vip.sunland.android.main.constant.DealType
import vip.sunland.android.main.viewmodel.DownloadMediaViewModel
import java.net.URLEncoder

object WxShareUtils {

    /**
     * Evaluated once, when the object is first initialized, from the public provider's h5 base, so
     * a later change to that base is not picked up by this value or by URL_SECOND or
     * URL_RECOMMEND.
     */
    val URL_PROJECT = ProviderManager.getPublicProvider().h5 + "/#/building"

    val URL_SECOND = ProviderManager.getPublicProvider().h5 + "/#/secondhand"

    /**
     * Used only as the web fallback for the two promotional shares.
     */
    private val URL_RECOMMEND = ProviderManager.getPublicProvider().h5 + "/#/weekly"

    @JvmStatic
    fun share1st(activity: BaseActivity, project: Project, customerName: String?) {

        activity.showLoading()
        val viewModel = activity.bindViewModel(DownloadMediaViewModel::class.java)
        // The observer is attached before download is called. It removes itself after handling one
        // emission, so each call to share1st sends one share request.
        viewModel.pathCallback.observe(activity, object : Observer<String?> {
            override fun onChanged(value: String?) {
                activity.hideLoading()
                // For project id 12, this gives URL_PROJECT + "?id=12&tel=" followed by the user's
                // phone.
                val url = String.format(URL_PROJECT + "?id=%s&tel=%s", project.id, UserManager.get().user.phone)
                // The inner page and its query are URL-encoded into a single share value, so its
                // own "?" and "&" stay inside that parameter instead of splitting the outer query.
                val path = "pages/index/index?share=" + URLEncoder.encode("/pages/newHouseDetail/newHouseDetail?id=" + project.id + "&brokerId=" + UserManager.get().user?.userId, "UTF-8")
                // For a customer name X, the title starts "X，"; a null or empty name leaves only
                // the recommendation text and the project name.
                val title = format(customerName, null, "，") + "我为您精心推荐" + project.name
                callWxApi(activity, url, path, title, value)

                UserActivityMarker.markActivity(project.id, "View_Shared_URL")
                viewModel.pathCallback.removeObserver(this)
            }
        })
        // Only the first entry of the comma-separated image list is downloaded; an empty list
        // passes null to AddrUtil.join.
        viewModel.download(
                AddrUtil.join(if (project.image.isNullOrEmpty()) null else project.image.split(",".toRegex()).toTypedArray()[0])
                , "source_cover.jpg")
    }

    @JvmStatic
    fun share2nd(activity: BaseActivity, detail: SecProjectDetail) {
        activity.showLoading()
        val viewModel = activity.bindViewModel(DownloadMediaViewModel::class.java)
        viewModel.pathCallback.observe(activity, object : Observer<String?> {
            override fun onChanged(value: String?) {
                activity.hideLoading()
                var url = URL_SECOND + String.format("?%s=%s", "id", detail.id)
                url += "&tel=" + UserManager.get().user.phone
                val path = "pages/index/index?share=" + URLEncoder.encode("/pages/2handHouseDetail/2handHouseDetail?id=" + detail.id + "&brokerId=" + UserManager.get().user?.userId, "UTF-8")
                val title = StringBuilder()
                // Sell listings start the title with their own title; other deal types start with
                // the business area name looked up by code, followed by the road. If that first
                // part is blank, the title begins with a space.
                if (detail.dealType == DealType.SELL.type) {
                    detail.title?.takeIf { it.isNotBlank() }?.let { title.append(it) }
                } else {
                    ShoppingDistrictManager.get()
                            .getNameByCode(detail.businessAreaCode)?.takeIf { it.isNotBlank() }
                            ?.let { title.append(it) }
                    detail.road?.takeIf { it.isNotBlank() }?.let {
                        title.append(" ").append(it)
                    }
                }
                // Example: a lease listing with area "80" and rent "5000" appends " 80㎡ 5000元/月".
                // Any other deal type appends the total price through AppUtils.formatPrice instead
                // of the rent.
                detail.area?.takeIf { it.isNotBlank() }?.let {
                    title.append(" ").append(it)
                    title.append("㎡")
                }
                if (detail.dealType == DealType.LEASE.type) {
                    detail.monthlyRent?.takeIf { it.isNotBlank() }?.let {
                        title.append(" ").append(it)
                        title.append("元/月")
                    }
                } else {
                    detail.totalPrice?.takeIf { it.isNotBlank() }?.let {
                        title.append(" ").append(AppUtils.formatPrice(it))
                    }
                }
                // Only share2nd switches to a placeholder drawable when no image path came back;
                // the other listing shares pass the null or empty path straight on.
                if (value.isNullOrEmpty())
                    callWxApi(activity, url, path, title.toString(), R.drawable.pic_src_placeholder)
                else
                    callWxApi(activity, url, path, title.toString(), value)

                UserActivityMarker.markActivity(detail.id, "View_Shared_URL")
                viewModel.pathCallback.removeObserver(this)
            }
        })
        // Takes the first cover image. If there is none, it takes the first environment image, and
        // only if imageEnv is non-empty.
        var imgUrl = if (detail.image.isNullOrEmpty()) null else detail.image.split(",".toRegex()).toTypedArray()[0]
        // fall back to the environment images when there is no cover image
        if (imgUrl.isNullOrEmpty() && !detail.imageEnv.isNullOrEmpty()) {
            imgUrl = detail.imageEnv.split(",".toRegex()).toTypedArray()[0]
        }
        viewModel.download(AddrUtil.join(imgUrl)
                , "source_cover.jpg")
    }

    @JvmStatic
    fun shareAuctionSrc(activity: BaseActivity, auction: AuctionSrcDetailBean) {
        activity.showLoading()
        val viewModel = activity.bindViewModel(DownloadMediaViewModel::class.java)
        viewModel.pathCallback.observe(activity, object : Observer<String?> {
            override fun onChanged(value: String?) {
                activity.hideLoading()
                // Auction items reuse the second-hand web URL as their fallback link.
                val url = String.format(URL_SECOND + "?id=%s&tel=%s", auction.id, UserManager.get().user.phone)
                val path = "pages/index/index?share=" + URLEncoder.encode("/pages/lawDetail/lawDetail?id=" + auction.id + "&brokerId=" + UserManager.get().user?.userId, "UTF-8")
                callWxApi(activity, url, path, auction.title.orEmpty(), value)

                UserActivityMarker.markActivity(auction.id, "View_Shared_URL")
                viewModel.pathCallback.removeObserver(this)
            }
        })
        viewModel.download(AddrUtil.join(auction.houseImages?.takeIf { it.isNotEmpty() }?.get(0))
                , "source_cover.jpg")
    }

    @JvmStatic
    fun shareCollectionFolder(activity: BaseActivity, id: String?, projectType: String, dealType: String, coverImgUrl: String?) {
        activity.showLoading()
        val viewModel = activity.bindViewModel(DownloadMediaViewModel::class.java)
        viewModel.pathCallback.observe(activity, object : Observer<String?> {
            override fun onChanged(value: String?) {
                activity.hideLoading()
                val url = String.format(URL_SECOND + "?id=%s&tel=%s", id, UserManager.get().user.phone)
                // Unlike the other listing shares, this path carries projectType and dealType and
                // no brokerId, and the card title is empty.
                val path = "pages/index/index?share=" + URLEncoder.encode("/pages/shareFavorite/shareFavorite?id=" + id + "&projectType=" + projectType + "&dealType=" + dealType, "UTF-8")
                callWxApi(activity, url, path, "", value)

                UserActivityMarker.markActivity(id, "View_Shared_URL")
                viewModel.pathCallback.removeObserver(this)
            }
        })
        viewModel.download(AddrUtil.join(coverImgUrl)
                , "source_cover.jpg")
    }

    @JvmStatic
    fun share2ndDiscount(activity: BaseActivity, isSale: Boolean) {
        //不需要传参数
        var path = "pages/index/index?share="
        // A sale share opens tab 1 of the urgent page; any other share opens tab 0.
        val path2 = if (isSale) "/pages/urgent/urgent?tab=1" else "/pages/urgent/urgent?tab=0"
        path += URLEncoder.encode(path2, "UTF-8")
        callWxApi(activity, URL_RECOMMEND, path, "", R.drawable.pic_wx_share_discount_src)

    }

    @JvmStatic
    fun shareAuction(activity: BaseActivity) {
        //不需要传参数
        val path = "pages/index/index?share=" + URLEncoder.encode("/pages/law/law", "UTF-8")
        callWxApi(activity, URL_RECOMMEND, path, "", R.drawable.pic_wx_share_auction)
    }

    /**
     * Sends a mini-program share card whose thumbnail is read from a file path. Scene 0 is the
     * SDK's chat-session scene. The transaction carries a millisecond timestamp to tell requests
     * apart.
     */
    private fun callWxApi(activity: BaseActivity, url: String, path: String, title: String, imgPath: String?) {
        val miniProgramObj = WXMiniProgramObject()
        miniProgramObj.webpageUrl = url // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = getMiniProgramType()// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID"    // 小程序原始id
        miniProgramObj.path = path            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"

        val msg = WXMediaMessage(miniProgramObj)
        msg.title = title                    // 小程序消息title
        msg.description = ""               // 小程序消息desc
        // Compression starts at quality 100. getThumb lowers it until the bytes fit the size
        // limit, or returns an empty array.
        msg.thumbData = getThumb(imgPath, 100)

        val req = SendMessageToWX.Req()
        req.transaction = "miniProgram" + System.currentTimeMillis()
        req.message = msg
        req.scene = 0

        val wxapi = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID")
        wxapi.sendReq(req)
    }

    /**
     * Same request as the path overload, but the thumbnail is decoded from a drawable resource.
     */
    private fun callWxApi(activity: BaseActivity, url: String, path: String, title: String, imgId: Int) {
        val miniProgramObj = WXMiniProgramObject()
        miniProgramObj.webpageUrl = url // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = getMiniProgramType()// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID"    // 小程序原始id
        miniProgramObj.path = path            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"

        val msg = WXMediaMessage(miniProgramObj)
        msg.title = title                    // 小程序消息title
        msg.description = ""               // 小程序消息desc
        // No quality is passed here, so the size-reduction loop of the file overload does not run
        // for drawables.
        msg.thumbData = getThumb(activity, imgId)

        val req = SendMessageToWX.Req()
        req.transaction = "miniProgram" + System.currentTimeMillis()
        req.message = msg
        req.scene = 0

        val wxapi = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID")
        wxapi.sendReq(req)
    }

    /**
     * Debug builds open the preview mini-program and all other builds open the release one, so
     * testers are not sent to the live program.
     */
    private fun getMiniProgramType(): Int {
        return if (BuildConfig.DEBUG) WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW else WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
    }

    /**
     * Returns "" when value is empty; otherwise returns prefix + value + suffix, where an empty
     * prefix or suffix is dropped. Example: ("X", null, "，") gives "X，".
     */
    private fun format(value: String?, prefix: String?, suffix: String?): String {
        return if (TextUtils.isEmpty(value)) {
            ""
        } else (if (TextUtils.isEmpty(prefix)) "" else prefix).toString() + value + if (TextUtils.isEmpty(suffix)) "" else suffix
    }

    /**
     * Re-encodes with quality lowered by 10 each round until the bytes are under 128 * 1000 (100,
     * 90, 80, ...). Any Throwable, including a failed decode, yields an empty thumbnail instead
     * of stopping the share.
     */
    private fun getThumb(path: String?, quality: Int): ByteArray {
        return try {
            // Every round decodes the file again from path before encoding it at the current
            // quality.
            val bmp = SocialUtil.bmpToByteArray(BitmapFactory.decodeFile(path), true, quality)
            // 128 kb
            if (bmp.size >= 128 * 1000) {
                getThumb(path, quality - 10)
            } else {
                bmp
            }
        } catch (e: Throwable) {
            ByteArray(0)
        }
    }

    /**
     * A failed decode or encode is caught and returns an empty array, so the share still goes
     * ahead without a thumbnail.
     */
    private fun getThumb(activity: BaseActivity, imgId: Int): ByteArray {
        return try {
            SocialUtil.bmpToByteArray(BitmapFactory.decodeResource(activity.resources, imgId), true)
        } catch (e: Throwable) {
            ByteArray(0)
        }

    }
}
