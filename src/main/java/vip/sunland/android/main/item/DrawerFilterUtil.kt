package vip.sunland.android.main.item

object DrawerFilterUtil {

    fun filterSelectedStr(beans: List<DrawerBean>): List<String?> {
        return beans.filter {
            it.selected
        }.map {
            // Any extra that is not a String becomes null, including the list held by the
            // multi-select 全部 entry.
            it.extra as? String
        }
    }

    /**
     * The Int extras of the selected beans (area codes); the 全部 entry gives null.
     */
    fun filterSelectedInt(beans: List<DrawerBean>): List<Int?> {
        return beans.filter {
            it.selected
        }.map {
            it.extra as? Int
        }
    }

    fun getMultiInt(intList: List<Int?>): List<Int?> {
        // Same rule as getMultiStr: a null first entry means 全部.
        return if (intList.firstOrNull() != null) {
            intList
        } else {
            emptyList()
        }
    }

    fun getSingleStr(strList: List<String?>): String? {
        // Throws on an empty list, so at least one entry must be selected.
        return strList.first()
    }

    fun getMultiStr(strList: List<String?>): List<String?> {
        // A null first entry means 全部 was picked, which yields no values.
        return if (strList.firstOrNull() != null) {
            strList
        } else {
            emptyList()
        }
    }
}
