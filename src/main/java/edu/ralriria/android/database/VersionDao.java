/*
 * Declares the Room operations on common_version: insert replaces rows that clash, clear deletes
 * every row, and get reads at most one.
 */
package edu.ralriria.android.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import edu.ralriria.android.entity.table.ReleaseVersion;

/**
 * Caches the latest release record; reset keeps a single row.
 */
@Dao
public abstract class VersionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(ReleaseVersion... entity);

    @Query("delete from common_version")
    public abstract void clear();

    @Query("select * from common_version limit 1")
    public abstract ReleaseVersion get();

    /**
     * clear runs first, so afterwards get's limit 1 can only find value.
     */
    public void reset(ReleaseVersion value) {
        clear();
        insert(value);
    }
}
