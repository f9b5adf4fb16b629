/*
 * When trustAll is false the builder is returned untouched. When it is true the builder gets a TLS
 * socket factory whose trust manager accepts any server chain, and a hostname verifier that
 * accepts any name. An exception while building the context is printed and not rethrown.
 */
package edu.ralriria.android.network;

import java.security.SecureRandom;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * TLS settings of the shared client. Hosts other than the release host (test servers with their
 * own certificates) are trusted without checking their certificate.
 */
final class SSLUtil {

    private SSLUtil() {}

    static void sslSocketFactory(OkHttpClient.Builder builder, boolean trustAll) {
        if (!trustAll) {
            return;
        }
        // Both check methods return without throwing, which is how an X509TrustManager accepts a
        // chain. getAcceptedIssuers returns an empty array rather than null.
        X509TrustManager trustManager = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered. The same trustManager
            // instance is also passed to OkHttp alongside its factory.
            context.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            builder.sslSocketFactory(context.getSocketFactory(), trustManager);
            builder.hostnameVerifier((hostname, session) -> true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
