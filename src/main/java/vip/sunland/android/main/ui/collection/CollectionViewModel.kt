/*
 * Loads the user's collection folders and runs folder and collection operations against the common
 * API, publishing each outcome to its own SimpleLiveData. setup() fixes bId, projectType and
 * dealType, and every later request reads them, so it must run first. load() picks one of three
 * endpoints from projectType and rewrites each item's image field into full addresses before the
 * list is published. Each mutating call builds its request from its arguments plus the stored
 * projectType, and some also add dealType. A successful call sets the result Boolean with setData,
 * and any failure sets the Throwable with setError.
 */
package vip.sunland.android.main.ui.collection

import edu.ralriria.android.entity.AuctionSrcBean
import edu.ralriria.android.entity.CollectionFolderBean
import edu.ralriria.android.entity.CollectionOpsReq
import edu.ralriria.android.entity.HouseTypeBean
import edu.ralriria.android.entity.SecProject
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.mvvm.SimpleLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers
import edu.ralriria.android.util.AddrUtil
import vip.sunland.android.main.constant.DealType
import vip.sunland.android.main.constant.ProjectType

class CollectionViewModel : AbsViewModel() {

    /**
     * Only setup() writes this, and it decides which endpoint and which LiveData load() uses.
     */
    var projectType: String? = null
        private set
    /**
     * The collected item's id, used only by collect(); cancelCollection takes its id as an
     * argument instead.
     */
    private var bId: String? = null
    var dealType: String? = null

    /**
     * Filled by load() when projectType is NEW; the three list LiveData are never written
     * together.
     */
    val dataList1stHouseType =
        SimpleLiveData<@JvmSuppressWildcards List<CollectionFolderBean<HouseTypeBean>>>()

    val dataList2ndPrj =
        SimpleLiveData<@JvmSuppressWildcards List<CollectionFolderBean<SecProject>>>()

    val dataListAuctionSrc =
        SimpleLiveData<@JvmSuppressWildcards List<CollectionFolderBean<AuctionSrcBean>>>()

    /**
     * A null projectType becomes NEW and a null dealType becomes SELL, so both are non-null after
     * this call.
     */
    fun setup(bId: String?, projectType: String?, dealType: String?) {
        this.bId = bId
        this.projectType = projectType ?: ProjectType.NEW.type
        this.dealType = dealType ?: DealType.SELL.type
    }

    /**
     * If setup() was never called, projectType is null, matches neither named case and falls into
     * the auction-source branch. A null searchKeyword is passed through to the API unchanged.
     */
    fun load(searchKeyword: String? = null) {
        this@CollectionViewModel.apply {
            when (this.projectType) {
                ProjectType.NEW.type -> {
                    ApiClient.getCommonApi()
                        .collectionFolderList1st(projectType, dealType, searchKeyword)
                        .map {
                            // Images are rewritten in place on the fetched beans before the
                            // schedulers are applied. A null or empty image is left as it is.
                            // "a.jpg,b.jpg" becomes join("a.jpg") + "," + join("b.jpg"), and a
                            // single "a.jpg" becomes join("a.jpg"). A folder with a null
                            // projectList is skipped.
                            for (collectionFolderBean in it) {
                                collectionFolderBean.projectList?.forEach { houseType ->
                                    houseType.image?.takeIf { img -> img.isNotEmpty() }?.run {
                                        houseType.image = if (this.contains(",")) {
                                            split(",").map { img ->
                                                AddrUtil.join(img)
                                            }.joinToString(",")
                                        } else {
                                            AddrUtil.join(this)
                                        }
                                    }
                                }
                            }
                            // Returns the same list object, now holding the rewritten images.
                            it
                        }
                        .compose(SwitchSchedulers.single())
                        .compose(autoDisposable())
                        .subscribe(object :
                            SimpleObserver<List<CollectionFolderBean<HouseTypeBean>>>() {
                            override fun onSucceed(data: List<CollectionFolderBean<HouseTypeBean>>) {
                                // Observers of dataList1stHouseType get either this list or the
                                // error; a failure does not clear data set earlier by this code.
                                dataList1stHouseType.setData(data)
                            }

                            override fun onFailure(t: Throwable?) {
                                dataList1stHouseType.setError(t)
                            }

                        })
                }
                ProjectType.SECOND.type -> {
                    ApiClient.getCommonApi()
                        .collectionFolderList2nd(projectType, dealType, searchKeyword)
                        .map {
                            // Same comma-split image rewrite as the NEW branch, applied to
                            // second-hand projects.
                            for (collectionFolderBean in it) {
                                collectionFolderBean.projectList?.forEach { project ->
                                    project.image?.takeIf { img -> img.isNotEmpty() }?.run {
                                        project.image = if (this.contains(",")) {
                                            split(",").map { img ->
                                                AddrUtil.join(img)
                                            }.joinToString(",")
                                        } else {
                                            AddrUtil.join(this)
                                        }
                                    }
                                }
                            }
                            it
                        }
                        .compose(SwitchSchedulers.single())
                        .compose(autoDisposable())
                        .subscribe(object :
                            SimpleObserver<List<CollectionFolderBean<SecProject>>>() {
                            override fun onSucceed(data: List<CollectionFolderBean<SecProject>>) {
                                dataList2ndPrj.setData(data)
                            }

                            override fun onFailure(t: Throwable?) {
                                dataList2ndPrj.setError(t)
                            }

                        })
                }
                else -> {
                    ApiClient.getCommonApi()
                        .collectionFolderListAuctionSrc(this.projectType, dealType, searchKeyword)
                        .map {
                            // Same image rewrite again, applied to auction sources.
                            for (collectionFolderBean in it) {
                                collectionFolderBean.projectList?.forEach { src ->
                                    src.image?.takeIf { img -> img.isNotEmpty() }?.run {
                                        src.image = if (this.contains(",")) {
                                            split(",").map { img ->
                                                AddrUtil.join(img)
                                            }.joinToString(",")
                                        } else {
                                            AddrUtil.join(this)
                                        }
                                    }
                                }
                            }
                            it
                        }
                        .compose(SwitchSchedulers.single())
                        .compose(autoDisposable())
                        .subscribe(object :
                            SimpleObserver<List<CollectionFolderBean<AuctionSrcBean>>>() {
                            override fun onSucceed(data: List<CollectionFolderBean<AuctionSrcBean>>) {
                                dataListAuctionSrc.setData(data)
                            }

                            override fun onFailure(t: Throwable?) {
                                dataListAuctionSrc.setError(t)
                            }

                        })
                }
            }
        }
    }

