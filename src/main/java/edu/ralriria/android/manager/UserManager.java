/*
 * Caches the current user in a volatile field, loaded from the user table on first read with
 * double-checked locking. update fetches the user from the network and stores it in memory and the
 * database before emitting it. clear drops both.
 */
package edu.ralriria.android.manager;

import edu.ralriria.android.database.MainDB;
import edu.ralriria.android.entity.table.User;
import edu.ralriria.android.network.ApiClient;

import io.reactivex.Single;

import tech.ralvevan.log.android.LogUtil;

public class UserManager {

    private static final UserManager INSTANCE = new UserManager();
    private volatile User user;

    private UserManager() {
    }

    public static UserManager get() {
        return INSTANCE;
    }

    public User getUser() {
        // The database may hold no user, which leaves the field null, so the next call queries
        // again.
        if (user == null) {
            synchronized (INSTANCE) {
                if (user == null) {
                    user = MainDB.get().userDao().getUser();
                }
            }
        }
        return user;
    }

    public Single<User> update() {
        return ApiClient.getCommonApi().userInfo().map(user -> {
            updateInternal(user);
            return user;
        });
    }

    private synchronized void updateInternal(User user) {
        this.user = user;
        // Tries an update first. Zero changed rows means no stored user yet, so the record is
        // inserted instead.
        int updateResult = MainDB.get().userDao().updateUser(user);
        if (updateResult <= 0) {
            LogUtil.w("UserManager","update failed and ready to insert: " + updateResult);
            MainDB.get().userDao().insertUser(user);
        } else {
            LogUtil.d("UserManager", "update success: " + updateResult);
        }
    }

    public void clear() {
        // Not synchronized, unlike updateInternal. The field is emptied before the row is deleted.
        user = null;
        MainDB.get().userDao().deleteUser();
    }
}
