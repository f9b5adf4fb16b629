/*
 * Retrofit declaration of the chat send endpoint, posting a ChatPostReq as the request body.
 */
package edu.ralriria.android.network.api

import edu.ralriria.android.entity.ChatPostReq

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ChatApi {

    @POST("exchange/send")
    fun postMessage(@Body req: ChatPostReq): Call<ResponseBody>

}
