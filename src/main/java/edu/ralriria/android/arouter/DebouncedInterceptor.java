/*
 * Blocks rapid repeat navigations: the first call continues, and each further call within about
 * 150 milliseconds is interrupted. A shared flag marks that window; process sets it, and a task
 * delayed on the main handler clears it.
 */
package edu.ralriria.android.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

import edu.ralriria.android.utils.MainHandler;

import java.util.concurrent.atomic.AtomicBoolean;

import tech.ralvevan.log.android.LogUtil;

@Interceptor(priority = Integer.MAX_VALUE)
public class DebouncedInterceptor implements IInterceptor {

    private final AtomicBoolean flag = new AtomicBoolean();

    private static final String TAG = "DebouncedInterceptor";

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        LogUtil.d(TAG, "process: %s", postcard.getPath());
        // The lock makes the check and the set one step, so two threads cannot both pass.
        synchronized(flag) {
            if(flag.get()){
                callback.onInterrupt(null);
                return;
            }
            flag.set(true);
            callback.onContinue(postcard);
            // Example: a call at 0 ms continues, one at 100 ms is stopped, and one at 200 ms
            // continues.
            MainHandler.get().postDelayed(() -> {
                synchronized (flag){
                    flag.set(false);
                }
            }, 150);
        }

    }

    @Override
    public void init(Context context) {

    }
}
