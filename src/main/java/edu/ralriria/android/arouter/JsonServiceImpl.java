package edu.ralriria.android.arouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.didi.drouter.annotation.Service;
import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * The SerializationService that ARouter's withObject and @Autowired injection ask for: objects
 * travel as Gson text.
 */
@Service(function = SerializationService.class)
public class JsonServiceImpl implements SerializationService {

    private final Gson gson = new Gson();

    @Override
    public String object2Json(Object instance) {
        return gson.toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        return gson.fromJson(input, clazz);
    }
}
