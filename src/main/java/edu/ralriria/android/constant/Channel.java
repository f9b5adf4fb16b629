package edu.ralriria.android.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 通道常量
 */
@Retention(RetentionPolicy.SOURCE)
public @interface Channel {
    /**
     * 下载
     */
    int DOWNLOAD = 1;
}
