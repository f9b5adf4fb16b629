/*
 * Loads and deletes a project's recommended album images through the common API and exposes the
 * outcomes as LiveData. setupId must run first, because both requests send the stored projectId,
 * which is otherwise null. Each request is tied to the view model's lifetime through
 * autoDisposable and reports success or error on its own SimpleLiveData.
 */
package vip.sunland.android.main.ui

import android.util.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import edu.ralriria.android.entity.Project.RecommendImage
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.mvvm.SimpleLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers
import vip.sunland.android.main.item.ProjectAlbumItem

class ProjectAlbumListVm : AbsViewModel() {

    private var projectId: String? = null
    private val _addViewVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    val addViewVisible: LiveData<Boolean> = _addViewVisible
    val recommendedList: SimpleLiveData<List<RecommendImage>> = SimpleLiveData()
    val deleteResult: SimpleLiveData<Boolean> = SimpleLiveData()

    /**
     * The visibility flag is only published to observers; neither request reads it.
     */
    fun setupId(addViewVisible: Boolean, projectId: String?) {
        this._addViewVisible.value = addViewVisible
        this.projectId = projectId
    }

    fun fetchRecommendedList() {
        ApiClient.getCommonApi()
            .getRecommendedImage(projectId)
            .compose(autoDisposable())
            .compose(SwitchSchedulers.single())
            .subscribe(object : SimpleObserver<List<RecommendImage>>() {
                override fun onSucceed(t: List<RecommendImage>) {
                    recommendedList.setData(t)
                }

                override fun onFailure(t: Throwable) {
                    recommendedList.setError(t)
                }
            })
    }

    fun deleteTask(list2Delete: List<ProjectAlbumItem>) {
        // The body has two keys: recommendImage, a list built from each item's url and name, and
        // projectId. An empty selection still sends a request with an empty list.
        val map: ArrayMap<String, Any?> = ArrayMap<String, Any?>(4).also {
            it["recommendImage"] = list2Delete.map { albumItem ->
                RecommendImage().apply {
                    image = albumItem.url
                    name = albumItem.name
                }
            }
            it["projectId"] = projectId
        }
        ApiClient.getCommonApi()
            .deleteRecommendedImage(map)
            .compose(autoDisposable())
            .compose(SwitchSchedulers.single())
            .subscribe(object : SimpleObserver<Boolean>() {
                override fun onSucceed(t: Boolean) {
                    deleteResult.setData(true)
                }

                override fun onFailure(t: Throwable) {
                    deleteResult.setError(t)
                }
            })
    }
}
