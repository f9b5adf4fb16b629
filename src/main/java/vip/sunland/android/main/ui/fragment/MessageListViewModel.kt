/*
 * Fetches pages of messages for one category and marks single messages read through
 * ApiClient.commonApi. Results are posted to LiveData that the fragment observes. The category set
 * by initType decides which message type strings are requested. index remembers the last page that
 * loaded, so load-more can ask for the next one. Both calls run through SwitchSchedulers.single()
 * and autoDisposable().
 */
package vip.sunland.android.main.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import edu.ralriria.android.entity.MessageBean
import edu.ralriria.android.entity.MessageReq
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.mvvm.ComplexLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers

class MessageListViewModel : AbsViewModel() {
    val dataListLive = ComplexLiveData<List<MessageBean>>()
    /**
     * Holds the position of the last confirmed read; null means nothing is waiting to be applied.
     */
    private val messageReadPos by lazy { MutableLiveData<Int?>() }
    val messageReadPosLive: LiveData<Int?> get() = messageReadPos

    /**
     * Only moves forward on success. If index is 3, a load-more asks for page 4, and a failure
     * leaves index at 3, so a retry asks for page 4 again.
     */
    private var index = 1

    private var type: Int = 0
    fun initType(type: Int) {
        this.type = type
    }

    fun clearMessageReadPos() {
        messageReadPos.value = null
    }

    fun requestData(isLoadMore: Boolean) {
        // Any type other than 0, 1 or 2 falls through to the two entrust types.
        val types = when (type) {
            0 -> arrayListOf("NewHouse")
            1 -> arrayListOf("SecondHandHouse", "View2ndHostInfo_Check")
            2 -> arrayListOf("View")
            else -> arrayListOf("Customer_Entrust", "Assigned_Entrust")
        }
        // A refresh always asks for page 1, and its success resets index to 1.
        val i = if (isLoadMore) {
            index + 1
        } else {
            1
        }
        ApiClient.commonApi
            .fetchMessageList(MessageReq(types = types, pageIndex = i))
            .compose(SwitchSchedulers.single())
            .compose(autoDisposable())
            .subscribe(object : SimpleObserver<List<MessageBean>>() {
                override fun onSucceed(t: List<MessageBean>) {
                    // The page number and load-more flag go along with the rows, so the observer
                    // knows whether to append them.
                    dataListLive.setData(t, i, isLoadMore)
                    index = i
                }

                override fun onFailure(t: Throwable) {
                    dataListLive.setError(t, i, isLoadMore)
                }
            })
    }

    fun requestReadMessage(pos: Int, id: Long?) {
        ApiClient.commonApi
            .readMessagePut(id)
            .compose(SwitchSchedulers.single())
            .compose(autoDisposable())
            .subscribe(object : SimpleObserver<Boolean>() {
                override fun onSucceed(t: Boolean) {
                    messageReadPos.value = pos
                }

                override fun onFailure(t: Throwable) {
                    // On failure the value is null, so the fragment leaves the row unread.
                    messageReadPos.value = null
                }
            })
    }
}
