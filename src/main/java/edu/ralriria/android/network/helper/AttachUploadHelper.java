/*
 * Uploads local files through CommonApi and turns the returned URL lists into Attachment objects.
 * Image and video uploads run one after the other in one Single chain that fills one shared list,
 * images first, then videos, with the category string sent as the upload type. All calls use one
 * lazily built Retrofit client configured with 120000L, separate from the default client.
 */
package edu.ralriria.android.network.helper;

import edu.ralriria.android.entity.Attachment;
import edu.ralriria.android.network.ApiClient;
import edu.ralriria.android.network.api.CommonApi;
import edu.ralriria.android.network.exception.HttpError;

import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

import tech.ralvevan.log.android.LogUtil;

public class AttachUploadHelper {

    /**
     * Built on first use by get() and shared by every upload.
     */
    private static Retrofit retrofit;

    public static Single<List<Attachment>> uploadBuildBook(List<File> imageFiles) {
        // Image-only upload; the video step is skipped because videoFiles is null.
        return upload("BuildingBook", imageFiles, null);
    }

    public static Single<List<Attachment>> uploadPhoto(List<File> imageFiles) {
        return upload("Photo", imageFiles, null);
    }

    public static Single<List<Attachment>> uploadVideo(List<File> files) {
        // Video-only upload; results are tagged Video.
        return upload("SecondHandHouse", null, files);
    }

    /**
     * Uploads one file as Temp and keeps only the first returned URL; an empty list becomes a
     * CODE_LOGIC HttpError rather than an index error.
     */
    public static Single<Attachment> uploadAudio(File file) {
        return get()
                .create(CommonApi.class)
                .upload("Temp", file)
                .map(urlList -> {
                    if (urlList.isEmpty()) {
                        throw new HttpError("urlList is empty", HttpError.CODE_LOGIC);
                    }
                    return new Attachment("Audio", urlList.get(0));
                });
    }

    public static Single<List<Attachment>> upload(String type, List<File> imageFiles, List<File> videoFiles) {
        // The same list flows through both flatMap stages, so videos are appended after images;
        // for example 2 images and 1 video give Image, Image, Video.
        return Single.just(new ArrayList<Attachment>())
                .flatMap(attach -> {
                    // A null or empty list skips the request and passes the list through, so with
                    // both lists null an empty list is emitted without any network call.
                    if (imageFiles != null && imageFiles.size() > 0) {
                        return get()
                                .create(CommonApi.class)
                                .upload(type, imageFiles.toArray(new File[0]))
                                .map(images -> {
                                    // One Image attachment per returned URL, in server order; the
                                    // count follows the response, not the number of files sent.
                                    for (int i = 0; i < images.size(); i++) {
                                        attach.add(new Attachment("Image", images.get(i)));
                                    }
                                    return attach;
                                });
                    } else {
                        LogUtil.w("AttachUploadHelper", "attachUploadTask Images: empty ");
                        return Single.just(attach);
                    }
                })
                .flatMap(attach -> {
                    if (videoFiles != null && videoFiles.size() > 0) {
                        return get()
                                .create(CommonApi.class)
                                .upload(type, videoFiles.toArray(new File[0]))
                                .map(videos -> {
                                    for (int i = 0; i < videos.size(); i++) {
                                        attach.add(new Attachment("Video", videos.get(i)));
                                    }
                                    return attach;
                                });
                    } else {
                        LogUtil.w("AttachUploadHelper", "attachUploadTask Video: empty ");
                        return Single.just(attach);
                    }
                });
    }

    /**
     * Synchronized so concurrent first calls build only one client.
     */
    private synchronized static Retrofit get() {
        if (retrofit == null) {
            retrofit = ApiClient.newClient(null, 120000L, null, null);
        }
        return retrofit;
    }
}
