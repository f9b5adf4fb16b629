/*
 * Runs the entrustment screens by calling the common API and putting each result in its own
 * SimpleLiveData: data on success, error on failure, for the UI to observe. Every call except
 * clearEntrustmentCounts uses the same pipeline: it composes the API observable with
 * autoDisposable and SwitchSchedulers.single(), and a SimpleObserver then routes the outcome. The
 * req filter and the potential flag are shared state, because the onFilter*Changed methods edit
 * req and then refetch whichever list is active. A successful follow-in or broker assignment calls
 * fetchEntrustmentDetail again, so the detail on screen is refreshed.
 */
package vip.sunland.android.main.ui.entrust

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import edu.ralriria.android.entity.AssignBrokerReqBean
import edu.ralriria.android.entity.BrokerBean
import edu.ralriria.android.entity.EntrustableCustomerBean
import edu.ralriria.android.entity.EntrustmentBean
import edu.ralriria.android.entity.EntrustmentDetailBean
import edu.ralriria.android.entity.EntrustmentReqBean
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.mvvm.SimpleLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers

import io.reactivex.schedulers.Schedulers

class EntrustmentViewModel : AbsViewModel() {
    val entrustmentsResult by lazy { SimpleLiveData<List<EntrustmentBean>>() }
    val detailResult by lazy { SimpleLiveData<EntrustmentDetailBean>() }
    val followInResult by lazy { SimpleLiveData<Boolean>() }
    /**
     * Starts as true and only fetchEntrustmentDetail changes it, to false. Nothing here sets it
     * back to true, so once false it stays false for the life of this view model.
     */
    private val _customerInContact by lazy { MutableLiveData(true) }
    val customerInContact: LiveData<Boolean> = _customerInContact
    val brokersResult by lazy { SimpleLiveData<List<BrokerBean>>() }
    val assignResult by lazy { SimpleLiveData<Boolean>() }
    val entrustedListResult by lazy { SimpleLiveData<List<EntrustableCustomerBean>>() }
    val entrustableCustomerResult by lazy { SimpleLiveData<EntrustableCustomerBean>() }
    val bindResult by lazy { SimpleLiveData<Boolean>() }
    private val signatureResult by lazy { SimpleLiveData<String>() }
    /**
     * Shared filter state: each onFilter*Changed call updates one field and refetches the list
     * this view model shows, the potential list once fetchEntrustmentPotentialList has run.
     */
    private val req = EntrustmentReqBean()
    /**
     * Only fetchEntrustmentPotentialList sets this, and nothing here clears it.
     */
    private var potential = false

    /**
     * Writes to the same entrustmentsResult as the potential list, so whichever response arrives
     * last is the one shown.
     */
    fun fetchEntrustmentList() {
        ApiClient.getCommonApi().fetchEntrustmentList(req)
                .compose(autoDisposable<List<EntrustmentBean>>())
                .compose(SwitchSchedulers.single())
                .subscribe(object : SimpleObserver<List<EntrustmentBean>>() {
                    override fun onSucceed(list: List<EntrustmentBean>) {
                        entrustmentsResult.data = list
                    }

                    override fun onFailure(t: Throwable) {
                        entrustmentsResult.error = t
                    }
                })
    }

    /**
     * For non-managers, the map step makes a second request with blockingGet. The detail is not
     * emitted until the customer list returns. If that request throws, the error reaches onFailure
     * as a detail error.
     */
    fun fetchEntrustmentDetail(id: String?, manager: Boolean) {
        ApiClient.getCommonApi().fetchEntrustmentDetail(id)
                .map {
                    // For non-managers, flag when the entrustment's phone is not among own customers
                    if (!manager) {
                        val customers = ApiClient.getCommonApi().customerList(null, null).blockingGet()
                        if (!customers.isNullOrEmpty()) {
                            // Example: the customers have phones A and B and the detail has phone
                            // C. No customer matches, so false is posted. postValue is used
                            // because it can be called from a background thread. An empty or null
                            // customer list leaves the flag unchanged.
                            customers.firstOrNull { c -> c.phone == it.phone } ?: _customerInContact.postValue(false)
                        }
                    }
                    return@map it
                }
                .compose(autoDisposable<EntrustmentDetailBean>())
                .compose(SwitchSchedulers.single())
                .subscribe(object : SimpleObserver<EntrustmentDetailBean>() {
                    override fun onSucceed(detail: EntrustmentDetailBean) {
                        detailResult.data = detail
                    }

                    override fun onFailure(t: Throwable) {
                        detailResult.error = t
                    }
                })
    }

    fun addFollowIn(id: String?, remark: String?) {
        ApiClient.getCommonApi().addFollowIn(id, remark)
                .compose(autoDisposable<Boolean>())
                .compose(SwitchSchedulers.single())
                .subscribe(object : SimpleObserver<Boolean>() {
                    override fun onSucceed(result: Boolean) {
                        followInResult.data = result
                        // Refetches only on a true result. The manager argument is false, so the
                        // customer-contact check runs again.
                        if (result) {
                            fetchEntrustmentDetail(id, false)
                        }
                    }

                    override fun onFailure(t: Throwable) {
                        followInResult.error = t
                    }

                })
    }

    fun fetchEntrustmentPotentialList() {
        // Set before the request is sent. From now on every filter change refetches the potential
        // list instead of the normal list.
        potential = true
        ApiClient.getCommonApi().fetchEntrustmentPotentialList(req)
                .compose(autoDisposable<List<EntrustmentBean>>())
                .compose(SwitchSchedulers.single())
                .subscribe(object : SimpleObserver<List<EntrustmentBean>>() {
                    override fun onSucceed(list: List<EntrustmentBean>) {
                        entrustmentsResult.data = list
                    }

                    override fun onFailure(t: Throwable) {
                        entrustmentsResult.error = t
                    }
                })
    }

