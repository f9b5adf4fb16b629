/*
 * Reports a user activity type for an id in the background, ignoring both the result and any
 * error.
 */
package edu.ralriria.android.network.helper

import edu.ralriria.android.network.ApiClient

import io.reactivex.schedulers.Schedulers

object UserActivityMarker {
    fun markActivity(bId:String?, actType: String) {
        ApiClient
                .commonApi
                .markActivity(bId, actType)
                .subscribeOn(Schedulers.io())
                .subscribe({}, {})

    }
}
