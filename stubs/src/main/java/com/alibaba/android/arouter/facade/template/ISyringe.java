// Stand-in for ARouter's ISyringe (ARouter's runtime is built on android.support): fills a
// target's @Autowired fields; the generated <Class>$$ARouter$$Autowired classes implement it.
package com.alibaba.android.arouter.facade.template;

public interface ISyringe {
    void inject(Object target);
}
