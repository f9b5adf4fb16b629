// Stand-in for ARouter's InterceptorCallback (ARouter's runtime is built on android.support): an
// interceptor's answer, to go on with the navigation or to stop it.
package com.alibaba.android.arouter.facade.callback;

import com.alibaba.android.arouter.facade.Postcard;

public interface InterceptorCallback {
    void onContinue(Postcard postcard);

    void onInterrupt(Throwable exception);
}
