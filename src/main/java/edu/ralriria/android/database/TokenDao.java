/*
 * Declares the Room operations on user_token: a REPLACE insert of one token, a delete of every
 * row, and a read of at most one row.
 */
package edu.ralriria.android.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import edu.ralriria.android.entity.table.UserToken;

/**
 * The login token. An id of 0 lets SQLite assign one.
 */
@Dao
public abstract class TokenDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(UserToken token);

    @Query("delete from user_token")
    public abstract void deleteAll();

    @Query("select * from user_token limit 1")
    public abstract UserToken get();
}
