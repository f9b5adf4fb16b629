/*
 * Exercises the DAOs of MainDB directly on Robolectric. Each test starts from MainDB.get() with
 * every table emptied. The cases cover how updateUser counts touched rows and keeps a nested
 * permission tree, a token read back with a generated id, settings replaced by key, reset calls
 * that swap out every earlier row (including a null column), and a version table that keeps only
 * the last reset.
 */
package edu.ralriria.android.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import edu.ralriria.android.entity.Ability;
import edu.ralriria.android.entity.table.Area;
import edu.ralriria.android.entity.table.CommonSetting;
import edu.ralriria.android.entity.table.Department;
import edu.ralriria.android.entity.table.ReleaseVersion;
import edu.ralriria.android.entity.table.ShoppingDistrict;
import edu.ralriria.android.entity.table.User;
import edu.ralriria.android.entity.table.UserToken;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tech.ralvevan.log.android.Utils;

/**
 * The DAO calls the managers make, run directly since MainDB allows main-thread queries.
 */
@RunWith(RobolectricTestRunner.class)
public class MainDBTest {

    private MainDB db;

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        db = MainDB.get();
        // Emptying every table lets each test see only the rows it writes itself.
        db.clearAllTables();
    }

    @Test
    public void userUpdateMissesUntilInsertedAndKeepsPermissions() {
        User user = new User();
        user.userId = "u1";
        user.name = "A";
        user.orgId = 7;
        // A two-level Ability tree (bench, then bench_report beneath it), so the read-back below
        // shows that nested children survive storage.
        Ability child = new Ability();
        child.id = "bench_report";
        Ability root = new Ability();
        root.id = "bench";
        root.children = Collections.singletonList(child);
        user.permission = Collections.singletonList(root);

        // UserManager inserts only when the update touched no row.
        assertEquals(0, db.userDao().updateUser(user));
        // After the insert, the same user matches a stored row, so the update that follows reports
        // 1.
        db.userDao().insertUser(user);
        user.name = "B";
        assertEquals(1, db.userDao().updateUser(user));

        User stored = db.userDao().getUser();
        assertEquals("B", stored.name);
        assertEquals(7, stored.orgId);
        // Reads through root, then its first child, which proves the children list was stored
        // along with the parent.
        assertEquals("bench_report", stored.permission.get(0).children.get(0).id);

        db.userDao().deleteUser();
        assertNull(db.userDao().getUser());
    }

    @Test
    public void tokenRoundTripsAndDeleteAllEmptiesTheTable() {
        assertNull(db.tokenDao().get());
        UserToken token = new UserToken();
        token.accessToken = "abc";
        token.tokenType = "Bearer";
        token.refreshToken = "r";
        db.tokenDao().insert(token);

        UserToken stored = db.tokenDao().get();
        assertEquals("abc", stored.accessToken);
        assertEquals("Bearer", stored.tokenType);
        assertEquals("r", stored.refreshToken);
        // id 0 is assigned by SQLite.
        assertTrue(stored.id > 0);

        // deleteAll leaves get() returning null again, just as it does on an empty table at the
        // start.
        db.tokenDao().deleteAll();
        assertNull(db.tokenDao().get());
    }

    @Test
    public void settingInsertReplacesTheValueOfAStoredKey() {
        db.commonDao().insertSetting(setting("a", "1"));
        db.commonDao().insertSetting(setting("b", "2"));
        // Key "a" is written a second time; because the value is replaced, the table holds two
        // rows and not three.
        db.commonDao().insertSetting(setting("a", "3"));

        // Collected into a map, so the checks do not depend on the order in which getAllSettings
        // returns its rows.
        Map<String, String> stored = new HashMap<>();
        for (CommonSetting s : db.commonDao().getAllSettings()) {
            stored.put(s.key, s.value);
        }
        assertEquals(2, stored.size());
        assertEquals("3", stored.get("a"));
        assertEquals("2", stored.get("b"));
    }

    @Test
    public void resetReplacesEveryStoredRow() {
        db.areaDao().reset(Arrays.asList(new Area(1, "x"), new Area(2, "y")));
        // The first reset stores ids 1 and 2, the second ids 2 and 3. Afterwards id 1 is gone and
        // id 2 reads "z", leaving two rows in all.
        db.areaDao().reset(Arrays.asList(new Area(2, "z"), new Area(3, "w")));
        List<Area> areas = db.areaDao().get();
        assertEquals(2, areas.size());
        // contains compares with Area.equals, so the read-back rows must equal the given ones
        // field by field.
        assertTrue(areas.contains(new Area(2, "z")));
        assertTrue(areas.contains(new Area(3, "w")));

        db.shoppingDistrictDao().reset(Arrays.asList(new ShoppingDistrict(1, 5, "m")));
        // The second reset carries a null areaCode and replaces the row with id 1.
        db.shoppingDistrictDao().reset(Arrays.asList(new ShoppingDistrict(2, null, "n")));
        // A NULL areaCode stays null instead of reading back as 0.
        assertEquals(Collections.singletonList(new ShoppingDistrict(2, null, "n")),
                db.shoppingDistrictDao().get());

        db.departmentDao().reset(Arrays.asList(department(1, 0), department(2, 1)));
        // Three departments written across two resets leave only id 3, with parent 1 and the name
        // "d3" built by the helper.
        db.departmentDao().reset(Collections.singletonList(department(3, 1)));
        List<Department> departments = db.departmentDao().get();
        assertEquals(1, departments.size());
        assertEquals(3, departments.get(0).id);
        assertEquals(1, departments.get(0).parentId);
        assertEquals("d3", departments.get(0).name);
    }

    @Test
    public void versionGetIsNullWhenEmptyAndResetKeepsOnlyTheLatest() {
        assertNull(db.versionDao().get());
        db.versionDao().reset(version(12, false));
        // Resetting to 13 after 12 leaves one row, and it is version 13.
        db.versionDao().reset(version(13, true));

        ReleaseVersion stored = db.versionDao().get();
        assertEquals(13, stored.versionId);
        assertEquals("url13", stored.packageUrl);
        assertTrue(stored.required);

        // clear empties the table, so get() returns null as it did before any reset.
        db.versionDao().clear();
        assertNull(db.versionDao().get());
    }

    private static CommonSetting setting(String key, String value) {
        CommonSetting setting = new CommonSetting();
        setting.key = key;
        setting.value = value;
        return setting;
    }

    /**
     * The name is derived from the id, for example 3 gives "d3", so the read-back name shows which
     * row survived.
     */
    private static Department department(long id, long parentId) {
        Department department = new Department();
        department.id = id;
        department.parentId = parentId;
        department.name = "d" + id;
        return department;
    }

    /**
     * packageUrl is derived from the id, for example 13 gives "url13". md5 is a fixed value that
     * these tests never check.
     */
    private static ReleaseVersion version(int id, boolean required) {
        ReleaseVersion version = new ReleaseVersion();
        version.versionId = id;
        version.packageUrl = "url" + id;
        version.md5 = "md5";
        version.required = required;
        return version;
    }
}
