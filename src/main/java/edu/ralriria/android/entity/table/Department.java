/*
 * Room row for table department, keyed by id, with a name and a parent id that Gson reads from the
 * JSON key pid. Fields marked @Ignore are not stored by Room and live only in memory, such as the
 * parent name and the children list.
 */
package edu.ralriria.android.entity.table;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Entity(tableName = "department")
public class Department {

    @PrimaryKey
    public long id;

    @NonNull
    public String name;

    @SerializedName("pid")
    public long parentId;

    @Ignore
    public String parentName;

    @Ignore
    public boolean isCount;

    @Ignore
    public List<Department> children;
}
