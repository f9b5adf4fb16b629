/*
 * Compresses a list of images into the crop directory and delivers the resulting paths as a
 * Single, in the same order as the input. A failed compression falls back to copying the original
 * into that directory. If the copy also fails, the original path is kept.
 */
package edu.ralriria.android.utils;

import edu.ralriria.android.constant.PathConst;
import edu.ralriria.android.utils.luban.Luban;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import tech.ralvevan.log.android.LogUtil;
import tech.ralvevan.log.android.Utils;

public class ImageCompressHelper {

    public static Single<List<String>> compress(List<String> originPaths,
                                                boolean doNotCompressImage) {
        // An empty list gives an empty result without touching the disk.
        if (ListUtils.isEmpty(originPaths)) {
            return Single.just(new ArrayList<>());
        }
        if (doNotCompressImage) {
            return Single.just(originPaths);
        }
        // The target directory must exist before Luban or the copy writes into it.
        FileUtils.makeSureDirExist(PathConst.PATH_IMAGE_CROP);
        return Flowable.fromIterable(originPaths)
                .map(origin -> {
                    LogUtil.d("ImageCompressHelper", "compressImages: "
                            + origin);
                    try {
                        return Luban.with(Utils.getContext())
                                .setTargetDir(PathConst.PATH_IMAGE_CROP)
                                .get(origin)
                                .getPath();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // The copy is the second choice and the original path is the last one, so
                        // every input still yields exactly one path.
                        try {
                            return FileUtils.fileCopyTo(origin, PathConst.PATH_IMAGE_CROP);
                        } catch (IOException e1) {
                            e1.printStackTrace();
                            return origin;
                        }
                    }
                })
                .toList()
                .onErrorReturn(t -> {
                    LogUtil.w("ImageCompressHelper", "compressImages: " + t.getMessage());
                    return originPaths;
                });
    }

}
