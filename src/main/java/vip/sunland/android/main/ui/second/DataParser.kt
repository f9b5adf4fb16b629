/*
 * Turns a SecProjectDetail into display values for SecondDetailFragment: a flat list of media
 * URLs, the index range each media type holds in that list, a sold or leased badge drawable and
 * tag labels. extractMediaUrls writes its ranges into the host's mediaIndexRangeSets, so the host
 * should read that map only after calling it.
 */
package vip.sunland.android.main.ui.second

import android.util.Range
import edu.ralriria.android.entity.SecProjectDetail
import vip.sunland.android.main.util.AreaManager
import vip.sunland.android.main.util.ShoppingDistrictManager
import vip.sunland.android.main.R
import vip.sunland.android.main.constant.SaleType
import vip.sunland.android.main.constant.saleType2Enum
import vip.sunland.android.main.constant.termType2Enum

/**
 *  解析详情数据
 */
class DataParser(private val host: SecondDetailFragment, private val detail: SecProjectDetail) {

    /**
     * 提取图文信息
     */
    fun extractMediaUrls(): List<String> {
        // Clearing first keeps ranges from an earlier run out of the map.
        host.mediaIndexRangeSets.clear()
        //空对象,防止空指针
        if (detail.media == null) {
            detail.media = ArrayList()
        }
        val urls = ArrayList<String>()
        if (detail.imageEnv.isNullOrEmpty().not()) {
            val listImage = detail.imageEnv!!.split(",")
                .map { SecProjectDetail.MediaInfo("HouseImage", it) }
            // Inserting at index 0 puts these images ahead of the existing media before sorting,
            // and the image entries added next land ahead of these.
            detail.media!!.addAll(0, listImage)
        }
        if (detail.image.isNullOrEmpty().not()) {
            val listImage = detail.image!!.split(",")
                .map { SecProjectDetail.MediaInfo("HouseImage", it) }
            detail.media!!.addAll(0, listImage)
        }
        // The ranges below assume that, after sorting by order, all HouseImage entries come first,
        // then Video, then HouseType, each in one contiguous run. An empty media list gives null,
        // zero counts and an empty result.
        val list = detail.media?.takeIf { it.isNotEmpty() }?.sortedBy { it.order }
        val imageCount = list?.count { it.mediaType == "HouseImage" } ?: 0
        val videoCount = list?.count { it.mediaType == "Video" } ?: 0
        val houseTypeCount = list?.count { it.mediaType == "HouseType" } ?: 0
        // Each range starts right after the types before it and is stored only when its count is
        // above zero, so the lower bound never exceeds the upper. Example: 3 images, 2 videos and
        // 1 house type give HouseImage [0,2], Video [3,4] and HouseType [5,5].
        if (imageCount > 0) {
            host.mediaIndexRangeSets.put("HouseImage", Range(0, imageCount - 1))
            if (videoCount > 0) {
                host.mediaIndexRangeSets.put(
                    "Video",
                    Range(imageCount, imageCount + videoCount - 1)
                )
                if (houseTypeCount > 0) {
                    host.mediaIndexRangeSets.put(
                        "HouseType",
                        Range(imageCount + videoCount, imageCount + videoCount + houseTypeCount - 1)
                    )
                }
            } else {
                if (houseTypeCount > 0) {
                    host.mediaIndexRangeSets.put(
                        "HouseType",
                        Range(imageCount, imageCount + houseTypeCount - 1)
                    )
                }
            }
        } else {
            if (videoCount > 0) {
                host.mediaIndexRangeSets.put("Video", Range(0, videoCount - 1))
                if (houseTypeCount > 0) {
                    host.mediaIndexRangeSets.put(
                        "HouseType",
                        Range(videoCount, videoCount + houseTypeCount - 1)
                    )
                }
            } else {
                if (houseTypeCount > 0) {
                    host.mediaIndexRangeSets.put(
                        "HouseType",
                        Range(0, houseTypeCount - 1)
                    )
                }
            }
        }
        // URLs of every entry are kept in sorted order, including types outside the three ranges.
        list?.let {
            urls.addAll(it.map { info -> info.url })
        }
        return urls
    }

    /**
     * 销售状态图片
     */
    fun sellState(): Int {
        // Any state other than sold or leased returns 0, meaning no badge.
        return when (detail.sellState.saleType2Enum()) {
            SaleType.SOLD -> R.drawable.ic_been_sold
            SaleType.LEASED -> R.drawable.ic_been_leased
            else -> 0
        }
    }

    /**
     * 标签解析
     */
    fun tag1(): List<String> {
        // Labels go in the order term, area, business district, and each one is skipped when it is
        // null or empty.
        return ArrayList<String>().apply {
            termStr().takeIf { it.isNotEmpty() }?.let(::add)
            AreaManager.get().getNameByCode(detail.areaCode).takeIf { it.isNullOrEmpty().not() }
                ?.let(::add)
            ShoppingDistrictManager.get().getNameByCode(detail.businessAreaCode)
                .takeIf { it.isNullOrEmpty().not() }?.let(::add)
        }
    }

    private fun termStr(): String {
        return detail.term.termType2Enum().title
    }
}
