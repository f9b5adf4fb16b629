/*
 * Checks the channel-company list and its add form. The list shows only the agent's own companies,
 * and a submit without a principal is refused with a hint. A filled form is stored exactly once
 * with manager 1001. Each result is checked both on screen and in the server store.
 */
package vip.sunland.android.main.ui.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import vip.sunland.android.main.R;
import vip.sunland.app.android.Agent;
import vip.sunland.app.android.AppDriver;

/** The channel companies an agent keeps, against the server stand-in and its seed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChannelJobsTest {

    @Test
    public void listsMyChannelCompaniesAndAddsOne() {
        AppDriver app = Agent.home().tap("渠道入库");
        app.until(Agent.WAIT, () -> app.describe().contains("邕城房产经纪") && app.describe().contains("南宁好房置业"));
        assertFalse(app.describe().contains("八桂地产代理"));
        app.tap(R.id.add).untilOnTop(AddChannelActivity.class, Agent.WAIT);
        // Waits for the principal field to exist before typing, since the form's views may not be
        // laid out yet.
        app.until(Agent.WAIT, () -> app.screen().findViewById(R.id.fzr) != null).type(R.id.qdgs, "广西商铺通").type(R.id.lxdh, "13977150001");
        // describe() ending with the hint means the missing-principal message is the last text on
        // screen.
        app.tap("提交").until(Agent.WAIT, () -> app.describe().endsWith("[请填写负责人]"));
        // Waiting for the hint to go before typing keeps the next input from landing while it is
        // still up.
        app.until(Agent.WAIT, () -> !app.describe().endsWith("[请填写负责人]")).type(R.id.fzr, "莫志勇").tap("提交");
        app.until(Agent.WAIT, () -> app.describe().contains("广西商铺通"));
        // Polls until exactly one row has the new name; a double submit would make the count 2 and
        // the wait would time out.
        app.until(Agent.WAIT, () -> Agent.server().store().find("channels", c -> c.get("name").getAsString().equals("广西商铺通")).size() == 1);
        List<JsonObject> added = Agent.server().store().find("channels", c -> c.get("name").getAsString().equals("广西商铺通"));
        assertEquals(1, added.size());
        assertEquals("1001", added.get(0).get("managerId").getAsString());
        assertEquals("莫志勇", added.get(0).get("principal").getAsString());
    }
}
