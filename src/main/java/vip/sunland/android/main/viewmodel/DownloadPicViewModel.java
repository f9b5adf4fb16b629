/*
 * Downloads an image on an IO thread and re-encodes it as JPEG. It saves the result either to the
 * crop directory under a given name or to the public Pictures directory under a timestamped name.
 * The saved path is then posted to pathCallback on the main thread. Both entry points share the
 * static downloadPic, which returns the path, or an empty string when an IOException occurs.
 */
package vip.sunland.android.main.viewmodel;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import edu.ralriria.android.constant.PathConst;
import edu.ralriria.android.mvvm.AbsViewModel;
import edu.ralriria.android.mvvm.TidyLiveData;
import edu.ralriria.android.network.helper.DownloadHelper;
import edu.ralriria.android.rx.SimpleObserver;
import edu.ralriria.android.utils.FileUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DownloadPicViewModel extends AbsViewModel {
    
    /**
     * Receives the saved file path, an empty string after an IOException inside downloadPic, or
     * null when any other error reaches onFailure.
     */
    public final TidyLiveData<String> pathCallback = new TidyLiveData<>();

    /**
     * 将截图下载下来
     *
     * @param url  图片
     * @param name 名字
     */
    public void download(String url, String name) {
        // The emitted value is unused; the lambda reads url directly.
        Single.just(url)
                .map(s -> {
                    // Saves under PATH_IMAGE_CROP with the caller's name as given, so repeating a
                    // name overwrites the earlier file.
                    return downloadPic(url, name, PathConst.PATH_IMAGE_CROP);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(autoDisposable())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    protected void onSucceed(String s) {
                        pathCallback.setValue(s);
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        pathCallback.setValue(null);
                    }
                });
    }

    /**
     * 将图片下载到相册下
     *
     * @param url 图片
     */
    public void downloadToAlbum(String url) {
        // The extension is taken from the last dot in the URL's final path segment, e.g. "x/a.png"
        // gives ".png"; with no dot there it falls back to ".jpg". The bytes are always written as JPEG.
        String type = url.substring(url.lastIndexOf("/") + 1).contains(".") ?
                url.substring(url.lastIndexOf(".")) : ".jpg";
        final File appDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        Single.just(url)
                .map(s -> downloadPic(url, System.currentTimeMillis() + type, appDir.getPath()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(autoDisposable())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    protected void onSucceed(String s) {
                        pathCallback.setValue(s);
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        pathCallback.setValue(null);
                    }
                });
    }

    public static String downloadPic(String url, String name, String customPath) {
        // Blocks the calling thread; both view-model methods run it on Schedulers.io().
        try (InputStream inputStream = DownloadHelper.getBinary(url)) {
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            FileUtils.makeSureDirExist(customPath);
            try (FileOutputStream fileOutputStream = new FileOutputStream(customPath + "/" + name)) {
                // Quality 80 of 100; the image is re-encoded as JPEG whatever its source format or
                // the name's extension.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream);
                fileOutputStream.close();
            }
            return customPath + "/" + name;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only through the IOException path; other exceptions propagate to the caller.
        return "";
    }
}
