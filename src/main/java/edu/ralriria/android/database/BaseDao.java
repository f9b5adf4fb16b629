package edu.ralriria.android.database;

import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import java.util.List;

/**
 * Shared insert for list tables. A row whose primary key is already stored is replaced.
 */
public interface BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<T> entity);
}
