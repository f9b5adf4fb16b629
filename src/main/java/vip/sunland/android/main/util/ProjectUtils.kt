/*
 * Converts listing codes from data to Chinese labels, and labels back to codes, for property
 * display and filter pickers. Several pickers come as a triple: an array of labels for the UI, a
 * label-to-code function used on selection, and a code-to-label function for display, so their
 * entries must stay in step. The last three functions pick the text, icon and background of a
 * stats badge for a second-hand listing. They branch on its deal type, transfer fee and
 * lease-to-sale ratio, and load drawables through the App instance.
 */
package vip.sunland.android.main.util

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import edu.ralriria.android.entity.SecProject
import vip.sunland.android.main.R
import vip.sunland.android.main.constant.DealType
import vip.sunland.app.android.base.App

object ProjectUtils {

    /**
     * Any value other than Seventy or Fifty, including an unknown one, shows as 40年.
     */
    fun getNameOfPropertyRight(right: String) : String {
        return if(right == "Seventy") {
            "70年"
        } else if(right == "Fifty") {
            "50年"
        }else {
            "40年"
        }
    }

    fun getSaleTypeByType(type : String) : String {
        return when(type) {
            "FutureShop" -> "期铺"
            "FutureHouse" -> "期房"
            "CompletedShop" -> "现铺"
            "CompletedHouse" -> "现房"
            else -> ""
        }
    }

    /**
     * Null or unknown codes fall back to 直接看 rather than an empty string.
     */
    fun getCheckOutNameByType(type: String?): String {
        return when(type) {
            "WithKey"-> "有钥匙"
            "WithNoKey" -> "无钥匙"
            "Order" -> "约看"
            else -> "直接看"
        }
    }

    /**
     * Unlike AppUtils.trimDate, null stays null here instead of becoming an empty string.
     */
    fun trimDate(dateStr: String?): String? {
        dateStr?.let {
            return it.split(" ")[0]
        }

        return dateStr
    }

    fun getHouseTypesOfShop() : Array<String> {
        return arrayOf("纯一楼", "一拖二", "二楼", "三楼", "其他")
    }

    /**
     * Labels not listed, 其他 among them, map to SH0, which getHouseTypeOfShopByType turns back into
     * 其他.
     */
    fun getHouseTypeOfShopByName(name: String): String {
        return when(name) {
            "纯一楼"-> "SH1"
            "一拖二"-> "SH2"
            "二楼"-> "SH3"
            "三楼"-> "SH4"
            else -> "SH0"
        }
    }

    fun getHouseTypeOfShopByType(type: String?) : String {
        return when(type) {
            "SH1"-> "纯一楼"
            "SH2"-> "一拖二"
            "SH3"-> "二楼"
            "SH4"-> "三楼"
            else -> "其他"
        }
    }

    fun getHouseTypeOfOfficeByType(type: String?) :String {
        // A non-null code other than H0 must contain an underscore, because the text after the
        // first one is shown after "1+", so "X_2" gives "1+2"; without an underscore the [1] index
        // throws.
        return if( type == null || type == "H0") "其他" else "1+" + type.split("_")[1]
    }

    fun getHouseTypeOfResidentialByType(type: String?) :String {
        return when(type) {
            "H0"-> "单间"
            "H1"-> "一房一厅"
            "H2"-> "两房"
            "H3"-> "三房"
            "H4"-> "四房"
            "H5"-> "五房"
            else -> "其他"
        }
    }

    fun getDecorationByType(type: String?) : String {
        return when(type) {
            "TopGrade" -> "精装"
            "Simple" -> "简装"
            "Luxury" -> "豪装"
            "Workblank" -> "毛坯"
            "Empty" -> "空房"
            else -> ""
        }
    }

    /**
     * Only FiveOnly and Two have labels; any other code gives an empty string.
     */
    fun getTermByType(type: String?) :String {
        return if(type == "FiveOnly") {
            "满五唯一"
        } else if(type == "Two") {
            "满二"
        } else {
            ""
        }
    }

    fun getVillaStyleByType(type: String?) :String {
        return when(type) {
            "Manor"-> "庄园"
            "Detached"-> "独栋"
            "Townhouse"-> "联排"
            "Fold"-> "叠墅"
            "SemiDetached"-> "双拼"
            "Courtyard"-> "合院"
            else -> ""
        }
    }

    fun get2ndTags() : Array<String> {
        return arrayOf("主推", "有钥匙",  "高业绩")
    }

    fun get2ndTagsForShop() : Array<String> {
        return arrayOf("新盘", "二手铺",  "自建房", "法拍铺")
    }

    /**
     * Unknown labels map to None, which get2ndTagNameByType turns into an empty string.
     */
    fun get2ndTagsByName(name: String) : String {
        return when(name) {
            "新盘" -> "NewBuilding"
            "二手铺" -> "SecondShop"
            "自建房" -> "SelfBuilt"
            "法拍铺" -> "Foreclosure"
            else -> "None"
        }
    }

