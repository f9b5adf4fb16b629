/*
 * Part of the stand-in of the app's server, for this machine: the "/contract" routes (deals, contracts, drafts, review, exchange and performance).
 * A contract row carries its latest review: type (Deal, Commit, Exchange, Income) and wfState
 * (Unchecked, Passed, Refused). Receivable and received amounts are rows of their own; each
 * commission split's performance and commission are computed from them and its ratios.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class ContractApi {

    static final String CONTRACTS = "contracts";
    static final String LOGS = "contractLogs";
    static final String COMMISSIONS = "contractCommissions";
    static final String RECEIVES = "contractReceives";
    static final String INCOMES = "contractIncomes";
    static final String DRAFTS = "contractDrafts";

    /** The contract state an approved review of each type leads to. */
    private static final Map<String, String> APPROVED_STATE = Map.of(
            "Deal", "Traded", "Commit", "Committed", "Exchange", "Exchanged", "Income", "Received");
    private static final Map<String, String> REVIEW_TITLE = Map.of(
            "Deal", "成交", "Commit", "应收", "Exchange", "换签", "Income", "实收");

    static void register(StandInServer server) {
        server.route("POST", "/contract/check/count", call -> call.store().find(CONTRACTS, c -> "Unchecked".equals(Rows.str(c, "wfState"))).size());
        server.route("POST", "/contract/simple", ContractApi::mineByState);
        server.route("POST", "/contract/flow", ContractApi::flow);
        server.route("POST", "/contract/trade", ContractApi::trade);
        server.route("GET", "/contract/{id}", ContractApi::detail);
        server.route("GET", "/contract/draft", ContractApi::drafts);
        server.route("POST", "/contract/draft", ContractApi::saveDraft);
        server.route("PUT", "/contract/draft", ContractApi::modifyDraft);
        server.route("DELETE", "/contract/draft/{id}", ContractApi::deleteDraft);
        server.route("POST", "/contract/query", ContractApi::query);
        server.route("POST", "/contract/check", ContractApi::reviews);
        server.route("PUT", "/contract/check", ContractApi::verify);
        server.route("POST", "/contract/exchange", ContractApi::exchange);
        server.route("GET", "/contract/performance", ContractApi::performance);
    }

    private static boolean blank(String value) {
        return value == null || value.isEmpty();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** "2024-6-1", "2024-06-01" or "2024-6-01 08:00:00" as "2024-06-01 08:00:00" (time defaults to the given one); null when blank. */
    static String time(String value, String defaultTime) {
        if (blank(value)) return null;
        String[] parts = value.trim().split(" ", 2);
        String[] day = parts[0].split("-");
        return String.format("%s-%02d-%02d %s", day[0], Integer.parseInt(day[1]), Integer.parseInt(day[2]),
                parts.length > 1 ? parts[1] : defaultTime);
    }

    /** Whether the contract's turnover day lies within [from, to] (either bound may be blank). */
    private static boolean turnoverWithin(JsonObject contract, String from, String to) {
        String day = time(Rows.str(contract, "turnoverTime"), "00:00:00");
        String start = time(from, "00:00:00");
        String end = time(to, "23:59:59");
        return (start == null || (day != null && day.compareTo(start) >= 0))
                && (end == null || (day != null && day.compareTo(end) <= 0));
    }

    /** The signer, the signer's department or the project holds the key. */
    private static boolean matches(JsonObject contract, String key) {
        return blank(key) || (Rows.str(contract, "signerName") + " " + Rows.str(contract, "signerOrg") + " "
                + Rows.str(contract, "project")).contains(key);
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparing((JsonObject r) -> time(Rows.str(r, "turnoverTime"), "00:00:00"),
                Comparator.nullsFirst(Comparator.<String>naturalOrder())).thenComparing(r -> Rows.str(r, "createTime")).reversed());
        return rows;
    }

    private static JsonObject contract(Call call, String id) {
        JsonObject contract = call.store().get(CONTRACTS, id);
        if (contract == null) throw new StandInServer.Refused("合同不存在");
        return contract;
    }

    private static void log(Call call, String contractId, String activity, String remark) {
        JsonObject log = new JsonObject();
        log.addProperty("contractId", contractId);
        log.addProperty("activityName", activity);
        log.addProperty("operatorId", call.userId());
        log.addProperty("operatorName", Rows.str(call.user(), "name"));
        log.addProperty("remark", remark == null ? "" : remark);
        log.addProperty("operateTime", now());
        call.store().insert(LOGS, log);
    }

    /**
     * The signed-in agent's contracts in the given states (none given: those that may apply for an
     * exchange, Committed) with no review pending, matching the key, newest deal first, paged.
     */
    private static Object mineByState(Call call) {
        List<String> states = call.list("states").isEmpty() ? List.of("Committed") : call.list("states");
        String key = call.param("key");
        List<JsonObject> rows = call.store().find(CONTRACTS, c -> call.userId().equals(Rows.str(c, "signerId"))
                && states.contains(Rows.str(c, "state")) && !"Unchecked".equals(Rows.str(c, "wfState"))
                && (key == null || key.isEmpty() || (Rows.str(c, "no") + Rows.str(c, "project") + Rows.str(c, "customerName") + Rows.str(c, "rumNumber")).contains(key)));
        return call.page(Rows.newestFirst(rows, "turnoverTime").stream().map(c -> Rows.pick(c, "id", "no", "area", "project", "propertyTypes",
                "level", "rumNumber", "signerName", "signerOrg", "customerName", "turnoverTime")).collect(Collectors.toList()));
    }

    /** Deals as ContractFlowListReq asks: each field it gives (a duplicate check, the filters, a key or a review type), newest deal first, paged. */
    private static Object flow(Call call) {
        List<String> areaCodes = call.list("areaCodes");
        List<String> propertyTypes = call.list("propertyTypes");
        String[] fields = {"project", "rumNumber", "signerName", "signerOrgId", "dealProperty", "level", "dealType", "wfState", "type"};
        Predicate<JsonObject> filter = c -> {
            for (String field : fields) {
                String wanted = call.param(field);
                if (!blank(wanted) && !wanted.equals(Rows.str(c, field))) return false;
            }
            return (areaCodes.isEmpty() || areaCodes.contains(Rows.str(c, "areaCode")))
                    && (propertyTypes.isEmpty() || propertyTypes.stream().anyMatch(t -> Rows.has(c, "propertyTypes", t)))
                    && matches(c, call.param("key"))
                    && turnoverWithin(c, call.param("turnoverTimeFrom"), call.param("turnoverTimeTo"));
        };
        return call.page(newestFirst(call.store().find(CONTRACTS, filter)));
    }

    /**
     * A new deal (Traded, its Deal review Unchecked) signed in by the user; with an id, the user's
     * own deal is changed and goes back to review, unless its deal was approved already.
     */
    private static Object trade(Call call) {
        JsonObject body = call.body().deepCopy();
        String id = Rows.str(body, "id");
        for (String kept : new String[]{"id", "no", "creatorId", "createTime", "state", "type", "wfState"}) body.remove(kept);
        body.addProperty("type", "Deal");
        body.addProperty("wfState", "Unchecked");
        if (blank(id)) {
            String time = now();
            body.addProperty("no", "HT" + time.substring(0, 7).replace("-", "") + String.format("%03d", call.store().all(CONTRACTS).size() + 1));
            body.addProperty("creatorId", call.userId());
            body.addProperty("createTime", time);
            body.addProperty("state", "Traded");
            log(call, Rows.str(call.store().insert(CONTRACTS, body), "id"), "提交成交", "");
            return true;
        }
        JsonObject contract = contract(call, id);
        if (!call.userId().equals(Rows.str(contract, "creatorId"))) throw new StandInServer.Refused("只能修改自己录入的合同");
        if (!allowModify(contract)) throw new StandInServer.Refused("合同已审核，不能修改");
        call.store().update(CONTRACTS, id, body);
        log(call, id, "修改成交", "");
        return true;
    }

    /** A deal may be changed until its Deal review passes. */
    private static boolean allowModify(JsonObject contract) {
        return "Traded".equals(Rows.str(contract, "state")) && !"Passed".equals(Rows.str(contract, "wfState"));
    }

    private static BigDecimal sum(Call call, String kind, String contractId) {
        return call.store().find(kind, r -> contractId.equals(Rows.str(r, "contractId"))).stream()
                .map(r -> new BigDecimal(Rows.str(r, "amount"))).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private static String amount(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    private static BigDecimal percent(BigDecimal value, String ratio) {
        return value.multiply(new BigDecimal(blank(ratio) ? "0" : ratio)).divide(BigDecimal.valueOf(100));
    }

    /** The contract's commission splits, each with its performance and commission receivable, received and not yet received. */
    private static List<JsonObject> commissions(Call call, String contractId) {
        BigDecimal receivable = sum(call, RECEIVES, contractId);
        BigDecimal received = sum(call, INCOMES, contractId);
        List<JsonObject> splits = call.store().find(COMMISSIONS, r -> contractId.equals(Rows.str(r, "contractId")));
        for (JsonObject split : splits) {
            BigDecimal receivePerformance = percent(receivable, Rows.str(split, "performanceRatio"));
            BigDecimal incomePerformance = percent(received, Rows.str(split, "performanceRatio"));
            BigDecimal receiveCommission = percent(receivePerformance, Rows.str(split, "commissionRation"));
            BigDecimal incomeCommission = percent(incomePerformance, Rows.str(split, "commissionRation"));
            split.addProperty("receivePerformance", amount(receivePerformance));
            split.addProperty("incomePerformance", amount(incomePerformance));
            split.addProperty("unReceiptedPerformance", amount(receivePerformance.subtract(incomePerformance)));
            split.addProperty("receiveCommission", amount(receiveCommission));
            split.addProperty("incomeCommission", amount(incomeCommission));
            split.addProperty("unReceiptedCommission", amount(receiveCommission.subtract(incomeCommission)));
            split.remove("contractId");
        }
        return splits;
    }

    private static List<JsonObject> ofContract(Call call, String kind, String contractId, String timeField) {
        List<JsonObject> rows = call.store().find(kind, r -> contractId.equals(Rows.str(r, "contractId")));
        rows.sort(Comparator.comparing(r -> Rows.str(r, timeField)));
        return rows;
    }

    private static Object detail(Call call) {
        String id = call.param("id");
        JsonObject contract = contract(call, id);
        JsonObject detail = new JsonObject();
        boolean allowModify = allowModify(contract);
        contract.remove("type");
        detail.add("contract", contract);
        detail.add("commissions", StandInServer.GSON.toJsonTree(commissions(call, id)));
        detail.add("receives", StandInServer.GSON.toJsonTree(ofContract(call, RECEIVES, id, "receiveTime")));
        detail.add("incomes", StandInServer.GSON.toJsonTree(ofContract(call, INCOMES, id, "receiveTime")));
        List<JsonObject> logs = ofContract(call, LOGS, id, "operateTime");
        Collections.reverse(logs);
        detail.add("logs", StandInServer.GSON.toJsonTree(logs));
        detail.addProperty("allowModify", allowModify);
        return detail;
    }

    private static JsonObject ownDraft(Call call, String id) {
        JsonObject draft = call.store().get(DRAFTS, id);
        if (draft == null || !call.userId().equals(Rows.str(draft, "creatorId"))) throw new StandInServer.Refused("草稿不存在");
        return draft;
    }

    /** The user's drafts of the asked state, newest first. */
    private static Object drafts(Call call) {
        String state = call.param("state");
        List<JsonObject> rows = call.store().find(DRAFTS, d -> call.userId().equals(Rows.str(d, "creatorId"))
                && (blank(state) || state.equals(Rows.str(d, "state"))));
        rows.sort(Comparator.comparing((JsonObject d) -> Rows.str(d, "createTime")).reversed());
        rows.forEach(d -> d.remove("creatorId"));
        return rows;
    }

    private static Object saveDraft(Call call) {
        JsonObject draft = new JsonObject();
        draft.addProperty("state", call.param("state"));
        draft.addProperty("content", call.param("content"));
        draft.addProperty("creatorId", call.userId());
        draft.addProperty("createTime", now());
        call.store().insert(DRAFTS, draft);
        return true;
    }

    private static Object modifyDraft(Call call) {
        String id = call.param("id");
        ownDraft(call, id);
        JsonObject change = new JsonObject();
        change.addProperty("content", call.param("content"));
        call.store().update(DRAFTS, id, change);
        return true;
    }

    private static Object deleteDraft(Call call) {
        String id = call.param("id");
        ownDraft(call, id);
        return call.store().delete(DRAFTS, id);
    }

    /** Contracts in a state (none: every state) matching the key, with the turnover day in the dates; newest first, a page without its total. */
    private static Object query(Call call) {
        String state = call.param("state");
        return call.pageRows(newestFirst(call.store().find(CONTRACTS, c -> (blank(state) || state.equals(Rows.str(c, "state")))
                && matches(c, call.param("key"))
                && turnoverWithin(c, call.param("turnoverTimeFrom"), call.param("turnoverTimeTo")))));
    }

    /**
     * Contracts by their latest review: Unchecked ones, or reviewed ones (Passed or Refused; a
     * blank or "Completed" wfState takes both), of a review type, matching the key.
     */
    private static Object reviews(Call call) {
        String wfState = call.param("wfState");
        String type = call.param("type");
        List<String> states = blank(wfState) || "Completed".equals(wfState) ? List.of("Passed", "Refused") : List.of(wfState);
        List<JsonObject> rows = newestFirst(call.store().find(CONTRACTS, c -> states.contains(Rows.str(c, "wfState"))
                && (blank(type) || type.equals(Rows.str(c, "type"))) && matches(c, call.param("key"))));
        return call.pageRows(rows).stream().map(c -> Rows.pick(c, "id", "project", "type", "wfState", "rumNumber", "signerOrg",
                "signerName", "turnoverTime", "createTime")).collect(Collectors.toList());
    }

    /** Approves or rejects the contract's pending review of that type; an approval moves its state, and the log records either. */
    private static Object verify(Call call) {
        String id = call.param("contractId");
        String type = call.param("type");
        JsonObject contract = contract(call, id);
        if (!"Unchecked".equals(Rows.str(contract, "wfState")) || !Rows.str(contract, "type").equals(type)) {
            throw new StandInServer.Refused("该合同没有待审核的" + REVIEW_TITLE.getOrDefault(type, "") + "申请");
        }
        boolean accept = Boolean.parseBoolean(call.param("accept"));
        JsonObject change = new JsonObject();
        change.addProperty("wfState", accept ? "Passed" : "Refused");
        if (accept) change.addProperty("state", APPROVED_STATE.get(type));
        call.store().update(CONTRACTS, id, change);
        log(call, id, REVIEW_TITLE.get(type) + (accept ? "审核通过" : "审核不通过"), call.param("remark"));
        return true;
    }

    /** The signer of a Committed contract applies for an exchange (换签) on a date; it waits for review. */
    private static Object exchange(Call call) {
        String id = call.param("contractId");
        JsonObject contract = contract(call, id);
        if (!call.userId().equals(Rows.str(contract, "signerId")) || !"Committed".equals(Rows.str(contract, "state"))) {
            throw new StandInServer.Refused("该合同不能申请换签");
        }
        if ("Unchecked".equals(Rows.str(contract, "wfState"))) throw new StandInServer.Refused("该合同有待审核的申请");
        JsonObject change = new JsonObject();
        change.addProperty("type", "Exchange");
        change.addProperty("wfState", "Unchecked");
        call.store().update(CONTRACTS, id, change);
        String day = time(call.param("exchangeTime"), "00:00:00");
        log(call, id, "申请换签", day == null ? "" : "换签日期 " + day.substring(0, 10));
        return true;
    }

    /**
     * The user's deals in the dates (signed by the user or shared with the user's commission
     * split; refused deals left out): their count and the sums of the user's splits.
     */
    private static Object performance(Call call) {
        String user = call.userId();
        List<JsonObject> deals = newestFirst(call.store().find(CONTRACTS, c -> !("Deal".equals(Rows.str(c, "type")) && "Refused".equals(Rows.str(c, "wfState")))
                && turnoverWithin(c, call.param("from"), call.param("to"))
                && (user.equals(Rows.str(c, "signerId")) || !call.store().find(COMMISSIONS, s -> Rows.str(c, "id").equals(Rows.str(s, "contractId"))
                && user.equals(Rows.str(s, "commissionUserId"))).isEmpty())));
        BigDecimal[] sums = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
        String[] fields = {"receivePerformance", "receiveCommission", "incomeCommission", "unReceiptedCommission"};
        JsonArray details = new JsonArray();
        for (JsonObject deal : deals) {
            JsonObject row = new JsonObject();
            for (String f : new String[]{"project", "turnoverTime", "rumNumber"}) row.add(f, deal.get(f));
            BigDecimal[] mine = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
            for (JsonObject split : commissions(call, Rows.str(deal, "id"))) {
                if (!user.equals(Rows.str(split, "commissionUserId"))) continue;
                for (int i = 0; i < fields.length; i++) mine[i] = mine[i].add(new BigDecimal(Rows.str(split, fields[i])));
            }
            for (int i = 0; i < fields.length; i++) sums[i] = sums[i].add(mine[i]);
            for (int i = 1; i < fields.length; i++) row.addProperty(fields[i], amount(mine[i]));
            row.addProperty("isNoneSigner", !user.equals(Rows.str(deal, "signerId")));
            details.add(row);
        }
        JsonObject result = new JsonObject();
        result.addProperty("tradeCount", String.valueOf(deals.size()));
        result.addProperty("performance", amount(sums[0]));
        for (int i = 1; i < fields.length; i++) result.addProperty(fields[i], amount(sums[i]));
        result.add("details", details);
        return result;
    }
}
