package edu.ralriria.android.constant;

import android.content.Context;

/**
 * Server addresses. The base URL is a setting: the system property "app.base_url" (this machine's
 * server stand-in), else a server on this machine's port 8080.
 */
public class NetConst {

    public static final String HOST_RELEASE = "https://api.example/";

    public static final String BASE_URL = System.getProperty("app.base_url", "http://localhost:8080/");

    /**
     * A URL of the app's other hosts (the IM service, web pages), served on this machine by the
     * base URL's server under "web/host/": "https://host/path" becomes BASE_URL + "web/host/path".
     */
    public static String web(String url) {
        return BASE_URL + "web/" + url.substring(url.indexOf("://") + 3);
    }

    /**
     * The string resource of the app with that name.
     */
    public static String getResString(Context context, String name) {
        return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
    }
}
