/*
 * Room row in table common_version describing a release: its id, package location, md5, size,
 * name, description and whether it is required. It is Serializable so it can be passed whole
 * between components.
 */
package edu.ralriria.android.entity.table;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "common_version")
public class ReleaseVersion implements Serializable {

    @PrimaryKey
    public int versionId;
    @NonNull
    public String packageUrl;
    @NonNull
    public String md5;
    public long size;
    public String versionName;
    public String description;
    public boolean required;

    @Override
    public String toString() {
        // description is left out of this text.
        return "ReleaseVersion{" +
                "versionId=" + versionId +
                ", packageUrl='" + packageUrl + '\'' +
                ", md5='" + md5 + '\'' +
                ", size=" + size +
                ", versionName='" + versionName + '\'' +
                ", required=" + required +
                '}';
    }

    /**
     * Treats the row as empty only when versionId is 0 and packageUrl is null or empty. For
     * example, a fresh default instance gives true, while versionId 3 gives false.
     */
    public boolean isNull() {
        return versionId == 0 && TextUtils.isEmpty(packageUrl);
    }
}
