/*
 * Stand-in for the LoggingInterceptor library (not served by any registry), with the builder calls
 * the app makes: logs each request and response to logcat under the given tags and priority.
 */
package com.ihsanbal.logging;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Logs the request before it is sent, then the status, URL and elapsed milliseconds after the
 * response, at the builder's priority. Headers are added at any level above BASIC, and bodies, cut
 * to 64 KB, only at BODY. Nothing is logged unless loggable(true) was called and the level is not
 * NONE.
 */
public class LoggingInterceptor implements Interceptor {

    private static final long MAX_BODY = 64 * 1024;

    private final Builder builder;

    private LoggingInterceptor(Builder builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!builder.loggable || builder.level == Level.NONE) {
            return chain.proceed(request);
        }
        StringBuilder out = new StringBuilder(request.method()).append(' ').append(request.url());
        if (builder.level != Level.BASIC) out.append('\n').append(request.headers());
        if (builder.level == Level.BODY && request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            out.append(buffer.readUtf8(Math.min(buffer.size(), MAX_BODY)));
        }
        Log.println(builder.priority, builder.requestTag, out.toString());

        long start = System.nanoTime();
        Response response = chain.proceed(request);
        out = new StringBuilder().append(response.code()).append(' ').append(request.url())
                .append(" (").append((System.nanoTime() - start) / 1_000_000).append(" ms)");
        if (builder.level != Level.BASIC) out.append('\n').append(response.headers());
        if (builder.level == Level.BODY) out.append(response.peekBody(MAX_BODY).string());
        Log.println(builder.priority, builder.responseTag, out.toString());
        return response;
    }

    public static class Builder {
        private boolean loggable;
        private Level level = Level.BASIC;
        private int priority = Log.INFO;
        private String requestTag = "Request";
        private String responseTag = "Response";

        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        public Builder log(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
