package edu.ralriria.android.manager;

import static edu.ralriria.android.network.TestServer.envelope;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import edu.ralriria.android.database.MainDB;
import edu.ralriria.android.entity.table.User;
import edu.ralriria.android.network.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The signed-in user as fetched, stored and cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {

    @Test
    public void updateStoresTheFetchedUserAndClearForgetsIt() throws Exception {
        TestServer.serve(envelope(true, null, "{\"id\":\"u1\",\"name\":\"A\"}"),
                envelope(true, null, "{\"id\":\"u1\",\"name\":\"B\",\"permission\":[{\"id\":\"bench\"}]}"));
        UserManager.get().clear();
        // The first update inserts the row, the second rewrites it.
        UserManager.get().update().blockingGet();
        UserManager.get().update().blockingGet();

        // What a later start of the app reads.
        User stored = MainDB.get().userDao().getUser();
        assertEquals("B", stored.name);
        assertEquals("bench", stored.permission.get(0).id);
        assertEquals("B", UserManager.get().getUser().name);

        UserManager.get().clear();
        assertNull(UserManager.get().getUser());
    }
}
