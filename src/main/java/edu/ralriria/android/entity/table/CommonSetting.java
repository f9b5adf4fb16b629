/*
 * Room table common_setting that stores string values under a unique, non-null string key.
 */
package edu.ralriria.android.entity.table;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "common_setting")
public class CommonSetting {

    @PrimaryKey
    @NonNull
    public String key;

    public String value;
}
