/*
 * Shared response utilities: reading a body into text without throwing, and turning any request
 * failure into an HttpError whose message is user-facing Chinese text. formatFailureAndThrow
 * checks connectivity first, then picks a message by exception type, and always throws.
 * ErrorInterceptor and RawConverterFactory call into this class.
 */
package edu.ralriria.android.network.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;

import edu.ralriria.android.network.exception.Http5xxError;
import edu.ralriria.android.network.exception.HttpAuthError;
import edu.ralriria.android.network.exception.HttpError;
import edu.ralriria.android.network.exception.HttpErrorEx;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

import org.json.JSONException;

import tech.ralvevan.log.android.Utils;

/**
 * ResponseHandler
 */

public class ResponseHandler {
    private static final Charset UTF8 = StandardCharsets.UTF_8;

    /**
     * Reads the whole body using the Content-Type charset, defaulting to UTF-8; returns null if
     * reading fails and always closes the body, so it cannot be read again.
     */
    public static String bodyAsStringSafely(ResponseBody body) {
        String tempStr = null;
        Charset charset = UTF8;

        MediaType contentType = body.contentType();
        if (contentType != null) {
            // charset(UTF8) yields UTF8 when the media type names no charset.
            charset = contentType.charset(UTF8);
        }
        BufferedSource bufferedSource;
        try {
            bufferedSource = Okio.buffer(body.source());
            tempStr = bufferedSource.readString(charset);
            bufferedSource.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            body.close();
        }
        return tempStr;
    }

    public static void formatFailureAndThrow(Throwable e) {
        String msg;
        // With no connected network, every failure gets the same check-your-network message
        // whatever its type.
        if (isNetConnected()) {
            if (e instanceof Http5xxError) {
                msg = "服务器开小差，请稍后重试。" + e.getMessage();
            } else if (e instanceof SocketTimeoutException) {// 网络请求超时
                msg = "网络请求超时";
            } else if (e instanceof ConnectException) { // 网络请求连接异常
                msg = "网络错误";
            } else if (e instanceof UnknownHostException) {
                msg = "网络连接不可用，请检查或稍后重试";
            } else if (e instanceof SocketException) {
                msg = "服务器错误";
            } else if (e instanceof JsonSyntaxException
            || e instanceof JSONException
                    || e instanceof NumberFormatException) {
                msg = "数据解析错误";
            } else if (e instanceof HttpError) {
                // A CODE_NET HttpError gets a generic network message; a CODE_LOGIC one keeps its
                // own text so the server's message reaches the user.
                if (((HttpError) e).code == HttpError.CODE_NET) {
                    msg = "网络错误";
                } else {
                    msg = e.getMessage();
                }
            } else if (e instanceof HttpAuthError) {
                // Also fires AuthInvalidEvent so listeners can react to the expired login.
                AuthInvalidEvent.dispatch();
                msg = "登录过期，请重新登录";
            } else if (e instanceof HttpErrorEx) {
                // Status 403 gets a no-permission message; every other HttpErrorEx code gets the
                // generic server-error text.
                if(((HttpErrorEx) e).getCode()==403){
                    msg = "账户无权限";
                }else {
                    msg = "服务器错误";
                }
            } else if (e instanceof IOException && TextUtils.equals(e.getMessage(), "Canceled")) {
                msg = "";
            } else {
                msg = "未知错误，请您稍后再试";
            }
        } else {
            msg = "网络错误，请检查您的网络设置";
        }
        // The original exception is kept as cause; since HttpError copies the code from an
        // HttpError cause, a CODE_LOGIC error stays CODE_LOGIC and everything else becomes
        // CODE_NET.
        throw new HttpError(msg, e);
    }

    /**
     * True only if some network reports both isConnected and the CONNECTED state; any exception
     * counts as disconnected.
     */
    private static boolean isNetConnected() {
        try {
            ConnectivityManager cm = (ConnectivityManager) Utils.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                final NetworkInfo[] networkInfos = cm.getAllNetworkInfo();
                if (networkInfos != null) {
                    for (final NetworkInfo info : networkInfos) {
                        if (info != null && info.isConnected()) {
                            if (info.getState() == NetworkInfo.State.CONNECTED) {
                                return true;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


}
