package vip.sunland.android.main.ui.hostinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import edu.ralriria.android.network.ApiClient;
import edu.ralriria.android.network.exception.HttpError;

import vip.sunland.app.android.Agent;
import vip.sunland.app.android.AppDriver;

/**
 * The listing's agent reviews the requests to see its owner's details, from the Workbench's
 * 业主信息; then the rules of the review's states.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostInfoVerifyJobTest {

    private static JsonObject request(String id) {
        return Agent.server().store().get("hostInfoRequests", id);
    }

    /** Opens the request on the listing and waits until its applicant and the 审核 button show. */
    private static AppDriver open(String listing, String applicant) {
        AppDriver app = Agent.home().tap("业主信息").untilOnTop(HostInfoVerifyListActivity.class, Agent.WAIT);
        app.until(Agent.WAIT, () -> app.texts().contains(listing)).tap(listing)
                .untilOnTop(HostInfoVerifyActivity.class, Agent.WAIT);
        return app.until(Agent.WAIT, () -> app.texts().containsAll(List.of("申请人：" + applicant, "审核")));
    }

    @Test
    public void theAgentApprovesAPendingRequestFromTheList() {
        AppDriver app = open("朝阳路临街旺铺", "王芳");
        app.tap("审核").until(Agent.WAIT, () -> app.texts().contains("通过")).tap("通过")
                .until(Agent.WAIT, () -> "Passed".equals(request("65101").get("state").getAsString()));
        assertTrue(request("65101").has("expireTime"));
        // The request shows its new state and no more 审核.
        app.until(Agent.WAIT, () -> app.texts().contains("通过") && !app.texts().contains("审核"));
        // Back on the list, the pending page no longer holds it.
        app.back().untilOnTop(HostInfoVerifyListActivity.class, Agent.WAIT)
                .until(Agent.WAIT, () -> !app.describe().contains("申请人：王芳"));
    }

    @Test
    public void aRefusalKeepsItsReasonAndAReviewedRequestIsNotReviewedAgain() {
        AppDriver app = open("江南万达金街铺", "李娜");
        app.tap("审核").until(Agent.WAIT, () -> app.texts().contains("拒绝")).tap("拒绝")
                .until(Agent.WAIT, () -> app.texts().contains("拒绝原因")).type("业主不同意公开");
        app.tap("确定").until(Agent.WAIT, () -> "Refused".equals(request("65102").get("state").getAsString()));
        assertEquals("业主不同意公开", request("65102").get("remark").getAsString());
        app.until(Agent.WAIT, () -> app.texts().contains("拒绝") && !app.texts().contains("审核"));

        try {
            ApiClient.getCommonApi().verifyHostInfoViewApplication("65102", true, null).blockingGet();
            throw new AssertionError("a reviewed request was reviewed again");
        } catch (HttpError e) {
            assertEquals("该申请已审核", e.getMessage());
        }
        assertEquals("Refused", request("65102").get("state").getAsString());
    }
}
