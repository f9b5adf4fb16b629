// Stand-in for ARouter's SerializationService (ARouter's runtime is built on android.support):
// turns the objects that travel through withObject into text and back. The app provides one, if
// any, as a DRouter service of this interface.
package com.alibaba.android.arouter.facade.service;

import java.lang.reflect.Type;

public interface SerializationService {

    String object2Json(Object instance);

    <T> T parseObject(String input, Type clazz);
}
