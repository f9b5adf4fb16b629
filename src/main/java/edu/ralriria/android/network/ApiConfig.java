/*
 * Builds the app's one OkHttpClient and Retrofit when the class loads and hands them out through
 * get(). ApiClient creates the shared service from that Retrofit, and newClient derives
 * per-service clients from both with newBuilder.
 */
package edu.ralriria.android.network;

import android.text.TextUtils;

import com.ihsanbal.logging.Level;
import com.ihsanbal.logging.LoggingInterceptor;

import edu.ralriria.android.constant.NetConst;
import edu.ralriria.android.model.BuildConfig;
import edu.ralriria.android.network.converter.ConverterFactory;
import edu.ralriria.android.network.converter.FileConverterFactory;
import edu.ralriria.android.network.converter.RawConverterFactory;
import edu.ralriria.android.network.converter.StreamConverterFactory;
import edu.ralriria.android.network.interceptor.ErrorInterceptor;
import edu.ralriria.android.network.interceptor.Field2BodyInterceptor;
import edu.ralriria.android.network.interceptor.HeaderInterceptor;
import edu.ralriria.android.network.interceptor.TokenAuthenticator;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import tech.ralvevan.pandora.Pandora;

final class ApiConfig {

    private static final ApiConfig INSTANCE = new ApiConfig();

    private OkHttpClient okHttpClient;
    private Retrofit retrofit;

    private ApiConfig() {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        // Each timeout is 10000 ms; ApiClient.newClient can override them per service.
        builder.readTimeout(10000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(10000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(10000, TimeUnit.MILLISECONDS);
        String baseUrl = NetConst.BASE_URL;

        // The second argument is true whenever BASE_URL is anything other than the release host.
        SSLUtil.sslSocketFactory(builder, !TextUtils.equals(baseUrl, NetConst.HOST_RELEASE));

        // Application interceptors run in the order added: ErrorInterceptor sees the request first
        // and the response last, and the logger sees requests after the header and field
        // interceptors.
        builder.addInterceptor(new ErrorInterceptor());
        builder.addInterceptor(new HeaderInterceptor());
        builder.addInterceptor(new Field2BodyInterceptor());
        // OkHttp consults the authenticator when a response demands authentication, such as a 401.
        builder.authenticator(new TokenAuthenticator());

        builder.addInterceptor(new LoggingInterceptor
                .Builder()
                .loggable(BuildConfig.DEBUG)
                .setLevel(Level.BODY)
                .log(4)
                .request("Request")
                .response("Response")
                .build());

        // Added only in debug builds, after every other interceptor.
        if (BuildConfig.DEBUG) {
            builder.addInterceptor(Pandora.get().getInterceptor());
        }

        okHttpClient = builder.build();

        // Retrofit tries converter factories in this order and uses the first that handles a type,
        // so ConverterFactory gets only types the stream, raw and file factories decline; the
        // RxJava 2 adapter lets service methods return types such as Single.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(StreamConverterFactory.create())
                .addConverterFactory(RawConverterFactory.create())
                .addConverterFactory(FileConverterFactory.create())
                .addConverterFactory(ConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    public static ApiConfig get() {
        return INSTANCE;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

}
