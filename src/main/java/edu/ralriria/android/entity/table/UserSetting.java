/*
 * Room table user_setting holding a key, its user id and a value. Only key is the primary key, so
 * a key appears once in the table whatever userId holds.
 */
package edu.ralriria.android.entity.table;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "user_setting")
public class UserSetting {

    @PrimaryKey
    @NonNull
    public String key;

    @NonNull
    public String userId;

    public String value;
}
