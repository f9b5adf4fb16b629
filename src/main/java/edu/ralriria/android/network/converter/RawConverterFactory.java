/*
 * Retrofit converter factory that claims only responses declared as RawString, reading the whole
 * body as text through ResponseHandler and wrapping it in a RawString; for any other return type
 * it declines, so Retrofit moves on to the next registered factory.
 */
package edu.ralriria.android.network.converter;

import edu.ralriria.android.entity.RawString;
import edu.ralriria.android.network.helper.ResponseHandler;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 将返回类型为 RawString 的响应体按原始文本转换
 */
public class RawConverterFactory extends Converter.Factory {

    public static RawConverterFactory create() {
        return new RawConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // getRawType reduces the declared Type to its Class so the identity comparison works.
        Class<?> curClazz = getRawType(type);
        if (curClazz == RawString.class) {
            return new RawResponseBodyConverter();
        }
        // Returning null tells Retrofit this factory cannot convert the type, so other factories
        // are tried.
        return null;
    }

    /**
     * 自定义响应体Converter
     */
    public static class RawResponseBodyConverter implements Converter<ResponseBody, RawString> {

        @Override
        public RawString convert(ResponseBody value) throws IOException {
            // The helper consumes and closes the body; a read failure gives a RawString holding
            // null instead of an IOException.
            return new RawString(ResponseHandler.bodyAsStringSafely(value));
        }
    }


}
