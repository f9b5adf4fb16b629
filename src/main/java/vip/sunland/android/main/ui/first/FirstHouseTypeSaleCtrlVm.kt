/*
 * Holds the listing count for the second tab; setSrcCount uses setValue, so it must be called on
 * the main thread.
 */
package vip.sunland.android.main.ui.first

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class FirstHouseTypeSaleCtrlVm : ViewModel() {

    private val mutableSrcCount = MutableLiveData<Int?>()
    val srcCount: LiveData<Int?> get() = mutableSrcCount

    fun setSrcCount(count: Int?) {
        mutableSrcCount.value = count
    }
}
