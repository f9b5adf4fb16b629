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

    fun getSingleStr(strList: List<String?>): String? {
        // Throws on an empty list, so at least one entry must be selected.
        return strList.first()
    }

    fun getMultiStr(strList: List<String?>): List<String?> {
        // A null first entry means 全部 was picked, which yields no values.
        return if (strList.first() != null) {
            strList
        } else {
            emptyList()
        }
    }
}
