/*
 * Blocking download helpers over CommonApi.download that execute synchronously on the calling
 * thread. Three of them turn a non-success status into an IOException carrying the HTTP code;
 * getResponseBody returns the body without checking.
 */
package edu.ralriria.android.network.helper;

import edu.ralriria.android.network.ApiClient;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class DownloadHelper {

    //下载内容的长度
    public static long getBinaryLength(String url) throws IOException {
        Response<ResponseBody> resp = ApiClient.getCommonApi()
                .download(url)
                .execute();
        if (!resp.isSuccessful()) {
            throw new IOException("HTTP " + resp.code());
        }
        ResponseBody body = resp.body();
        // contentLength is -1 when the server gives no length; the body is closed at once since
        // only the headers are needed.
        long size = body.contentLength();
        body.close();
        return size;
    }

    public static InputStream getBinary(String url, long downloadLength) throws IOException {
        // Sends an open-ended Range header to resume; a downloadLength of 1024 asks for
        // bytes=1024-, everything from offset 1024 on.
        Response<ResponseBody> resp = ApiClient.getCommonApi()
                .download(url, "bytes=" + downloadLength + "-")
                .execute();
        if (!resp.isSuccessful()) {
            throw new IOException("HTTP " + resp.code());
        }
        ResponseBody body = resp.body();
        // The stream stays open; the caller owns it and must close it to release the connection.
        return body.byteStream();
    }

    public static InputStream getBinary(String url) throws IOException {
        Response<ResponseBody> resp = ApiClient.getCommonApi()
                .download(url)
                .execute();
        if (!resp.isSuccessful()) {
            throw new IOException("HTTP " + resp.code());
        }
        ResponseBody body = resp.body();
        return body.byteStream();
    }

    public static ResponseBody getResponseBody(String url) throws IOException {
        Response<ResponseBody> resp = ApiClient.getCommonApi()
                .download(url)
                .execute();
        // No status check here, so callers must handle a null body and close a non-null one.
        return resp.body();
    }
}
