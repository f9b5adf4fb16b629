/*
 * Declares the key/value settings queries: getAllSettings reads every common_setting row and
 * insertSetting writes one row; CommonDao_Impl supplies the bodies that run them.
 */
package edu.ralriria.android.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import edu.ralriria.android.entity.table.CommonSetting;

import java.util.List;

/**
 * Key/value settings. Inserting a stored key replaces its value.
 */
@Dao
public abstract class CommonDao {

    @Query("select * from common_setting")
    public abstract List<CommonSetting> getAllSettings();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertSetting(CommonSetting setting);
}
