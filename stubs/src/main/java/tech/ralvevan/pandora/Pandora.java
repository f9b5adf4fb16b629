/*
 * Stand-in for the in-app network inspector that debug builds add (not served by any registry):
 * its interceptor keeps a summary of the latest exchanges in memory.
 */
package tech.ralvevan.pandora;

import java.util.ArrayDeque;
import java.util.Deque;

import okhttp3.Interceptor;
import okhttp3.Response;

public class Pandora {

    private static final Pandora INSTANCE = new Pandora();
    private static final int KEEP = 100;

    private final Deque<String> exchanges = new ArrayDeque<>();

    private final Interceptor interceptor = chain -> {
        Response response = chain.proceed(chain.request());
        record(chain.request().method() + " " + chain.request().url() + " -> " + response.code());
        return response;
    };

    public static Pandora get() {
        return INSTANCE;
    }

    public Interceptor getInterceptor() {
        return interceptor;
    }

    private synchronized void record(String exchange) {
        if (exchanges.size() == KEEP) exchanges.removeFirst();
        exchanges.addLast(exchange);
    }
}
