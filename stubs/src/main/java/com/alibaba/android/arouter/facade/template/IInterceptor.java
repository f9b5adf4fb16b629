// Stand-in for ARouter's IInterceptor (ARouter's runtime is built on android.support): sees each
// navigation before it happens and lets it go on or stops it through the callback.
package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;

public interface IInterceptor extends IProvider {
    void process(Postcard postcard, InterceptorCallback callback);
}
