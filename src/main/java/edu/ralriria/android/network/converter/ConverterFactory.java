/*
 * Retrofit converter factory for JSON. Request bodies are written by Gson with the declared type
 * as application/json in UTF-8. Response bodies are parsed as a BaseResponse envelope of the
 * declared type and unwrapped to data, or turned into an HttpError with CODE_LOGIC.
 * responseBodyConverter returns a converter for every type. Retrofit uses the first factory that
 * does not return null, so this one takes any response type that reaches it.
 */
package edu.ralriria.android.network.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import edu.ralriria.android.entity.BaseResponse;
import edu.ralriria.android.network.exception.HttpError;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson 转换：请求体写成 JSON；响应体按 {success, error, data} 外壳解析，成功时返回 data，
 * 失败时抛出业务错误（CODE_LOGIC），消息为服务器给出的 error
 */
public class ConverterFactory extends Converter.Factory {

    private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");

    private final Gson gson = new Gson();

    public static ConverterFactory create() {
        return new ConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // For a method declared to return User, the envelope is BaseResponse<User>, so Gson builds
        // data as a User.
        final Type envelope = TypeToken.getParameterized(BaseResponse.class, type).getType();
        return (Converter<ResponseBody, Object>) value -> {
            try {
                BaseResponse<?> response = gson.fromJson(value.charStream(), envelope);
                // Gson returns null for an empty body. success must be exactly TRUE: a missing,
                // null or false flag all count as failure. A success with null data returns null.
                if (response == null || !Boolean.TRUE.equals(response.success)) {
                    String error = response == null ? null : response.error;
                    throw new HttpError(TextUtils.isEmpty(error) ? "未知错误，请您稍后再试" : error, HttpError.CODE_LOGIC);
                }
                return response.data;
            } finally {
                // The body is closed both after a normal return and when the error is thrown.
                value.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Gson is given the declared parameter type, so a generic body such as List<Item> is
        // written with its element type.
        return (Converter<Object, RequestBody>) value -> RequestBody.create(JSON, gson.toJson(value, type));
    }
}