    fun fetchBrokerList(entrustId: String?, name: String?) {
        ApiClient.getCommonApi().fetchBrokers(entrustId, name)
                .compose(autoDisposable<List<BrokerBean>>())
                .compose(SwitchSchedulers.single())
                .subscribe(object : SimpleObserver<List<BrokerBean>>() {
                    override fun onSucceed(list: List<BrokerBean>) {
                        // Copies each broker's assigned flag into selected, so brokers who are
                        // already assigned show as pre-selected. A null assigned value leaves
                        // selected unchanged.
                        list.forEach { it.assigned?.let { assigned -> it.selected = assigned } }
                        brokersResult.data = list
                    }

                    override fun onFailure(t: Throwable) {
                        brokersResult.error = t
                    }

                })
    }

    fun assignBrokers(entrustId: String?, brokerIds: List<String>?) {
        ApiClient.getCommonApi().assignBrokers(AssignBrokerReqBean().apply {
            this.entrustId = entrustId
            // The list is cleared before copying, so a null brokerIds argument sends an empty list
            // rather than whatever the bean held before.
            this.brokerIds.clear()
            brokerIds?.let { this.brokerIds.addAll(it) }
        }).compose(autoDisposable<Boolean>())
                .compose(SwitchSchedulers.single())
                .subscribe(object : SimpleObserver<Boolean>() {
                    override fun onSucceed(result: Boolean) {
                        assignResult.data = result
                        if (result) {
                            // The manager argument is true here, so the refreshed detail skips the
                            // customer-list lookup.
                            fetchEntrustmentDetail(entrustId, true)
                        }
                    }

                    override fun onFailure(t: Throwable) {
                        assignResult.error = t
                    }
                })
    }

    fun fetchEntrustedList() {
        ApiClient.getCommonApi().fetchEntrustedList(null, null, 1, 9999)
                .compose(autoDisposable<List<EntrustableCustomerBean>>())
                .compose(SwitchSchedulers.single())
                .subscribe(object : SimpleObserver<List<EntrustableCustomerBean>>() {
                    override fun onSucceed(list: List<EntrustableCustomerBean>) {
                        entrustedListResult.data = list
                    }

                    override fun onFailure(t: Throwable) {
                        entrustedListResult.error = t
                    }
                })
    }

    fun queryEntrustableCustomer(code: String?) {
        ApiClient.getCommonApi().queryEntrustableCustomer(code)
                .compose(autoDisposable<EntrustableCustomerBean>())
                .compose(SwitchSchedulers.single())
                .subscribe(object : SimpleObserver<EntrustableCustomerBean>() {
                    override fun onSucceed(result: EntrustableCustomerBean) {
                        entrustableCustomerResult.data = result
                    }

                    override fun onFailure(t: Throwable) {
                        entrustableCustomerResult.error = t
                    }
                })
    }

    fun bindEntrustableCustomer(id: String?) {
        ApiClient.getCommonApi().bindEntrustableCustomer(id)
                .compose(autoDisposable<Boolean>())
                .compose(SwitchSchedulers.single())
                .subscribe(object : SimpleObserver<Boolean>() {
                    override fun onSucceed(result: Boolean) {
                        bindResult.data = result
                    }

                    override fun onFailure(t: Throwable) {
                        bindResult.error = t
                    }
                })
    }

    /**
     * Fire-and-forget. It subscribes on the io scheduler instead of SwitchSchedulers, updates no
     * LiveData, and both callbacks are empty, so success and errors are both ignored.
     */
    fun clearEntrustmentCounts(type: String) {
        ApiClient.getCommonApi().clearEntrustmentCounts(mapOf("businessType" to type))
                .compose(autoDisposable())
                .subscribeOn(Schedulers.io())
                .subscribe({ }, { })
    }

    fun onFilterTypeChanged(types: List<String>?) {
        // Replaces the old types instead of adding to them. Example: after ["Seeking_Lease",
        // "Buy"], the call onFilterTypeChanged(["Lease", "Sell"]) leaves only Lease and Sell. A
        // null argument leaves the list empty, which matches the drop list's first row.
        req.entrustmentTypes.clear()
        types?.let { req.entrustmentTypes.addAll(it) }
        if (potential) fetchEntrustmentPotentialList() else fetchEntrustmentList()
    }

    fun onFilterRegionChanged(code: Int?) {
        req.areaCode.clear()
        // Holds at most one region, stored as a string. Example: 310000 becomes "310000". A null
        // code removes the region filter.
        code?.let { req.areaCode.add(it.toString()) }
        if (potential) fetchEntrustmentPotentialList() else fetchEntrustmentList()
    }

    fun onFilterDateRangeChanged(dateFrom: String?, dateTo: String?) {
        // Both ends are always overwritten, so passing null for either one removes that bound.
        req.createTimeStart = dateFrom
        req.createTimeEnd = dateTo
        if (potential) fetchEntrustmentPotentialList() else fetchEntrustmentList()
    }

    fun onFilterStatusChanged(assigned: Boolean?) {
        // Holds at most one value. True or false adds that single value, and null removes the
        // status filter.
        req.assigned.clear()
        assigned?.let { req.assigned.add(it) }
        if (potential) fetchEntrustmentPotentialList() else fetchEntrustmentList()
    }
}
