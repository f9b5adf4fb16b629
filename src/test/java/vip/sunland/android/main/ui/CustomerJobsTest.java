/*
 * Drives the app from its home screen through AppDriver, found by Agent.home(). The tests tap
 * visible texts, type into fields, and wait up to Agent.WAIT for screen text, for a given activity
 * on top, or for a change in the Store reached through Agent.server(). Each test checks both what
 * describe() shows and the records the screens wrote. customerTab and addForm set the app field
 * that later steps and helpers use, so they run first in their tests. The Config qualifiers fix
 * the screen size and density, so the same rows are on screen in every run.
 */
package vip.sunland.android.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.server.Store;
import vip.sunland.android.main.R;
import vip.sunland.app.android.Agent;
import vip.sunland.app.android.AppDriver;

/** Customers, the contacts picker and the public pool from home, and the add form's checks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomerJobsTest {

    private AppDriver app;

    /** Taps each text in turn, once it is on screen. */
    static AppDriver tap(AppDriver app, String... texts) {
        // Returns the driver so steps and waits chain in one expression.
        return app.steps(texts);
    }

    static AppDriver shows(AppDriver app, String text) {
        // describe() is read again on each poll, so the check sees the screen as it changes.
        return app.until(Agent.WAIT, () -> app.describe().contains(text));
    }

    static AppDriver gone(AppDriver app, String text) {
        return app.until(Agent.WAIT, () -> !app.describe().contains(text));
    }

    /** Until the list shows the one and not the other (a list that loads shows neither). */
    static AppDriver showsNot(AppDriver app, String shown, String hidden) {
        // Requiring the shown text as well keeps a list that is still loading, showing neither
        // name, from passing.
        return app.until(Agent.WAIT, () -> app.describe().contains(shown) && !app.describe().contains(hidden));
    }

    static Store store() {
        return Agent.server().store();
    }

    /**
     * Only records with userId 1001 are counted, the same id the pool test expects in takenBy.
     */
    static List<JsonObject> customersWithPhone(String phone) {
        return store().find("customers", c -> c.get("phone").getAsString().equals(phone)
                && c.get("userId").getAsString().equals("1001"));
    }

    private AppDriver customerTab() {
        // Stored in the field, since helpers and later steps in the test use app.
        app = Agent.home();
        return shows(tap(app, "客户"), "安小雨");
    }

    private AppDriver addForm() {
        // After the "menu:0" step it waits for the add form to come to the top.
        return customerTab().step("menu:0").untilOnTop(AddCustomerActivity.class, Agent.WAIT);
    }

    @Test
    public void customerTabListsMineByInitialAndFilters() {
        customerTab();
        // The list shows each name after its index letter, joined by ", ".
        assertTrue(app.describe().contains("C, 陈志强"));
        assertFalse(app.describe().contains("孙涛"));
        // Each filter step waits until one customer is shown and another is gone, so the list has
        // reloaded before the next filter.
        showsNot(tap(app, "意向产品", "商铺"), "赵磊", "陈志强");
        showsNot(tap(app, "意向等级", "意向A"), "刘建国", "黄丽");
        assertFalse(app.describe().contains("安小雨"));
    }

    @Test
    public void addThenEditCustomer() {
        // The picker's button label counts the picked contacts, here one, and confirming returns
        // to the add form.
        tap(addForm(), "从通讯录添加", "何家明", "下一步 (1)").untilOnTop(AddCustomerActivity.class, Agent.WAIT);
        tap(shows(app, "13977130001"), "女", "B级", "写字楼", "保存");
        // The save reaches the Store asynchronously, so the test waits for the record before
        // reading it.
        app.until(Agent.WAIT, () -> !customersWithPhone("13977130001").isEmpty());
        JsonObject added = customersWithPhone("13977130001").get(0);
        assertEquals("Female", added.get("gender").getAsString());
        assertEquals("B", added.get("intentionLevel").getAsString());
        // Intended products are stored as a JSON array of codes.
        assertEquals("[\"Office\"]", added.get("intentionProductions").toString());
        shows(app.untilOnTop(MainActivity.class, Agent.WAIT), "何家明");

        // Opens the saved customer's detail, then its edit form, waiting for each screen in turn.
        tap(tap(app, "何家明").untilOnTop(CustomerActivity.class, Agent.WAIT), "编辑资料").untilOnTop(AddCustomerActivity.class, Agent.WAIT);
        tap(app.type(R.id.name_et, "何家明明"), "A级", "保存");
        String id = added.get("id").getAsString();
        // Edits update the same record by id rather than adding one.
        app.until(Agent.WAIT, () -> store().get("customers", id).get("name").getAsString().equals("何家明明"));
        assertEquals("A", store().get("customers", id).get("intentionLevel").getAsString());
        shows(app.untilOnTop(CustomerActivity.class, Agent.WAIT), "何家明明");
    }

    @Test
    public void addFormRefusesEmptyNameNoPhoneBadPhoneAndKnownPhone() {
        // Each refusal leaves the form open with a toast, so the next check continues on the same
        // form.
        tap(addForm(), "保存");
        assertEquals("请输入客户姓名", ShadowToast.getTextOfLatestToast());
        tap(app.type(R.id.name_et, "蓝天"), "保存");
        assertEquals("请从通讯录添加", ShadowToast.getTextOfLatestToast());
        tap(app, "从通讯录添加", "林峰", "下一步 (1)").untilOnTop(AddCustomerActivity.class, Agent.WAIT);
        tap(shows(app, "07715551234"), "保存");
        assertEquals("手机号格式有误", ShadowToast.getTextOfLatestToast());
        // Counted before the duplicate attempt, so any record it added would show.
        int before = store().all("customers").size();
        tap(app, "从通讯录添加", "黄丽", "下一步 (1)").untilOnTop(AddCustomerActivity.class, Agent.WAIT);
        tap(shows(app, "13977110002"), "保存");
        // The known-phone check answers later than the local checks, so the test waits for its
        // toast.
        app.until(Agent.WAIT, () -> "客户黄丽(13977110002)已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, store().all("customers").size());
        // The form stays open after a refused duplicate.
        assertTrue(app.top() instanceof AddCustomerActivity);
    }

    @Test
    public void customerDetailShowsReportsAndViewingsAndDeletes() {
        tap(customerTab(), "刘建国").untilOnTop(CustomerActivity.class, Agent.WAIT);
        shows(app, "五象航洋城");
        shows(tap(app, "带看"), "带看时间：2024-06-09 10:00:00");
        tap(app, "删除客户", "确定").untilOnTop(MainActivity.class, Agent.WAIT);
        // Deleting removes the record from the Store, and get then returns null.
        assertNull(store().get("customers", "10001"));
        gone(app, "刘建国");
    }

    @Test
    public void contactsPickerAddsThePickedPeople() {
        tap(addForm(), "从通讯录添加").untilOnTop(MobileContactActivity.class, Agent.WAIT);
        shows(app, "Amy Lu");
        // The picker lists one contact and leaves out another.
        assertFalse(app.describe().contains("覃秀英"));
        tap(app, "何家明", "蒋晓慧", "下一步 (2)");
        // Two picks create two records, one per phone, without passing through the form.
        app.until(Agent.WAIT, () -> !customersWithPhone("13977130001").isEmpty() && !customersWithPhone("13977130002").isEmpty());
        assertEquals("蒋晓慧", customersWithPhone("13977130002").get(0).get("name").getAsString());
    }

    @Test
    public void publicPoolDrawCallAndTakeOver() {
        app = tap(Agent.home(), "客户公海").untilOnTop(RandomCustomerActivity.class, Agent.WAIT);
        // One-element array, because the lambda below cannot assign a local variable.
        JsonObject[] shown = new JsonObject[1];
        app.until(Agent.WAIT, () -> store().all("publicCustomers").stream()
                .filter(c -> app.describe().contains(c.get("name").getAsString())).peek(c -> shown[0] = c).count() == 1);
        String id = shown[0].get("id").getAsString();
        tap(app, "拨打电话");
        // Tapping the call button records lastCalledBy on the pool record.
        app.until(Agent.WAIT, () -> store().get("publicCustomers", id).has("lastCalledBy"));
        tap(tap(app, "转为我的客户").untilOnTop(AddCustomerActivity.class, Agent.WAIT), "保存");
        app.until(Agent.WAIT, () -> store().get("publicCustomers", id).has("takenBy"));
        assertEquals("1001", store().get("publicCustomers", id).get("takenBy").getAsString());
        // Taking over creates exactly one customer with the pool record's phone.
        assertEquals(1, customersWithPhone(shown[0].get("phone").getAsString()).size());
    }
}
