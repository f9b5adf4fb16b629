// Stand-in for ARouter's Postcard (ARouter's runtime is built on android.support): a route path
// with the extras and options to open it with; navigation() opens it through DRouter, whose route
// table is the app's.
package com.alibaba.android.arouter.facade;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.ActivityOptionsCompat;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.didi.drouter.api.DRouter;
import com.didi.drouter.api.Extend;
import com.didi.drouter.router.Request;

public final class Postcard {

    private final String path;
    private final Bundle extras = new Bundle();
    private Bundle options;

    public Postcard(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Bundle getExtras() {
        return extras;
    }

    public Postcard withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Postcard withLong(String key, long value) {
        extras.putLong(key, value);
        return this;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    /** Puts value as the text the app's SerializationService makes of it; left out without one. */
    public Postcard withObject(String key, Object value) {
        SerializationService service = ARouter.getInstance().navigation(SerializationService.class);
        if (service == null) {
            Log.e("ARouter::", "withObject(\"" + key + "\") needs a SerializationService; the extra is left out");
        } else {
            extras.putString(key, service.object2Json(value));
        }
        return this;
    }

    public Postcard withOptionsCompat(ActivityOptionsCompat compat) {
        options = compat == null ? null : compat.toBundle();
        return this;
    }

    /** Opens the path from the application. */
    public Object navigation() {
        return navigation(null);
    }

    /** Opens the path from context (the application when null). */
    public Object navigation(Context context) {
        Request request = DRouter.build(path);
        request.putExtras(extras);
        if (options != null) request.putExtra(Extend.START_ACTIVITY_OPTIONS, options);
        if (context == null) {
            request.start();
        } else {
            request.start(context);
        }
        return null;
    }
}
