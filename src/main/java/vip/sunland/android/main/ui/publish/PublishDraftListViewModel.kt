/*
 * Backs the draft list screen with network calls. Each method sends one common-API request, ties
 * it to the view model through autoDisposable, schedules it with SwitchSchedulers.single and posts
 * the outcome to its own LiveData. The brief list goes to dataList as data or error, a single
 * draft's detail to draftDetail and a deletion outcome to delResult.
 */
package vip.sunland.android.main.ui.publish

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import edu.ralriria.android.entity.PublishDraftBean
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.mvvm.SimpleLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers

class PublishDraftListViewModel : AbsViewModel() {
  val dataList = SimpleLiveData<List<PublishDraftBean>>()
  
  /**
   * The server's boolean is paired with the position passed to deleteData so the observer knows
   * which row the result concerns; a failed request reports false for that same position.
   */
  private val _delResult = MutableLiveData<Pair<Boolean, Int>>()
  val delResult: LiveData<Pair<Boolean, Int>>
    get() = _delResult
  
  private val _draftDetail = MutableLiveData<PublishDraftBean>()
  val draftDetail: LiveData<PublishDraftBean>
    get() = _draftDetail
  
  fun requestData() {
    ApiClient.getCommonApi()
      .publishDraftBriefList()
      .compose(autoDisposable())
      .compose(SwitchSchedulers.single())
      .subscribe(object : SimpleObserver<List<PublishDraftBean>>() {
        override fun onSucceed(data: List<PublishDraftBean>) {
          dataList.setData(data)
        }
        
        override fun onFailure(t: Throwable?) {
          dataList.setError(t)
        }
      })
  }
  
  fun fetchDraftDetail(id: String?) {
    ApiClient.getCommonApi()
      .publishDraftDetail(id)
      .compose(autoDisposable())
      .compose(SwitchSchedulers.single())
      .subscribe(object : SimpleObserver<PublishDraftBean>() {
        override fun onSucceed(data: PublishDraftBean) {
          _draftDetail.postValue(data)
        }
        
        override fun onFailure(t: Throwable?) {
          // Failure posts null, so observers of draftDetail must treat a null value as the error
          // case.
          _draftDetail.postValue(null)
        }
      })
  }
  
  fun deleteData(id: String, pos: Int) {
    ApiClient.getCommonApi()
      .publishDraftDeleting(id)
      .compose(autoDisposable())
      .compose(SwitchSchedulers.single())
      .subscribe(object : SimpleObserver<Boolean>() {
        override fun onSucceed(data: Boolean) {
          _delResult.postValue(Pair(data, pos))
        }
        
        override fun onFailure(t: Throwable?) {
          _delResult.postValue(Pair(false, pos))
        }
      })
  }
  
}
