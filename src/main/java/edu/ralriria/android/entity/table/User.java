/*
 * Room row in table user, keyed by userId, which Gson fills from the JSON key id. It holds
 * profile, organisation and file-base fields plus a permission list, and Room stores that list
 * only through a type converter.
 */
package edu.ralriria.android.entity.table;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import edu.ralriria.android.entity.Ability;

import java.util.List;

@Entity(tableName = "user")
public class User {

    @SerializedName("id")
    @PrimaryKey
    @NonNull
    public String userId;
    public String name;
    public String phone;
    public String headPortrait;
    public long orgId;
    public String orgName;
    public String fileBaseUrl;
    public List<Ability> permission;
}
