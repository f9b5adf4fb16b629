// Stand-in for ARouter's IProvider (ARouter's runtime is built on android.support): a component
// that ARouter sets up with the application's context.
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

public interface IProvider {
    void init(Context context);
}
