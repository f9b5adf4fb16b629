package vip.sunland.android.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.server.Store;
import vip.sunland.android.main.R;
import vip.sunland.app.android.Agent;
import vip.sunland.app.android.AppDriver;

/** Jobs 12 to 16 (customers, the contacts picker, the public pool) from home, and the add form's checks. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomerJobsTest {

    private AppDriver app;

    static AppDriver shows(AppDriver app, String text) {
        return app.until(Agent.WAIT, () -> app.describe().contains(text));
    }

    static AppDriver gone(AppDriver app, String text) {
        return app.until(Agent.WAIT, () -> !app.describe().contains(text));
    }

    static Store store() {
        return Agent.server().store();
    }

    static List<JsonObject> customersWithPhone(String phone) {
        return store().find("customers", c -> c.get("phone").getAsString().equals(phone)
                && c.get("userId").getAsString().equals("1001"));
    }

    private AppDriver customerTab() {
        app = Agent.home();
        return shows(app.tap("客户"), "安小雨");
    }

    private AppDriver addForm() {
        return customerTab().step("menu:0").untilOnTop(AddCustomerActivity.class, Agent.WAIT);
    }

    @Test
    public void customerTabListsMineByInitialAndFilters() {
        customerTab();
        assertTrue(app.describe().contains("C, 陈志强"));
        assertFalse(app.describe().contains("孙涛"));
        app.tap("意向产品").tap("商铺");
        gone(app, "陈志强");
        app.tap("意向等级").tap("意向A");
        gone(app, "黄丽");
        assertTrue(app.describe().contains("刘建国"));
        assertFalse(app.describe().contains("安小雨"));
    }

    @Test
    public void addThenEditCustomer() {
        addForm().type(R.id.name_et, "蓝天").type(R.id.input_phone, "13977140001").tap("女").tap("B级").tap("写字楼").tap("保存");
        app.until(Agent.WAIT, () -> !customersWithPhone("13977140001").isEmpty());
        JsonObject added = customersWithPhone("13977140001").get(0);
        assertEquals("Female", added.get("gender").getAsString());
        assertEquals("B", added.get("intentionLevel").getAsString());
        assertEquals("[\"Office\"]", added.get("intentionProductions").toString());
        shows(app.untilOnTop(MainActivity.class, Agent.WAIT), "蓝天");

        app.tap("蓝天").untilOnTop(CustomerActivity.class, Agent.WAIT).tap("编辑资料").untilOnTop(AddCustomerActivity.class, Agent.WAIT);
        app.type(R.id.name_et, "蓝天海").tap("A级").tap("保存");
        String id = added.get("id").getAsString();
        app.until(Agent.WAIT, () -> store().get("customers", id).get("name").getAsString().equals("蓝天海"));
        assertEquals("A", store().get("customers", id).get("intentionLevel").getAsString());
        shows(app.untilOnTop(CustomerActivity.class, Agent.WAIT), "蓝天海");
    }

    @Test
    public void addFormRefusesEmptyNameBadPhoneAndKnownPhone() {
        addForm();
        int before = store().all("customers").size();
        app.type(R.id.input_phone, "13977140001").tap("保存");
        assertEquals("请输入客户姓名", ShadowToast.getTextOfLatestToast());
        app.type(R.id.name_et, "蓝天").type(R.id.input_phone, "1397714").tap("保存");
        assertEquals("手机号格式有误", ShadowToast.getTextOfLatestToast());
        app.type(R.id.input_phone, "13977110002").tap("保存");
        app.until(Agent.WAIT, () -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("已存在"));
        assertEquals(before, store().all("customers").size());
        assertTrue(app.top() instanceof AddCustomerActivity);
    }

    @Test
    public void customerDetailShowsReportsAndViewingsAndDeletes() {
        customerTab().tap("刘建国").untilOnTop(CustomerActivity.class, Agent.WAIT);
        shows(app, "五象航洋城");
        shows(app.tap("带看"), "带看时间：2024-06-09 10:00:00");
        app.tap("删除客户").tap("确定").untilOnTop(MainActivity.class, Agent.WAIT);
        assertNull(store().get("customers", "10001"));
        gone(app, "刘建国");
    }

    @Test
    public void contactsPickerAddsThePickedPeople() {
        addForm().tap("从通讯录添加").untilOnTop(MobileContactActivity.class, Agent.WAIT);
        shows(app, "Amy Lu");
        assertFalse(app.describe().contains("覃秀英"));
        app.tap("何家明").tap("蒋晓慧").tap("下一步 (2)");
        app.until(Agent.WAIT, () -> !customersWithPhone("13977130001").isEmpty() && !customersWithPhone("13977130002").isEmpty());
        assertEquals("蒋晓慧", customersWithPhone("13977130002").get(0).get("name").getAsString());
    }

    @Test
    public void publicPoolDrawCallAndTakeOver() {
        app = Agent.home().tap("客户公海").untilOnTop(RandomCustomerActivity.class, Agent.WAIT);
        JsonObject[] shown = new JsonObject[1];
        app.until(Agent.WAIT, () -> store().all("publicCustomers").stream()
                .filter(c -> app.describe().contains(c.get("name").getAsString())).peek(c -> shown[0] = c).count() == 1);
        String id = shown[0].get("id").getAsString();
        app.tap("拨打电话");
        app.until(Agent.WAIT, () -> store().get("publicCustomers", id).has("lastCalledBy"));
        app.tap("转为我的客户").untilOnTop(AddCustomerActivity.class, Agent.WAIT).tap("保存");
        app.until(Agent.WAIT, () -> store().get("publicCustomers", id).has("takenBy"));
        assertEquals("1001", store().get("publicCustomers", id).get("takenBy").getAsString());
        assertEquals(1, customersWithPhone(shown[0].get("phone").getAsString()).size());
    }
}
