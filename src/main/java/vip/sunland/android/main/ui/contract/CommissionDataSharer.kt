/*
 * A process-wide holder that hands a commission list from one screen to observers such as
 * CommissionDetailActivity through LiveData.
 */
package vip.sunland.android.main.ui.contract

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import edu.ralriria.android.entity.ContractDetailBean.CommissionsBean

object CommissionDataSharer {
    private val sharedList by lazy {
        MutableLiveData<List<CommissionsBean>>()
    }

    val sharedListLive: LiveData<List<CommissionsBean>> = sharedList

    /**
     * Stores a copy, so later changes to the caller's list do not reach observers. Null or empty
     * input only empties the held list.
     */
    fun share(list: List<CommissionsBean>?) {
        if (list == null || list.isEmpty()) {
            clear()
        } else {
            sharedList.value = ArrayList(list)
        }
    }

    fun clear() {
        // The held value is always the ArrayList copy made in share()
        (sharedList.value as? MutableList<CommissionsBean>)?.clear()
    }

}
