package edu.ralriria.android.network;

import android.text.TextUtils;

import edu.ralriria.android.network.api.CommonApi;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class ApiClient {

    /**
     * volatile, so the double-checked lazy init below publishes a fully built instance.
     */
    private static volatile CommonApi api;

    public static CommonApi getCommonApi() {
        if (api == null) {
            synchronized (ApiClient.class) {
                if (api == null) {
                    api = ApiConfig.get().getRetrofit().create(CommonApi.class);
                }
            }
        }
        return api;
    }

    /**
     * The same service for Kotlin callers, which read it as ApiClient.commonApi (Kotlin has no
     * property syntax for a static getter).
     */
    public static final CommonApi commonApi = getCommonApi();

    /**
     * 多 Retrofit service
     *
     * @param baseUrl      目标 baseUrl
     * @param readTimeout  读取超时时间(ms)，单个 Retrofit service 作用
     * @param connTimeout  连接超时时间(ms)，单个 Retrofit service 作用
     * @param writeTimeout 写入超时时间(ms)，单个 Retrofit service 作用
     * @param interceptors 多个拦截器
     * @return Retrofit
     */
    public synchronized static Retrofit newClient(String baseUrl, Long readTimeout, Long writeTimeout, Long connTimeout,
                                                  Object... interceptors) {
        // newBuilder keeps the base client's settings and interceptors and shares its connection
        // pool.
        OkHttpClient.Builder builder = ApiConfig.get().getOkHttpClient().newBuilder();
        // A null timeout keeps the base value of 10000 ms.
        if (readTimeout != null) {
            builder.readTimeout(readTimeout, TimeUnit.MILLISECONDS);
        }
        if (writeTimeout != null) {
            builder.writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);
        }
        if (connTimeout != null) {
            builder.connectTimeout(connTimeout, TimeUnit.MILLISECONDS);
        }
        if (interceptors != null) {
            for (Object interceptor : interceptors) {
                // Each element must be an Interceptor, or the cast throws. These run after the
                // base client's interceptors.
                builder.addInterceptor((Interceptor) interceptor);
            }
        }
        Retrofit.Builder retrofitBuilder = ApiConfig.get().getRetrofit().newBuilder();
        // A null or empty baseUrl keeps the base Retrofit's URL. Converters and call adapters are
        // carried over.
        if (!TextUtils.isEmpty(baseUrl)) {
            retrofitBuilder.baseUrl(baseUrl);
        }
        retrofitBuilder.client(builder.build());
        return retrofitBuilder.build();
    }

}
