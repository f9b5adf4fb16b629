/*
 * Sends one chat message through ChatApi on a lazily built Retrofit client and wraps the outcome
 * in an already-resolved Single.
 */
package edu.ralriria.android.network.helper

import com.google.gson.Gson

import edu.ralriria.android.constant.NetConst
import edu.ralriria.android.entity.ChatPostReq
import edu.ralriria.android.entity.ChatResp
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.network.api.ChatApi
import edu.ralriria.android.network.exception.HttpError

import io.reactivex.Single

import java.io.IOException

import retrofit2.Retrofit

class ChatMessagePostHelper {

    /**
     * Built on the first postMessage call and reused afterwards.
     */
    private val retrofit: Retrofit by lazy { ApiClient.newClient(NetConst.web("https://im.api.example/"), null, null, null) }

    @Throws(IOException::class)
    fun postMessage(req: ChatPostReq): Single<Boolean> {
        // execute() blocks the calling thread, and network IOExceptions are thrown directly rather
        // than emitted by the Single.
        val response = retrofit.create(ChatApi::class.java).postMessage(req).execute()
        if (response.isSuccessful) {
            val responseBody = response.body() ?: return Single.error(HttpError("responseBody is null", HttpError.CODE_LOGIC))
            val json = responseBody.string()
            if (json.isNullOrEmpty()) {
                return Single.error(HttpError("json is null", HttpError.CODE_LOGIC))
            }

            val chatResp = Gson().fromJson(json, ChatResp::class.java)
            // A body that parses to null or reports no success yields false, not an error.
            return Single.just(chatResp != null && chatResp.success)
        } else {
            // A non-2xx status also yields false.
            return Single.just(false)
        }
    }

}
