/*
 * Drives contract screens from home and calls the contract view models directly. It checks the
 * signing wizard, the list filters, review and exchange flows, monthly performance and drafts
 * against the server's store. UI tests chain steps, which acts on each named target once it is on
 * screen, with the showing, showingNot and hinted waits. Rule tests build ContactNewViewModel or
 * ContractDetailVm without a screen and read their LiveData. answer takes one reply from the
 * verify callback and clears it, so each verify or exchange call must be followed by exactly one
 * answer before the next call.
 */
package vip.sunland.android.main.ui.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import edu.ralriria.android.entity.ContractInfo;
import edu.ralriria.android.pojo.StateData;

import standin.server.Store;
import vip.sunland.android.main.ui.WorkResultActivity;
import vip.sunland.android.main.util.JsonUtils;
import vip.sunland.app.android.Agent;
import vip.sunland.app.android.AppDriver;

/** Contracts from home, against the server stand-in and its seed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContractJobsTest {

    /**
     * A short alias, so every wait in this class lasts as long as the shared driver's.
     */
    private static final Duration WAIT = Agent.WAIT;

    private static Store store() {
        return Agent.server().store();
    }

    /**
     * Returns a stored row's field as a string, or null if the row or the field is missing. Tests
     * join two results, so a missing row becomes the text "null null" and fails the comparison
     * instead of throwing.
     */
    private static String field(String kind, String id, String name) {
        JsonObject row = store().get(kind, id);
        return row == null || !row.has(name) ? null : row.get(name).getAsString();
    }

    /** Does each step once what it acts on is on screen. */
    private static AppDriver steps(AppDriver app, String... steps) {
        return app.steps(steps);
    }

    /** Until the screen shows each of the texts. */
    private static AppDriver showing(AppDriver app, String... texts) {
        // Each poll takes a fresh describe() and checks every text against it, so all texts must
        // be present at the same moment.
        return app.until(WAIT, () -> List.of(texts).stream().allMatch(app.describe()::contains));
    }

    /** Until the screen shows the one text and not the other (a list that loads shows neither). */
    private static AppDriver showingNot(AppDriver app, String shown, String hidden) {
        return app.until(WAIT, () -> app.describe().contains(shown) && !app.describe().contains(hidden));
    }

    /** Until the hint shows and has gone again (the screen takes taps once more). */
    private static AppDriver hinted(AppDriver app, String hint) {
        // Waiting first for the hint to appear keeps the second wait from passing before the hint
        // has shown at all.
        return showing(app, hint).until(WAIT, () -> !app.describe().contains(hint));
    }

    @Test
    public void theDealsAreListedFilteredAndOpened() {
        // The two spaces between project and unit are part of how the list rows render, so the
        // search texts must keep them.
        AppDriver app = showing(steps(Agent.home(), "合同签约"), "朝阳天街  2栋020", "五象航洋城  6栋018");
        // Picking the second-level agent kind and confirming reloads the list.
        steps(app, "筛选", "二级代理", "确定");
        showingNot(app, "朝阳天街  3栋101", "朝阳天街  2栋020");
        // Opening a row leads to the detail, which must show the contract number and the edit
        // action.
        showing(steps(app, "青秀万象商业街  1栋210").untilOnTop(ContractDetailActivity.class, WAIT), "HT202406003", "编辑");
    }

    @Test
    public void aNewContractIsSignedInThreeSteps() {
        AppDriver app = showing(steps(Agent.home(), "合同签约"), "草稿箱");
        // The step list crosses all three wizard pages: each 下一步 ends a page and 提交 sends the
        // contract.
        steps(steps(app, "#add").untilOnTop(ContactNewActivity.class, WAIT), "[*合同级别]", "总代", "[*交易性质]", "一手业务", "[*交易类型]", "出售",
                "[*成交项目]", "input:青秀万象商业街", "确定", "[*物业性质]", "商铺", "[*房号/铺号]=3栋301", "[*成交总价]=126", "下一步",
                "[*成交日期]", "date=2024-06-25", "[*签约人]", "input:张伟", "搜索", "张伟-城东营业部",
                "[*业绩归属]", "input:张伟", "搜索", "张伟-城东营业部", "下一步",
                "[*客户手机]", "input:13977110002", "搜索", "黄丽 139****0002", "[*客户来源]=门店来访", "[*付款方式]", "全款", "提交");
        // After submit the app lands on the signed list, which must show the new unit.
        showing(app.untilOnTop(ContractOkListActivity.class, WAIT), "青秀万象商业街  3栋301");
        // Waiting until the store has the row keeps the get(0) below from failing on an empty
        // result.
        app.until(WAIT, () -> !store().find("contracts", c -> "3栋301".equals(c.get("rumNumber").getAsString())).isEmpty());
        JsonObject made = store().find("contracts", c -> "3栋301".equals(c.get("rumNumber").getAsString())).get(0);
        assertEquals("1001", made.get("creatorId").getAsString());
        assertEquals("黄丽", made.get("customerName").getAsString());
        // The picked payment option is stored as its code, Full.
        assertEquals("Full", made.get("paymentType").getAsString());
        // State, type and workflow state are joined so one assertion covers all three for a new
        // deal awaiting review.
        assertEquals("Traded Deal Unchecked", made.get("state").getAsString() + " " + made.get("type").getAsString() + " " + made.get("wfState").getAsString());
    }

    @Test
    public void contractsAreQueriedByDateAndKind() {
        AppDriver app = showing(steps(Agent.home(), "合同查询"), "朝阳天街  2栋020");
        // Both dates and the receivable kind are set before confirming; the wait then needs two
        // rows kept and two dropped.
        steps(app, "筛选", "开始时间", "date=2024-06-01", "结束时间", "date=2024-06-10", "应收", "确定");
        app.until(WAIT, () -> {
            String screen = app.describe();
            return !screen.contains("朝阳天街  2栋020") && screen.contains("青秀万象商业街  1栋105")
                    && screen.contains("朝阳天街  3栋101") && !screen.contains("青秀万象商业街  1栋210");
        });
    }

    @Test
    public void theDetailShowsItsTabsAndCommissionAndIsApproved() {
        AppDriver app = showing(steps(Agent.home(), "合同审核"), "已审核");
        steps(app, "已审核", "东盟商务区写字楼底商 金湖路59号");
        showing(app.untilOnTop(ContractDetailActivity.class, WAIT), "房源编号：", "合同实收");
        steps(app, "应收分成", "查看分成明细 >");
        // The commission screen must show the receivable total and a split amount.
        showing(app.untilOnTop(CommissionDetailActivity.class, WAIT), "应收业绩：72000.0", "43200");
        steps(app, "back").untilOnTop(ContractDetailActivity.class, WAIT);
        steps(app, "back").untilOnTop(ContractVerifyListActivity.class, WAIT);
        steps(app, "青秀万象商业街 1栋210").untilOnTop(ContractDetailActivity.class, WAIT);
        steps(app, "审核", "审核通过").untilOnTop(ContractVerifyListActivity.class, WAIT);
        // Approval must move contract 30003 to Traded Passed and add exactly one approval log.
        // Both are waited on together, so neither is asserted before the reply is stored.
        app.until(WAIT, () -> "Traded Passed".equals(field("contracts", "30003", "state") + " " + field("contracts", "30003", "wfState"))
                && store().find("contractLogs", l -> "30003".equals(l.get("contractId").getAsString())
                        && "成交审核通过".equals(l.get("activityName").getAsString())).size() == 1);
    }

    @Test
    public void theReviewListRejectsAContract() {
        AppDriver app = showing(steps(Agent.home(), "合同审核"), "朝阳天街 3栋101");
        steps(app, "朝阳天街 3栋101").untilOnTop(ContractDetailActivity.class, WAIT);
        steps(app, "审核", "审核不通过").untilOnTop(ContractVerifyListActivity.class, WAIT);
        // A rejection keeps the state Committed and sets wfState to Refused.
        app.until(WAIT, () -> "Committed Refused".equals(field("contracts", "30004", "state") + " " + field("contracts", "30004", "wfState")));
        // The reviewed tab then shows the contract as not passed.
        showing(steps(app, "已审核"), "审核未通过");
    }

    @Test
    public void aCommittedContractAppliesForAnExchange() {
        AppDriver app = showing(steps(Agent.home(), "合同换签"), "青秀万象商业街  1栋105");
        showing(steps(app, "青秀万象商业街  1栋105").untilOnTop(ContractDetailActivity.class, WAIT), "申请换签");
        // The exchange date is given by a date step right after the apply action.
        steps(app, "申请换签", "date=2024-06-28");
        // The type becomes Exchange with a pending review, and exactly one log carries the chosen
        // date in its remark.
        app.until(WAIT, () -> "Exchange Unchecked".equals(field("contracts", "30001", "type") + " " + field("contracts", "30001", "wfState"))
                && store().find("contractLogs", l -> "换签日期 2024-06-28".equals(l.get("remark").getAsString())).size() == 1);
        // Back on the list, it has left the contracts that may apply and waits among the applied ones.
        app.untilOnTop(HuanQianActivity.class, WAIT).until(WAIT, () -> !app.describe().contains("HT202406001"));
        // The applied tab lists the contract as awaiting exchange review.
        showing(steps(app, "已申请"), "HT202406001", "换签待审核");
    }

    @Test
    public void myPerformanceOfAMonth() {
        AppDriver app = showing(steps(Agent.home(), "我的业绩").untilOnTop(WorkResultActivity.class, WAIT), "成交笔数");
        // Picking a date inside the month loads that month's figures.
        steps(app, "#date_tv", "date=2024-06-30");
        // June: four deals signed (the refused one left out) and one shared, with 张伟's splits.
        showing(app, "2024年6月", "朝阳天街 2栋020 (合作成交)",
                "5, 成交笔数, 172530, 成交业绩, 51759, 已领佣金, 15180, 已打款佣金, 36579, 未打款佣金");
    }

    @Test
    public void drafts_areSavedReopenedChangedAndDeleted() {
        AppDriver app = showing(steps(Agent.home(), "合同签约"), "草稿箱");
        // Only the level field is filled before saving, and 继续 confirms the save.
        steps(steps(app, "#add").untilOnTop(ContactNewActivity.class, WAIT), "[*合同级别]", "总代", "暂存", "继续");
        hinted(app, "暂存成功");
        // Three rows for this creator after one save means two were stored before. Index 2 is
        // taken as the new draft, which relies on find returning rows in store order.
        List<JsonObject> mine = store().find("contractDrafts", d -> "1001".equals(d.get("creatorId").getAsString()));
        assertEquals(3, mine.size());
        // The draft content is the form as JSON text, with the picked level stored as Header.
        assertTrue(mine.get(2).get("content").getAsString().contains("\"level\":\"Header\""));
        // Leaving the form asks for confirmation and then returns to the signed list.
        steps(app, "back", "确定").untilOnTop(ContractOkListActivity.class, WAIT);
        showing(steps(app, "草稿箱").untilOnTop(ContractDraftListActivity.class, WAIT), "朝阳天街  1栋003");
        steps(app, "朝阳天街  1栋003").untilOnTop(ContactNewActivity.class, WAIT);
        // Reopening a draft and saving again updates row 30502 in place instead of adding a row.
        hinted(steps(app, "[*房号/铺号]=1栋005", "暂存"), "暂存成功");
        assertTrue(field("contractDrafts", "30502", "content").contains("1栋005"));
        steps(app, "back", "确定");
        showing(app.untilOnTop(ContractDraftListActivity.class, WAIT), "朝阳天街  1栋005");
        // The newest draft comes first.
        steps(app, "删除");
        // Deleting the first row removes the draft this test added, so that id must be gone from
        // the store.
        app.until(WAIT, () -> store().get("contractDrafts", mine.get(2).get("id").getAsString()) == null);
        // Only the two drafts that existed before the test remain.
        assertEquals(2, store().find("contractDrafts", d -> "1001".equals(d.get("creatorId").getAsString())).size());
    }

    @Test
    public void rules_eachStepOfTheWizardChecksItsFields() {
        ContactNewViewModel vm = new ContactNewViewModel();
        vm.initReq(null, null);
        ContractInfo req = vm.getReq();
        // The messages follow the order in which the view model checks fields. Each fill supplies
        // exactly what clears the current message.
        String[] expected = {"请选择合同级别", "请输入房号/铺号", "请输入房源编号", "请选择物业性质"};
        Runnable[] fills = {
                () -> { req.setLevel("Header"); req.setDealProperty("NewHouse"); req.setDealType("Sell"); req.setProject("五象航洋城"); },
                () -> req.setDealProperty("SecondHand"),
                () -> { req.setSourceCode("50001"); req.setTotalPrice("126"); },
                () -> req.setPropertyTypes(List.of("Business"))};
        for (int i = 0; i < expected.length; i++) {
            vm.onStep1NextStepClicked();
            assertEquals(expected[i], ShadowToast.getTextOfLatestToast());
            // The step stays at 1 while any page-one check fails.
            assertEquals(1, vm.getStep().get());
            fills[i].run();
        }
        vm.onStep1NextStepClicked();
        assertEquals(2, vm.getStep().get());
        // Page two's first check is the deal date.
        vm.onStep2NextStepClicked();
        assertEquals("请选择成交时间", ShadowToast.getTextOfLatestToast());
        req.setTurnoverTime("2024-06-25");
        req.setSignerName("张伟");
        req.setSignerOrg("城东营业部");
        // With the date and signer set, the next missing field reported is the performance owner.
        vm.onStep2NextStepClicked();
        assertEquals("请选择客发部业绩归属", ShadowToast.getTextOfLatestToast());
        req.setPerformanceToName("张伟");
        vm.onStep2NextStepClicked();
        assertEquals(3, vm.getStep().get());
        // Page three first requires the customer's name.
        vm.onStep3SubmitClicked();
        assertEquals("请输入客户姓名", ShadowToast.getTextOfLatestToast());
        req.setCustomerName("黄丽");
        req.setCustomerPhone("13977110002");
        req.setCustomerSource("门店来访");
        // With the customer set, the last missing field reported is the payment method.
        vm.onStep3SubmitClicked();
        assertEquals("请选择付款方式", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Waits until the verify callback holds a reply, takes it and resets the callback to null, so
     * the next wait sees only the next reply.
     */
    private static StateData<Boolean> answer(AppDriver app, ContractDetailVm vm) {
        app.until(WAIT, () -> vm.getVerifyCallback().getValue() != null);
        StateData<Boolean> answer = vm.getVerifyCallback().getValue();
        vm.getVerifyCallback().setValue(null);
        return answer;
    }

    @Test
    public void rules_aReviewMovesTheStateOnlyWhenApprovedAndOnlyOnce() {
        AppDriver app = Agent.home();
        ContractDetailVm vm = new ContractDetailVm();
        // Approving the pending exchange on 30004 moves it to Exchanged Passed.
        vm.verify("Exchange", "30004", true, "");
        assertTrue(answer(app, vm).isSucceed());
        assertEquals("Exchanged Passed", field("contracts", "30004", "state") + " " + field("contracts", "30004", "wfState"));
        // Rejecting a deal review with a reason moves 30003 to Refused while its state stays
        // Traded.
        vm.verify("Deal", "30003", false, "资料不全");
        assertTrue(answer(app, vm).isSucceed());
        assertEquals("Traded Refused", field("contracts", "30003", "state") + " " + field("contracts", "30003", "wfState"));
        // A second approval of the same exchange is refused, since nothing is pending any more.
        vm.verify("Exchange", "30004", true, "");
        assertEquals("该合同没有待审核的换签申请", answer(app, vm).getThrowableMsg());
        // An income review on 30008 is refused, and its state is left as it was.
        vm.verify("Income", "30008", false, "");
        assertEquals("该合同没有待审核的实收申请", answer(app, vm).getThrowableMsg());
        assertEquals("Received Passed", field("contracts", "30008", "state") + " " + field("contracts", "30008", "wfState"));
    }

    @Test
    public void rules_onlyTheSignerOfACommittedContractAppliesForAnExchangeOnce() {
        AppDriver app = Agent.home();
        ContractDetailVm vm = new ContractDetailVm();
        // The first application succeeds, and a second one on the same contract while the first is
        // pending is refused.
        vm.exchange("30002", "2024-06-30");
        assertTrue(answer(app, vm).isSucceed());
        vm.exchange("30002", "2024-07-01");
        assertEquals("该合同有待审核的申请", answer(app, vm).getThrowableMsg());
        // Contracts 30010 and 30003 are both refused with the not-eligible message.
        vm.exchange("30010", "2024-06-30");
        assertEquals("该合同不能申请换签", answer(app, vm).getThrowableMsg());
        vm.exchange("30003", "2024-06-30");
        assertEquals("该合同不能申请换签", answer(app, vm).getThrowableMsg());
    }

    @Test
    public void rules_aDraftBecomesAContractAndIsGone() {
        AppDriver app = Agent.home();
        ContactNewViewModel vm = new ContactNewViewModel();
        // The draft's JSON content is parsed into the request and the draft id is passed, which
        // ties the posted contract to that draft.
        vm.initReq(JsonUtils.json2Obj(field("contractDrafts", "30501", "content"), ContractInfo.class), "30501");
        ContractInfo req = vm.getReq();
        // The customer, performance and payment fields are filled before posting.
        req.setPerformanceToId("1001");
        req.setPerformanceToName("张伟");
        req.setCustomerName("黄丽");
        req.setCustomerPhone("13977110002");
        req.setCustomerSource("门店来访");
        req.setPaymentType("Full");
        vm.requestPostContract();
        // The post replies asynchronously, so the response LiveData is polled through the driver.
        app.until(WAIT, () -> vm.getResponseLive().getValue() != null);
        assertTrue(vm.getResponseLive().getValue().isSucceed());
        // Posting from a draft deletes that draft's row.
        assertNull(store().get("contractDrafts", "30501"));
        // The new contract keeps the project, date and signer from the draft content.
        JsonObject made = store().find("contracts", c -> "7栋009".equals(c.get("rumNumber").getAsString())).get(0);
        assertEquals("五象航洋城 2024-06-20 张伟 黄丽", made.get("project").getAsString() + " " + made.get("turnoverTime").getAsString()
                + " " + made.get("signerName").getAsString() + " " + made.get("customerName").getAsString());
    }
}
