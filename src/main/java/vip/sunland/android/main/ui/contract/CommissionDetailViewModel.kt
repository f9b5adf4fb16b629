/*
 * Holds six lazily created string LiveData values, each starting as an empty string, for a screen
 * to observe or bind; nothing in this class writes to them, so their values come from callers.
 */
package vip.sunland.android.main.ui.contract

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CommissionDetailViewModel : ViewModel() {

    val ysyjSum: MutableLiveData<String> by lazy { MutableLiveData("") }

    val ssyjSum: MutableLiveData<String> by lazy { MutableLiveData("") }

    val wsyjSum: MutableLiveData<String> by lazy { MutableLiveData("") }

    val ystcSum: MutableLiveData<String> by lazy { MutableLiveData("") }

    val sstcSum: MutableLiveData<String> by lazy { MutableLiveData("") }

    val wstcSum: MutableLiveData<String> by lazy { MutableLiveData("") }

}
