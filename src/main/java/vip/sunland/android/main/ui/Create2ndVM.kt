/*
 * Backs a create-or-edit form for a SecProjectDetail, keeping two observable lists of image paths
 * or urls that are edited through syncImage and deleteImage, and an area code set through
 * setCurAreaCode. On submit, uploadTask uploads the local files of whichever lists have entries,
 * each list collapsing to one comma-joined url string, and submit writes those strings into req
 * before calling the add or modify API. submit reads the lists, req and the area code as they are
 * when it runs. Results reach observers through callback, existCallback and areaCallback, and
 * req(id) loads an existing record into existCallback.
 */
package vip.sunland.android.main.ui

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import edu.ralriria.android.entity.Attachment
import edu.ralriria.android.entity.SecProjectDetail
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.mvvm.SimpleLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.network.helper.AttachUploadHelper
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers
import edu.ralriria.android.utils.ImageCompressHelper
import edu.ralriria.android.utils.ListUtils

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.io.File

import vip.sunland.android.main.viewmodel.IAreaModel

class Create2ndVM : AbsViewModel(),
    IAreaModel {
    val step = ObservableInt(1)
    val callback = SimpleLiveData<Boolean>()
    val existCallback = SimpleLiveData<SecProjectDetail>()
    val areaCallback = MutableLiveData<String>()

    /**
     * Starts at 0 until setCurAreaCode is called; submit copies it into req.areaCode, so a submit
     * before any area is chosen sends 0.
     */
    private var curAreaCode: Int = 0
    /**
     * Set by the latest syncImage call and applied to every local file of both lists on the next
     * upload.
     */
    private var doNotCompressImage: Boolean = false


    /**
     * Shared request object: submit overwrites image, agreementUrl and areaCode on it and sends
     * it, and other fields keep whatever was set on it beforehand.
     */
    val req = SecProjectDetail()

    /**
     * 住宅图片
     */
    val houseImagesLive: MutableLiveData<MutableList<String>> = MutableLiveData<MutableList<String>>().apply { value = ArrayList() }

    /**
     * 证件材料
     */
    val authAgreeImagesLive: MutableLiveData<MutableList<String>> = MutableLiveData<MutableList<String>>().apply { value = ArrayList() }

    /**
     * Removes the path from the chosen list in place, then reassigns the same list so observers
     * are notified; an empty list is left alone, while a non-empty list that lacks the path still
     * triggers a notification.
     */
    fun deleteImage(isHousePic: Boolean, path: String?) {
        if (isHousePic) {
            if (ListUtils.isNotEmpty(houseImagesLive.value)) {
                houseImagesLive.value?.remove(path)
                houseImagesLive.value = houseImagesLive.value
            }
        } else {
            if (ListUtils.isNotEmpty(authAgreeImagesLive.value)) {
                authAgreeImagesLive.value?.remove(path)
                authAgreeImagesLive.value = authAgreeImagesLive.value
            }
        }
    }

    /**
     * Appends images to the chosen list, then publishes a duplicate-free copy: [a, b] plus [b, c]
     * becomes [a, b, b, c] in place, and [a, b, c] is posted, keeping first-seen order. Null or
     * empty input returns before doNotCompressImage is touched.
     */
    fun syncImage(isHousePic: Boolean, images: ArrayList<String>?, doNotCompress: Boolean) {
        if (images == null || images.isEmpty()) return
        doNotCompressImage = doNotCompress
        (if (isHousePic) houseImagesLive.value!! else authAgreeImagesLive.value!!).let { temp ->
            temp.addAll(images)
            // A snapshot copy is deduplicated, so later edits to the live list do not change this
            // pass.
            Observable.fromIterable(ArrayList(temp)).distinct { s -> s }.collect(
                    { ArrayList<String>() },
                    { list, s -> list.add(s) })
                .subscribeOn(Schedulers.io()).compose(autoDisposable())
                .subscribe(object : SimpleObserver<ArrayList<String>>() {
                    override fun onSucceed(t: ArrayList<String>) {
                        if (isHousePic) {
                            // No observeOn is applied, so this runs on the io thread, where
                            // postValue rather than setValue is required.
                            houseImagesLive.postValue(t)
                        } else {
                            authAgreeImagesLive.postValue(t)
                        }
                    }
                })
        }
    }

    private fun uploadTask(): Single<Array<Pair<Boolean, String>>> {
        // Picks the uploads by which lists have entries; each uploadPic yields exactly one pair,
        // so the result holds 0, 1 or 2 pairs, with the house pair first when both exist.
        val make: Single<Array<Pair<Boolean, String>>> = if ((ListUtils.isEmpty(houseImagesLive.value) && ListUtils.isEmpty(authAgreeImagesLive.value))) {
            Single.just(arrayOf())
        } else if (ListUtils.isNotEmpty(houseImagesLive.value) && ListUtils.isEmpty(authAgreeImagesLive.value)) {
            uploadPic(true)
        } else if (ListUtils.isEmpty(houseImagesLive.value) && ListUtils.isNotEmpty(authAgreeImagesLive.value)) {
            uploadPic(false)
        } else Single.zip(uploadPic(true), uploadPic(false)) { arr1, arr2 ->
            arrayOf(
                Pair(arr1[0].first, arr1[0].second),
                Pair(arr2[0].first, arr2[0].second)
            )
        }
        return make
    }

    private fun uploadPic(isHousePic: Boolean): Single<Array<Pair<Boolean, String>>> {
        val urlList = ArrayList<String>()
        val fileToUploadList = ArrayList<String>()
        // Local files are uploaded, everything else is already a remote url
        (if (isHousePic) houseImagesLive else authAgreeImagesLive).value?.forEach {
            // Paths under /storage/ count as local files to upload, and every other entry is kept
            // as an already-remote url.
            if (it.startsWith("/storage/"))
                fileToUploadList.add(it)
            else urlList.add(it)
        }
        // The flag from the last syncImage decides whether compression is skipped.
        return ImageCompressHelper.compress(fileToUploadList, doNotCompressImage)
            .flatMap { paths ->
                Flowable.fromIterable(paths).map { pathname ->
                    File(pathname)
                }.toList()
            }
            .flatMap {
                AttachUploadHelper.uploadSecProject(it)
            }
            .map { attaches: List<Attachment> ->
                val allUrls = mutableListOf<String>()
                // Existing urls come first, then uploaded ones, so [u1, /storage/a.jpg] joins to
                // "u1," followed by the uploaded url of a.jpg.
                allUrls.addAll(urlList)
                attaches.map { url ->
                    allUrls.add(url.url)
                }
                // A single url is used as is; otherwise urls are joined by commas with no trailing
                // comma, and an empty list gives an empty string.
                if (allUrls.size == 1) {
                    arrayOf(Pair(isHousePic, allUrls[0]))
                } else {
                    val builder = StringBuilder()
                    allUrls.forEachIndexed { index, url ->
                        builder.apply {
                            run {
                                append(url)
                                if (index != allUrls.size - 1) {
                                    append(",")
                                }
                            }
                        }
                    }
                    arrayOf(Pair(isHousePic, builder.toString()))
                }
            }
    }


    /**
     * With an id the record is modified, otherwise a new one is added; either way the outcome
     * reaches callback as true or as an error.
     */
    fun submit(id: String? = null) {
        uploadTask().flatMap { pairs ->
            if (pairs.isEmpty()) {
                req.image = null
                req.agreementUrl = null
            } else {
                // Both fields are cleared first, so a list that is now empty sends null instead of
                // a value from an earlier submit; each pair's flag then routes its string to image
                // when true or agreementUrl when false.
                req.image = null
                req.agreementUrl = null
                if (pairs[0].first) {
                    req.image = pairs[0].second
                } else {
                    req.agreementUrl = pairs[0].second
                }
                if (pairs.size == 2) {
                    if (pairs[1].first) {
                        req.image = pairs[1].second
                    } else {
                        req.agreementUrl = pairs[1].second
                    }
                }
            }
            req.areaCode = curAreaCode
            if (id != null) {
                ApiClient.getCommonApi().modifySecProject(id, req)
            } else {
                // The add result is mapped to true so both branches emit a Boolean for the shared
                // observer.
                ApiClient.getCommonApi().addSecProject(req).map { true }
            }
        }
            .compose(autoDisposable())
            .compose(SwitchSchedulers.single())
            .subscribe(object : SimpleObserver<Boolean>() {
                override fun onSucceed(t: Boolean) {
                    callback.setData(true)
                }

                override fun onFailure(t: Throwable) {
                    callback.setError(t)
                }
            })
    }

    /**
     * Loads an existing record by id and hands it, or the error, to existCallback.
     */
    fun req(id: String) {
        ApiClient.getCommonApi().getSecProject(id)
            .compose(autoDisposable())
            .compose(SwitchSchedulers.single())
            .subscribe(object : SimpleObserver<SecProjectDetail>() {
                override fun onSucceed(t: SecProjectDetail) {
                    existCallback.setData(t)
                }

                override fun onFailure(t: Throwable) {
                    existCallback.setError(t)
                }
            })
    }

    /**
     * Stores the code read by the next submit and publishes the name; setValue means this must be
     * called on the main thread.
     */
    override fun setCurAreaCode(curAreaCode: Int, name: String) {
        this.curAreaCode = curAreaCode
        areaCallback.setValue(name)
    }

    override fun getCurAreaCode(): Int {
        return curAreaCode
    }
}
