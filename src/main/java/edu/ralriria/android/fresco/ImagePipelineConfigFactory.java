/*
 * Builds the ImagePipelineConfig for Fresco with a custom network fetcher, heap buffer memory, a
 * 40 MB disk cache in the app's cache directory, request logging, downsampling, and resize and
 * rotate for network images. It also installs a memory trim registry that subscribes to the
 * application's ComponentCallbacks2 and maps system trim levels to Fresco MemoryTrimType values.
 * Every trimmable registered with it receives these values, including the hook added here that
 * clears Fresco's memory caches.
 */
package edu.ralriria.android.fresco;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.common.memory.MemoryTrimmableRegistry;
import com.facebook.common.util.ByteConstants;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.listener.RequestLoggingListener;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Description: Fresco 加载图片的配置
 */

public class ImagePipelineConfigFactory {
    private static final String TAG = "Fresco";
    private static final int MAX_DISK_CACHE_SIZE = 40 * ByteConstants.MB;
    private static final String IMAGE_PIPELINE_CACHE_DIR = "fresco_cache";


    public static ImagePipelineConfig getConfig(Context context) {
        ImagePipelineConfig.Builder configBuilder =
                ImagePipelineConfig.newBuilder(context);
        configBuilder.setNetworkFetcher(new CustomDownloaderFetcher());
        // Java decoders and heap buffers only: no native libraries are loaded.
        configBuilder.experiment().setNativeCodeDisabled(true);
        configBuilder.setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY);
        configureCaches(configBuilder, context);
        configureLoggingListeners(configBuilder);
        configMemoryTrimmableRegistry(configBuilder, context);
        // Downsampling decodes at a reduced sample size when ResizeOptions are set, as
        // FrescoHelper.Builder.reSize does, and the second flag lets resizing and rotation apply
        // to network images as well.
        configBuilder.setDownsampleEnabled(true)
                .setResizeAndRotateEnabledForNetwork(true);
        ImagePipelineConfig sOkHttpImagePipelineConfig = configBuilder.build();
        return sOkHttpImagePipelineConfig;
    }

    private static void configureCaches(
            ImagePipelineConfig.Builder configBuilder, Context context) {
        // The directory comes from the application context's getCacheDir(), so the system may
        // delete these files when storage runs low.
        configBuilder.setMainDiskCacheConfig(
                DiskCacheConfig.newBuilder(context)
                        .setBaseDirectoryPath(context.getApplicationContext().getCacheDir())
                        .setBaseDirectoryName(IMAGE_PIPELINE_CACHE_DIR)
                        .setMaxCacheSize(MAX_DISK_CACHE_SIZE)
                        .build());
    }

    private static void configureLoggingListeners(
            ImagePipelineConfig.Builder configBuilder) {
        Set<RequestListener> requestListeners = new HashSet<>();
        requestListeners.add(new RequestLoggingListener());
        configBuilder.setRequestListeners(requestListeners);
    }

    private static void configMemoryTrimmableRegistry(ImagePipelineConfig.Builder
                                                              configBuilder, Context context) {
        //监听内存状态，并根据状态进行相应的缓存清理
        MemoryTrimmableRegistry memoryTrimmableRegistry = new SystemMemoryTrimmableRegistry(context);
        memoryTrimmableRegistry.registerMemoryTrimmable(new MemoryTrimmable() {
            @Override
            public void trim(MemoryTrimType trimType) {
                // Compares suggested trim ratios rather than the enum values themselves, so any
                // trim type whose ratio equals one of the three listed clears all memory caches.
                // The registry below only ever issues the two low-memory types.
                final double suggestedTrimRatio = trimType.getSuggestedTrimRatio();
                if (MemoryTrimType.OnCloseToDalvikHeapLimit.getSuggestedTrimRatio() == suggestedTrimRatio
                        || MemoryTrimType.OnSystemLowMemoryWhileAppInBackground.getSuggestedTrimRatio()
                        == suggestedTrimRatio
                        || MemoryTrimType.OnSystemLowMemoryWhileAppInForeground.getSuggestedTrimRatio()
                        == suggestedTrimRatio
                        ) {
                    Log.w("fresco", "configMemoryTrimmableRegistry: clearMemoryCaches");
                    Fresco.getImagePipeline().clearMemoryCaches();
                }
            }
        });
        configBuilder.setMemoryTrimmableRegistry(memoryTrimmableRegistry);
    }

    /**
     * Keeps what is registered, the hook above and the pipeline's pools, and trims them when the
     * system reports low memory to the application.
     */
    private static class SystemMemoryTrimmableRegistry implements MemoryTrimmableRegistry, ComponentCallbacks2 {
        /**
         * Copy-on-write: trim iterates over a snapshot, so registering or removing a trimmable
         * during a callback does not disturb the loop, and adding the same trimmable twice keeps
         * one entry.
         */
        private final Set<MemoryTrimmable> trimmables = new CopyOnWriteArraySet<>();

        SystemMemoryTrimmableRegistry(Context context) {
            // Registers with the application context, so the callbacks keep arriving for the app's
            // lifetime regardless of the lifecycle of the context passed in.
            context.getApplicationContext().registerComponentCallbacks(this);
        }

        @Override
        public void registerMemoryTrimmable(MemoryTrimmable trimmable) {
            trimmables.add(trimmable);
        }

        @Override
        public void unregisterMemoryTrimmable(MemoryTrimmable trimmable) {
            trimmables.remove(trimmable);
        }

        @Override
        public void onTrimMemory(int level) {
            // TRIM_MEMORY_BACKGROUND and higher, which include MODERATE and COMPLETE, mean the app
            // is in the background, while RUNNING_LOW and RUNNING_CRITICAL arrive while it is in
            // the foreground. Other levels, such as RUNNING_MODERATE and UI_HIDDEN, trim nothing.
            if (level >= TRIM_MEMORY_BACKGROUND) {
                trim(MemoryTrimType.OnSystemLowMemoryWhileAppInBackground);
            } else if (level == TRIM_MEMORY_RUNNING_LOW || level == TRIM_MEMORY_RUNNING_CRITICAL) {
                trim(MemoryTrimType.OnSystemLowMemoryWhileAppInForeground);
            }
        }

        @Override
        public void onLowMemory() {
            // onLowMemory gets the same treatment as a foreground low-memory trim level.
            trim(MemoryTrimType.OnSystemLowMemoryWhileAppInForeground);
        }

        @Override
        public void onConfigurationChanged(Configuration newConfig) {
        }

        private void trim(MemoryTrimType trimType) {
            for (MemoryTrimmable trimmable : trimmables) {
                trimmable.trim(trimType);
            }
        }
    }
}