    /**
     * Receives the server's Boolean for the create call, so a false result reaches observers as
     * data, not as an error.
     */
    val createFolderResult = SimpleLiveData<@JvmSuppressWildcards Boolean>()
    /**
     * The new folder is scoped by the stored projectType and dealType.
     */
    fun createFolder(name: String) {
        ApiClient.getCommonApi()
            .createCollectionFolder(name, projectType, dealType)
            .compose(SwitchSchedulers.single())
            .compose(autoDisposable())
            .subscribe(object : SimpleObserver<Boolean>() {
                override fun onSucceed(result: Boolean) {
                    createFolderResult.setData(result)
                }

                override fun onFailure(t: Throwable?) {
                    createFolderResult.setError(t)
                }
            })
    }

    val collectionResult = SimpleLiveData<@JvmSuppressWildcards Boolean>()
    /**
     * Sends one CollectionOpsReq per folder, each pairing bId with that folder id and projectType;
     * for example, ["f1","f2"] sends two requests in one call. An empty list still sends a request
     * with an empty body list.
     */
    fun collect(folderIds: List<String>) {
        val reqList = ArrayList<CollectionOpsReq>()
        folderIds.forEach {
            reqList.add(CollectionOpsReq(bId, it, projectType))
        }
        ApiClient.getCommonApi()
            .collect(reqList)
            .compose(SwitchSchedulers.single())
            .compose(autoDisposable())
            .subscribe(object : SimpleObserver<Boolean>() {
                override fun onSucceed(result: Boolean) {
                    collectionResult.setData(result)
                }

                override fun onFailure(t: Throwable?) {
                    collectionResult.setError(t)
                }
            })
    }

    val cancelCollectionResult = SimpleLiveData<@JvmSuppressWildcards Boolean>()
    /**
     * Builds the same one-request-per-folder list as collect(), but uses the dataId argument in
     * place of bId, and null folder ids are passed through.
     */
    fun cancelCollection(dataId: String?, folderIds: List<String?>) {
        val reqList = ArrayList<CollectionOpsReq>()
        folderIds.forEach {
            reqList.add(CollectionOpsReq(dataId, it, projectType))
        }
        ApiClient.getCommonApi()
            .cancelCollection(reqList)
            .compose(SwitchSchedulers.single())
            .compose(autoDisposable())
            .subscribe(object : SimpleObserver<Boolean>() {
                override fun onSucceed(result: Boolean) {
                    cancelCollectionResult.setData(result)
                }

                override fun onFailure(t: Throwable?) {
                    cancelCollectionResult.setError(t)
                }

            })
    }

    val moveCollectionResult = SimpleLiveData<@JvmSuppressWildcards Boolean>()
    /**
     * The old and new folder id lists are passed to the API as they are, with projectType but
     * without dealType.
     */
    fun moveCollectionToAnotherFolder(dataId: String?, exFolderId: List<String?>, newFolderId: List<String>) {
        ApiClient.getCommonApi()
            .moveCollectionToAnotherFolder(dataId, exFolderId, newFolderId, projectType)
            .compose(SwitchSchedulers.single())
            .compose(autoDisposable())
            .subscribe(object : SimpleObserver<Boolean>() {
                override fun onSucceed(result: Boolean) {
                    moveCollectionResult.setData(result)
                }

                override fun onFailure(t: Throwable?) {
                    moveCollectionResult.setError(t)
                }
            })
    }

    val renameCollectionFolderResult = SimpleLiveData<@JvmSuppressWildcards Boolean>()
    /**
     * Rename sends both projectType and dealType along with the folder id and new name.
     */
    fun renameCollectionFolder(folderId: String?, newName: String?) {
        ApiClient.getCommonApi()
            .renameCollectionFolder(folderId, newName, projectType, dealType)
            .compose(SwitchSchedulers.single())
            .compose(autoDisposable())
            .subscribe(object : SimpleObserver<Boolean>() {
                override fun onSucceed(result: Boolean) {
                    renameCollectionFolderResult.setData(result)
                }

                override fun onFailure(t: Throwable?) {
                    renameCollectionFolderResult.setError(t)
                }
            })
    }

    val deleteCollectionFolderResult = SimpleLiveData<@JvmSuppressWildcards Boolean>()
    fun deleteCollectionFolder(folderId: String?) {
        // The endpoint takes a map, so the folder id is sent under the key "id" even when it is
        // null.
        val hashMap = HashMap<String, Any?>()
        hashMap["id"] = folderId
        ApiClient.getCommonApi()
            .deleteCollectionFolder(hashMap)
            .compose(SwitchSchedulers.single())
            .compose(autoDisposable())
            .subscribe(object : SimpleObserver<Boolean>() {
                override fun onSucceed(result: Boolean) {
                    deleteCollectionFolderResult.setData(result)
                }

                override fun onFailure(t: Throwable?) {
                    deleteCollectionFolderResult.setError(t)
                }
            })
    }

}