    fun get2ndTagNameByType(type: String) : String {
        return when(type) {
            "NewBuilding" -> "新盘"
            "SecondShop" -> "二手铺"
            "SelfBuilt" -> "自建房"
            "Foreclosure" -> "法拍铺"
            else -> ""
        }
    }

    fun getSrcRentStatus() : Array<String> {
        return arrayOf("全部", "在租",  "已租")
    }

    /**
     * The 全部 entry of getSrcRentStatus and any other label map to None.
     */
    fun getSrcRentStatusByName(name: String) : String {
        return if(name == "在租") {
            "For lease"
        } else if(name == "已租"){
            "Leased"
        } else {
            "None"
        }
    }

    fun getSrcSaleStatus() : Array<String> {
        return arrayOf("全部", "在售",  "已售")
    }

    /**
     * As with rent status, 全部 and unknown labels map to None.
     */
    fun getSrcSaleStatusByName(name: String) : String {
        return if(name == "在售") {
            "For sale"
        } else if(name == "已售"){
            "Sold"
        } else {
            "None"
        }
    }

    fun getDelegateWays() : Array<String> {
        return arrayOf("普通委托", "独家委托")
    }

    /**
     * Any label other than 普通委托 is treated as Exclusive.
     */
    fun getDelegateWayByName(name: String) : String {
        return if(name == "普通委托") {
            "Ordinary"
        } else {
            "Exclusive"
        }
    }

    /**
     * Null gives "-", and any non-null code other than Ordinary shows as 独家委托.
     */
    fun getDelegateNameByType(type: String?) : String {
        return type?.let{
            if (it == "Ordinary") "普通委托" else "独家委托"
        } ?: "-"
    }

    fun getHostTypes() : Array<String> {
        return arrayOf("业主", "承包商", "单位", "物业", "开发商")
    }

    /**
     * Unlisted labels fall back to Developers, which is also the code for 开发商.
     */
    fun getHostTypeByName(name: String) : String {
        return when(name) {
            "业主" -> "Host"
            "单位" -> "Institution"
            "物业" -> "Realty"
            "承包商" -> "Contractor"
            else -> "Developers"
        }
    }

    /**
     * Null or unknown codes show as 开发商.
     */
    fun getHostTypeNameByType(type: String?) : String {
        return when(type) {
            "Host" -> "业主"
            "Contractor" -> "承包商"
            "Institution" -> "单位"
            "Realty" -> "物业"
            else -> "开发商"
        }
    }

    /**
     * A lease deal with a zero transfer fee reads 招租; otherwise the fee goes through
     * AppUtils.formatPrice, so 25000.0 gives "转让费: 2.5万". Other deal types show the lease-to-sale
     * ratio with zeros stripped, so 5.0 gives "租售比: 5%".
     */
    fun get2ndStatsTitle(sec: SecProject) : String {
        return if(DealType.LEASE.type == sec.dealType) {
            if (sec.transferFee == 0.0) {
                "招租"
            } else {
                "转让费: ${AppUtils.formatPrice(sec.transferFee.toString())}"
            }
        } else {
            "租售比: ${AppUtils.stripZeros(sec.leaseSaleRatio.toString())}%"
        }
    }

    /**
     * Uses the same three branches as get2ndStatsTitle so the icon matches the text; the !! throws
     * if the drawable cannot be resolved.
     */
    fun get2ndStatsIcon(sec: SecProject) : Drawable {
        return ContextCompat.getDrawable(App.getInstance(), if(DealType.LEASE.type == sec.dealType) {
            if (sec.transferFee == 0.0) {
                R.drawable.ic_for_lease
            } else {
                R.drawable.ic_money_bag
            }
        } else {
            R.drawable.ic_pie_chart
        }
        )!!
    }

    /**
     * Same branches, each with left and right variants. For non-lease deals a zero ratio returns
     * null from the whole function, so the let below is skipped and no background is drawn.
     */
    fun get2ndStatsBg(sec: SecProject, left: Boolean) : Drawable? {
        return if(DealType.LEASE.type == sec.dealType) {
            if (sec.transferFee == 0.0) {
                if(left) {
                    R.drawable.shape_bg_for_lease_left
                } else {
                    R.drawable.shape_bg_for_lease_right
                }
            } else {
                if(left) {
                    R.drawable.shape_bg_trans_fee_left
                } else {
                    R.drawable.shape_bg_trans_fee_right
                }
            }
        } else {
            if(sec.leaseSaleRatio == 0.0) {
                return null
            }
            if(left) {
                R.drawable.shape_bg_lease_sale_ratio_left
            } else {
                R.drawable.shape_bg_lease_sale_ratio_right
            }
        }.let {
            ContextCompat.getDrawable(App.getInstance(), it)!!
        }
    }
}
