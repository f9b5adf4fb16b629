/*
 * Holds the publish form's state. setupPostData sets whether an existing SecProjectDetail is being
 * modified or a fresh one created. saveDraft serializes that postData to JSON, posts it as a draft
 * and reports success or failure through draftSavingResult.
 */
package vip.sunland.android.main.ui.publish

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import edu.ralriria.android.entity.PublishDraftBean
import edu.ralriria.android.entity.SecProjectDetail
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers
import vip.sunland.android.main.util.JsonUtils

class PublishViewModel : PublishBaseViewModel() {
  var draftId: String? = null
  
  var isModification = false
    private set
  
  /**
   * setupPostData must run before saveDraft reads this, or the lateinit access throws.
   */
  lateinit var postData: SecProjectDetail
  
  /**
   * Null marks no pending outcome. resetDraftSavingResult restores null through setValue, so it
   * must be called on the main thread.
   */
  private val _draftSavingResult = MutableLiveData<Boolean?>()
  val draftSavingResult: LiveData<Boolean?>
    get() = _draftSavingResult
  
  private val _editPhotoOnly = MutableLiveData<Boolean>()
  val isEditPhotoOnly: LiveData<Boolean>
    get() = _editPhotoOnly
  
  fun setupPostData(detail: SecProjectDetail?) {
    isModification = (null != detail)
    postData = detail ?: SecProjectDetail()
  }
  
  fun setEditPhotoOnly(only: Boolean) {
    _editPhotoOnly.value = only
  }
  
  fun resetDraftSavingResult() {
    _draftSavingResult.value = null
  }
  
  fun saveDraft(title: String) {
    // draftId is sent as it stands, null unless it was set, and the string the server returns on
    // success is ignored.
    val draft = PublishDraftBean(
      draftId,
      title,
      JsonUtils.obj2Json(
        postData,
        SecProjectDetail::class.java
      )
    )
    
    ApiClient.getCommonApi()
      .publishDraftPost(draft)
      .compose(autoDisposable())
      .compose(SwitchSchedulers.single())
      .subscribe(object : SimpleObserver<String>() {
        override fun onSucceed(data: String) {
          _draftSavingResult.postValue(true)
        }
        
        override fun onFailure(t: Throwable?) {
          _draftSavingResult.postValue(false)
        }
      })
  }
  
}
