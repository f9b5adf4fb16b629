/*
 * For a Retrofit body declared as File or File[], builds a multipart/form-data body with one part
 * per file. Every part is named "file", and each carries the file's name and the media type
 * FileUtils reports for it. Any other type gets null, so Retrofit tries the next factory.
 */
package edu.ralriria.android.network.converter;

import edu.ralriria.android.utils.FileUtils;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 将 File / File[] 请求体转为 multipart 表单，每个文件一个 "file" 字段
 */
public class FileConverterFactory extends Converter.Factory {

    public static FileConverterFactory create() {
        return new FileConverterFactory();
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        if (type == File[].class) {
            return (Converter<File[], RequestBody>) FileConverterFactory::multipart;
        }
        if (type == File.class) {
            // A single File takes the same path as an array of one.
            return (Converter<File, RequestBody>) file -> multipart(new File[]{file});
        }
        return null;
    }

    private static RequestBody multipart(File[] files) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // An empty array adds no part, and OkHttp's MultipartBody.Builder.build throws when there
        // are no parts.
        for (File file : files) {
            builder.addFormDataPart("file", file.getName(),
                    RequestBody.create(MediaType.parse(FileUtils.getFileType(file)), file));
        }
        return builder.build();
    }
}
