/*
 * Declares the Room database of eight entity tables at schema version 1, with AbilityConverter
 * registered as its type converter, and hands out one shared instance through get. Callers reach
 * each table through that instance's DAO accessors, whose bodies MainDB_Impl supplies.
 */
package edu.ralriria.android.database;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import edu.ralriria.android.entity.table.Area;
import edu.ralriria.android.entity.table.CommonSetting;
import edu.ralriria.android.entity.table.Department;
import edu.ralriria.android.entity.table.ReleaseVersion;
import edu.ralriria.android.entity.table.ShoppingDistrict;
import edu.ralriria.android.entity.table.User;
import edu.ralriria.android.entity.table.UserSetting;
import edu.ralriria.android.entity.table.UserToken;

import tech.ralvevan.log.android.Utils;

/**
 * The app database, opened on first use with the context passed to Utils.init. Queries are allowed
 * on the main thread, since the managers read their cached rows from whichever thread asks first.
 */
@Database(entities = {User.class, UserToken.class, CommonSetting.class, UserSetting.class, Area.class,
        ShoppingDistrict.class, Department.class, ReleaseVersion.class}, version = 1, exportSchema = false)
@TypeConverters(AbilityConverter.class)
public abstract class MainDB extends RoomDatabase {

    private static final String DB_NAME = "main.db";
    // volatile so a thread that skips the lock still sees a fully built database once another
    // thread has assigned it.
    private static volatile MainDB INSTANCE;

    public static MainDB get() {
        // The unlocked check keeps later calls lock-free; the second check inside the lock stops
        // two first callers from each building a database.
        if (INSTANCE == null) {
            synchronized (MainDB.class) {
                if (INSTANCE == null) {
                    // Building does not open the file yet; main.db is opened on the first DAO
                    // query or transaction.
                    INSTANCE = Room.databaseBuilder(Utils.getContext(), MainDB.class, DB_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    public abstract UserDao userDao();

    public abstract TokenDao tokenDao();

    public abstract CommonDao commonDao();

    public abstract AreaDao areaDao();

    public abstract ShoppingDistrictDao shoppingDistrictDao();

    public abstract DepartmentDao departmentDao();

    public abstract VersionDao versionDao();
}
