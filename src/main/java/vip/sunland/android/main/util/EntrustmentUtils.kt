/*
 * Maps the entrustment type of list and detail beans to Chinese labels through one shared mapping.
 * Null beans and unknown types give an empty string. Also builds a name with 先生 or 女士 from a
 * gender code.
 */
package vip.sunland.android.main.util

import edu.ralriria.android.entity.EntrustmentBean
import edu.ralriria.android.entity.EntrustmentDetailBean

object EntrustmentUtils {

    fun parseTypeDesc(bean: EntrustmentBean?) : String {
        return bean?.let {
            mapType(it.entrustmentType)
        } ?: ""
    }

    fun parseType(bean: EntrustmentDetailBean?): String {
        return bean?.let {
            return mapType(it.entrustmentType)
        } ?: ""
    }

    private fun mapType(type: String?) : String{
        return when(type){
            "Sell" -> "委托出售"
            "Lease" -> "委托出租"
            "Buy" -> "委托找铺（购买）"
            "Seeking_Lease"-> "委托找铺（租铺）"
            else -> ""
        }
    }

    /**
     * Genders other than Male and Female leave the name bare; a null name gives an empty string
     * whatever the gender.
     */
    fun parseSalutation(name:String?, gender:String?) : String{


        return name?.let {
            if (gender == "Male") "${it}先生"
            else if (gender == "Female") "${it}女士"
            else it
        } ?: ""

    }
}
