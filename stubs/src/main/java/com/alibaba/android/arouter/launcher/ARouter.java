// Stand-in for ARouter's launcher (ARouter's runtime, arouter-api, is built on android.support
// and can not run beside AndroidX): build(path) opens paths through DRouter's route table, services
// are DRouter services, and inject() runs a class's generated $$ARouter$$Autowired syringe.
package com.alibaba.android.arouter.launcher;

import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.didi.drouter.api.DRouter;

public final class ARouter {

    private static final ARouter INSTANCE = new ARouter();

    private ARouter() {
    }

    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** The app's DRouter service of type service, or null when there is none. */
    public <T> T navigation(Class<? extends T> service) {
        return DRouter.build(service).getService();
    }

    /** Fills target's @Autowired fields from its intent, through its generated syringe if any. */
    public void inject(Object target) {
        String name = target.getClass().getName() + "$$ARouter$$Autowired";
        try {
            ((ISyringe) Class.forName(name, true, target.getClass().getClassLoader())
                    .getDeclaredConstructor().newInstance()).inject(target);
        } catch (ClassNotFoundException e) {
            Log.w("ARouter::", "no " + name + "; nothing to inject");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inject " + target.getClass().getName(), e);
        }
    }
}
