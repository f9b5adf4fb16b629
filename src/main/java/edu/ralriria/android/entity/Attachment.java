/*
 * Attachment holds one media item's type and url, with an optional index and thumbnail url; the
 * nested Type annotation restricts strings to the three listed media names.
 */
package edu.ralriria.android.entity;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Attachment {
    public int index;
    public String type;
    @Type
    public String url;
    //预览图
    public String thumb;

    /**
     * index stays 0 and thumb stays null until set separately.
     */
    public Attachment(String type, String url) {
        this.type = type;
        this.url = url;
    }

    @StringDef(value = {Type.IMAGE, Type.VIDEO, Type.AUDIO})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        String IMAGE = "Image";
        String VIDEO = "Video";
        String AUDIO = "Audio";
    }
}
