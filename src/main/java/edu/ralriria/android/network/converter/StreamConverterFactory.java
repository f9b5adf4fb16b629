/*
 * Lets a Retrofit method declared to return InputStream get the raw body as a byte stream. Any
 * other return type gets null and is left to later factories. Nothing here closes the body; the
 * reader of the stream must close it.
 */
package edu.ralriria.android.network.converter;

import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 将返回类型为 InputStream 的响应体按字节流交给调用方（调用方负责关闭）
 */
public class StreamConverterFactory extends Converter.Factory {

    public static StreamConverterFactory create() {
        return new StreamConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The match is on the exact class, so a method that returns a subclass of InputStream is
        // not handled here.
        if (type == InputStream.class) {
            return (Converter<ResponseBody, InputStream>) ResponseBody::byteStream;
        }
        return null;
    }
}
