package edu.ralriria.android.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import edu.ralriria.android.entity.table.User;

/**
 * The signed-in user. Only one row is expected; deleteUser removes every row.
 */
@Dao
public abstract class UserDao {

    @Query("select * from user limit 1")
    public abstract User getUser();

    /**
     * Returns the number of rows changed, 0 when no row has this userId.
     */
    @Update
    public abstract int updateUser(User user);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertUser(User user);

    @Query("delete from user")
    public abstract void deleteUser();
}
