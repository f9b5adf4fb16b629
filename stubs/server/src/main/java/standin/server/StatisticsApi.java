/*
 * Part of the stand-in of the app's server, for this machine: the "/statistics" routes (statistics and rankings, computed from the store).
 * Rows count for the agent whose they are (userId; deals: the agents of their commission splits),
 * and for the agent's department (the user's orgId) and those above it. Dates come as the app
 * writes them ("2024-6-1", "2024/06/01", either with a time); a bound left out is open.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

final class StatisticsApi {

    static final String CUSTOMERS = "customers";
    static final String GUIDES_2ND = "guides2nd";
    static final String CHANNEL_GUIDES = "channelGuides";
    static final String CHANNELS = "channels";
    static final String RECEIVES = "contractReceives";
    static final String INCOMES = "contractIncomes";
    static final String COMMISSIONS = "contractCommissions";

    static void register(StandInServer server) {
        server.route("GET", "/statistics/2handCount/{startDate}", StatisticsApi::secondHandCount);
        // The statistics screens: form fields startDate, endDate, orgId (none: the whole company), projectId, level.
        server.route("POST", "/statistics/customer/count", call -> counts(call, CUSTOMERS));
        server.route("POST", "/statistics/report/count", call -> counts(call, CustomerApi.REPORTS));
        server.route("POST", "/statistics/report/view/count", StatisticsApi::viewingCounts);
        server.route("POST", "/statistics/customer/intention", StatisticsApi::intentions);
        server.route("POST", "/statistics/report/project", StatisticsApi::reportProjects);
        server.route("POST", "/statistics/customer/rank", call -> levelRank(call, CUSTOMERS));
        server.route("POST", "/statistics/report/rank", call -> levelRank(call, CustomerApi.REPORTS));
        server.route("GET", "/statistics/customer/rank/levels", call -> call.store().all(EmployeeApi.DEPARTMENTS).stream()
                .mapToInt(d -> EmployeeApi.depth(call.store(), Rows.str(d, "id"))).max().orElse(0));
        // The rankings overview, and the performance rankings (a RankReq).
        server.route("POST", "/statistics/champion/top", StatisticsApi::championTop);
        server.route("POST", "/statistics/back/champion/total/person", call -> call.page(companyPerformance(call.store(), call.body(), false)));
        server.route("POST", "/statistics/back/champion/total/department", call -> call.page(companyPerformance(call.store(), call.body(), true)));
        server.route("POST", "/statistics/back/champion/project/person", call -> call.page(projectPerformance(call.store(), call.body(), false)));
        server.route("POST", "/statistics/back/champion/project/team", call -> call.page(projectPerformance(call.store(), call.body(), true)));
        // The rankings of reports, viewings, new customers (a RankReq2: orgIds, dates, page) and channel companies.
        rankings(server, "report", CustomerApi.REPORTS);
        rankings(server, "view", CustomerApi.GUIDES);
        rankings(server, "2ndview", GUIDES_2ND);
        rankings(server, "new-customer", CUSTOMERS);
        server.route("POST", "/statistics/champion/view/total", call -> personalRank(call, CustomerApi.GUIDES, GUIDES_2ND));
        server.route("POST", "/statistics/champion/view/org-total", call -> orgRank(call, CustomerApi.GUIDES, GUIDES_2ND));
        server.route("POST", "/statistics/champion/view/channel", call -> channelRank(call, "view"));
        server.route("POST", "/statistics/champion/channel/deal", call -> channelRank(call, "deal"));
        server.route("POST", "/statistics/champion/channel/receive", call -> channelRank(call, RECEIVES));
        server.route("POST", "/statistics/champion/channel/income", call -> channelRank(call, INCOMES));
    }

    private static void rankings(StandInServer server, String name, String kind) {
        server.route("POST", "/statistics/champion/" + name + "/personal", call -> personalRank(call, kind));
        server.route("POST", "/statistics/champion/" + name + "/org", call -> orgRank(call, kind));
    }

    /** Second-hand listings on the market, those of them listed since startDate, and those leased or sold. */
    private static Object secondHandCount(Call call) {
        String since = call.param("startDate");
        List<JsonObject> online = call.store().find(ProjectApi.SECONDHAND, ProjectApi::onMarket);
        JsonObject counts = new JsonObject();
        counts.addProperty("onlineCount", online.size());
        counts.addProperty("checkedCount", online.stream().filter(l -> Rows.since(l, "createTime", since)).count());
        counts.addProperty("dealedCount", call.store().find(ProjectApi.SECONDHAND,
                l -> List.of("Leased", "Sold").contains(Rows.str(l, "sellState"))).size());
        return counts;
    }

    /**
     * RankGroupBean: the first three (of all dates) of the teams (the agents' departments) by
     * total performance, of the agents keeping channel companies by those companies' receivable
     * amounts, of the teams by their reports and of the teams by the projects' receivable
     * performance.
     */
    private static Object championTop(Call call) {
        Store store = call.store();
        Map<String, JsonObject> managers = new LinkedHashMap<>();
        for (JsonObject channel : store.all(CHANNELS)) {
            JsonObject manager = managers.computeIfAbsent(Rows.str(channel, "managerId"), id -> named(id, Rows.str(channel, "manager")));
            plus(manager, "figure", channelFigure(store, channel, RECEIVES, null, null));
        }
        Map<String, JsonObject> teams = new LinkedHashMap<>();
        tally(store, null, null, CustomerApi.REPORTS).forEach((agentId, count) -> {
            JsonObject agent = store.get(HomeApi.USERS, agentId);
            if (agent != null) plus(teams.computeIfAbsent(Rows.str(agent, "orgId"), id -> named(id, Rows.str(agent, "orgName"))), "figure", BigDecimal.valueOf(count));
        });
        JsonObject top = new JsonObject();
        top.add("companyTeamChampionTop", top3(companyPerformance(store, new JsonObject(), true), "department", "totalPerformanceAmount",
                "commissionOrgId", "commissionUserOrg", "amount"));
        top.add("channelManagerChampionTop", top3(new ArrayList<>(managers.values()), "name", "figure", "channelManagerId", "channelManagerName", "amount"));
        top.add("companyReportChampionTop", top3(new ArrayList<>(teams.values()), "name", "figure", "reportViewId", "orgName", "totalCount"));
        top.add("projectPerformanceOrgChampionTop", top3(projectPerformance(store, new JsonObject(), true), "projectGroupName",
                "receivePerformanceAmount", "userOrgId", "userOrg", "amount"));
        return top;
    }

    private static JsonObject named(String id, String name) {
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("name", name);
        return row;
    }

    /** The first three rows with a figure, by their figure, each with its place (id), id and name under the keys given. */
    private static JsonArray top3(List<JsonObject> rows, String name, String figure, String idKey, String nameKey, String figureKey) {
        rows.removeIf(r -> r.get(figure).getAsBigDecimal().signum() == 0);
        mostFirst(rows, figure);
        JsonArray top = new JsonArray();
        for (int i = 0; i < Math.min(3, rows.size()); i++) {
            JsonObject ranking = new JsonObject();
            ranking.addProperty("id", String.valueOf(i + 1));
            ranking.add(idKey, rows.get(i).get("id"));
            ranking.add(nameKey, rows.get(i).get(name));
            ranking.addProperty(figureKey, Rows.str(rows.get(i), figure));
            top.add(ranking);
        }
        return top;
    }

    /** A date of the app as stored ("yyyy-MM-dd HH:mm:ss"), at that time of day when it has none; null when blank. */
    static String moment(String value, String time) {
        if (value == null || value.isBlank()) return null;
        String[] parts = value.trim().split(" ", 2);
        String[] day = parts[0].split("[-/]");
        return String.format("%s-%02d-%02d %s", day[0], Integer.parseInt(day[1]), Integer.parseInt(day[2]), parts.length > 1 ? parts[1] : time);
    }

    private static String from(JsonObject req) {
        return moment(Rows.str(req, "startDate"), "00:00:00");
    }

    private static String to(JsonObject req) {
        return moment(Rows.str(req, "endDate"), "23:59:59");
    }

    /** Whether the row's time (or day) field lies within [from, to]; a null bound is open. */
    private static boolean within(JsonObject row, String field, String from, String to) {
        String time = moment(Rows.str(row, field), "00:00:00");
        return time != null && (from == null || time.compareTo(from) >= 0) && (to == null || time.compareTo(to) <= 0);
    }

    private static String timeField(String kind) {
        return kind.equals(CUSTOMERS) || kind.equals(CustomerApi.REPORTS) ? "createTime" : "viewTime";
    }

    /** The rows of the kind in [from, to] (customers and reports by their creation, viewings by their day; refused viewings left out). */
    private static List<JsonObject> inDates(Store store, String kind, String from, String to) {
        return store.find(kind, r -> within(r, timeField(kind), from, to) && !"Refused".equals(Rows.str(r, "state")));
    }

    /** How many rows of the kinds each agent (userId) has in [from, to]. */
    private static Map<String, Integer> tally(Store store, String from, String to, String... kinds) {
        Map<String, Integer> tally = new HashMap<>();
        for (String kind : kinds) inDates(store, kind, from, to).forEach(r -> tally.merge(Rows.str(r, "userId"), 1, Integer::sum));
        return tally;
    }

    private static Set<String> ids(List<JsonObject> rows) {
        return rows.stream().map(r -> Rows.str(r, "id")).collect(Collectors.toCollection(LinkedHashSet::new));
    }

    /** The agents of the department and of those below it; every agent when none is given. */
    private static Set<String> agents(Store store, String orgId) {
        return ids(orgId == null || orgId.isEmpty() ? store.all(HomeApi.USERS) : EmployeeApi.agentsIn(store, EmployeeApi.subtree(store, orgId)));
    }

    /** The rows of the kind in the form's dates of the department's agents (orgId) and of the project (projectId). */
    private static List<JsonObject> scoped(Call call, String kind, Set<String> agents) {
        String project = call.param("projectId");
        return inDates(call.store(), kind, from(call.body()), to(call.body())).stream().filter(r -> agents.contains(Rows.str(r, "userId"))
                && (project == null || project.isEmpty() || project.equals(Rows.str(r, "projectId")))).collect(Collectors.toList());
    }

    /** StatCountWrapper: the count, the count per agent, and the count of each day that has rows (its local midnight in seconds). */
    private static Object counts(Call call, String kind) {
        Set<String> agents = agents(call.store(), call.param("orgId"));
        List<JsonObject> rows = scoped(call, kind, agents);
        Map<Long, Integer> perDay = new TreeMap<>();
        rows.forEach(r -> perDay.merge(LocalDate.parse(Rows.str(r, "createTime").substring(0, 10))
                .atStartOfDay(ZoneId.systemDefault()).toEpochSecond(), 1, Integer::sum));
        JsonArray increase = new JsonArray();
        perDay.forEach((day, count) -> {
            JsonObject c = new JsonObject();
            c.addProperty("timestamp", day);
            c.addProperty("count", count);
            increase.add(c);
        });
        JsonObject wrapper = new JsonObject();
        wrapper.addProperty("total", rows.size());
        wrapper.addProperty("average", Math.round((float) rows.size() / Math.max(1, agents.size())));
        wrapper.add("increase", increase);
        return wrapper;
    }

    /** The department's viewings: by its agents (first- and second-hand), and those its agents registered for channel companies. */
    private static Object viewingCounts(Call call) {
        Set<String> agents = agents(call.store(), call.param("orgId"));
        JsonObject counts = new JsonObject();
        counts.addProperty("orgCount", scoped(call, CustomerApi.GUIDES, agents).size() + scoped(call, GUIDES_2ND, agents).size());
        counts.addProperty("channelCount", scoped(call, CHANNEL_GUIDES, agents).size());
        return counts;
    }

    /** StatIntendWrapper: the department's new customers, by intention level and by each product they want. */
    private static Object intentions(Call call) {
        List<JsonObject> customers = scoped(call, CUSTOMERS, agents(call.store(), call.param("orgId")));
        JsonObject levels = new JsonObject();
        JsonObject products = new JsonObject();
        for (String level : new String[]{"a", "b", "c", "other"}) levels.addProperty(level, 0);
        for (String product : new String[]{"apartment", "business", "dwelling", "office", "villa", "other"}) products.addProperty(product, 0);
        for (JsonObject c : customers) {
            bump(levels, Rows.str(c, "intentionLevel").toLowerCase());
            Set<String> wanted = new HashSet<>();
            if (c.has("intentionProductions")) c.getAsJsonArray("intentionProductions").forEach(p -> wanted.add(p.getAsString().toLowerCase()));
            wanted.forEach(p -> bump(products, p));
        }
        JsonObject wrapper = new JsonObject();
        wrapper.addProperty("customerCount", customers.size());
        wrapper.add("intentionLevels", levels);
        wrapper.add("intentionProductions", products);
        return wrapper;
    }

    private static void bump(JsonObject counts, String key) {
        String k = counts.has(key) ? key : "other";
        counts.addProperty(k, counts.get(k).getAsInt() + 1);
    }

    /** The department's reports per project, most first. */
    private static Object reportProjects(Call call) {
        Map<String, JsonObject> projects = new LinkedHashMap<>();
        for (JsonObject r : scoped(call, CustomerApi.REPORTS, agents(call.store(), call.param("orgId")))) {
            JsonObject p = projects.computeIfAbsent(Rows.str(r, "projectId"), id -> {
                JsonObject project = new JsonObject();
                project.addProperty("projectId", Long.parseLong(id));
                project.addProperty("projectName", Rows.str(r, "projectName"));
                project.addProperty("count", 0);
                return project;
            });
            p.addProperty("count", p.get("count").getAsInt() + 1);
        }
        return mostFirst(new ArrayList<>(projects.values()), "count");
    }

    /** Each department of the tree's level (1: below the top) in which agents work, with the rows of its agents; most first. */
    private static Object levelRank(Call call, String kind) {
        Store store = call.store();
        Map<String, Integer> tally = tally(store, from(call.body()), to(call.body()), kind);
        List<JsonObject> ranks = new ArrayList<>();
        for (JsonObject d : store.find(EmployeeApi.DEPARTMENTS, d -> EmployeeApi.depth(store, Rows.str(d, "id")) == call.intParam("level", 1))) {
            Set<String> agents = agents(store, Rows.str(d, "id"));
            if (agents.isEmpty()) continue;
            JsonObject rank = new JsonObject();
            rank.addProperty("orgName", Rows.str(d, "name"));
            rank.addProperty("count", agents.stream().mapToInt(a -> tally.getOrDefault(a, 0)).sum());
            ranks.add(rank);
        }
        return mostFirst(ranks, "count");
    }

    private static List<JsonObject> mostFirst(List<JsonObject> rows, String field) {
        rows.sort(Comparator.comparing((JsonObject r) -> new BigDecimal(Rows.str(r, field))).reversed());
        return rows;
    }

    /** Sorted most first by totalCount, each with its place (rankings, from 1). */
    private static List<JsonObject> ranked(List<JsonObject> rows) {
        mostFirst(rows, "totalCount");
        for (int i = 0; i < rows.size(); i++) rows.get(i).addProperty("rankings", i + 1);
        return rows;
    }

    private static String amount(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** RankBean2 of each agent of the departments (orgIds, with those below them) who has rows of the kinds in the dates; paged. */
    private static Object personalRank(Call call, String... kinds) {
        Store store = call.store();
        Map<String, Integer> tally = tally(store, from(call.body()), to(call.body()), kinds);
        Set<String> orgs = new HashSet<>();
        call.list("orgIds").forEach(id -> orgs.addAll(EmployeeApi.subtree(store, id)));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject agent : EmployeeApi.agentsIn(store, orgs)) {
            int count = tally.getOrDefault(Rows.str(agent, "id"), 0);
            if (count == 0) continue;
            JsonObject row = Rows.pick(agent, "headPortrait");
            row.add("employeeName", agent.get("name"));
            row.add("orgName", agent.get("orgName"));
            row.addProperty("totalCount", String.valueOf(count));
            rows.add(row);
        }
        return call.page(ranked(rows));
    }

    /** RankBean2 of each department asked for (orgIds): the rows of the kinds in the dates of its agents, and per agent (capite). */
    private static Object orgRank(Call call, String... kinds) {
        Store store = call.store();
        Map<String, Integer> tally = tally(store, from(call.body()), to(call.body()), kinds);
        List<JsonObject> rows = new ArrayList<>();
        for (String id : new LinkedHashSet<>(call.list("orgIds"))) {
            JsonObject department = store.get(EmployeeApi.DEPARTMENTS, id);
            if (department == null) continue;
            Set<String> agents = agents(store, id);
            int count = agents.stream().mapToInt(a -> tally.getOrDefault(a, 0)).sum();
            JsonObject row = new JsonObject();
            row.add("orgName", department.get("name"));
            row.addProperty("totalCount", String.valueOf(count));
            row.addProperty("capite", amount(BigDecimal.valueOf(count).divide(BigDecimal.valueOf(Math.max(1, agents.size())), 1, RoundingMode.HALF_UP)));
            rows.add(row);
        }
        return ranked(rows);
    }

    /** A deal that was not refused, with its turnover day in [from, to]. */
    private static List<JsonObject> deals(Store store, String from, String to) {
        return store.find(ContractApi.CONTRACTS, c -> within(c, "turnoverTime", from, to)
                && !("Deal".equals(Rows.str(c, "type")) && "Refused".equals(Rows.str(c, "wfState"))));
    }

    /** The sum of the contract's rows of the kind (receivable or received amounts). */
    private static BigDecimal sum(Store store, String kind, String contractId) {
        return store.find(kind, r -> contractId.equals(Rows.str(r, "contractId"))).stream()
                .map(r -> new BigDecimal(Rows.str(r, "amount"))).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /**
     * A channel company's figure in [from, to]: its viewings ("view"), or over its deals (those of
     * a customer it brought to view the deal's project), their count ("deal") or the sum of their
     * receivable (contractReceives) or received (contractIncomes) amounts.
     */
    private static BigDecimal channelFigure(Store store, JsonObject channel, String measure, String from, String to) {
        List<JsonObject> viewings = store.find(CHANNEL_GUIDES, v -> Rows.str(channel, "id").equals(Rows.str(v, "channelId")));
        if (measure.equals("view")) return BigDecimal.valueOf(viewings.stream().filter(v -> within(v, "viewTime", from, to)).count());
        BigDecimal figure = BigDecimal.ZERO;
        for (JsonObject deal : deals(store, from, to)) {
            if (viewings.stream().noneMatch(v -> Rows.str(v, "phone").equals(Rows.str(deal, "customerPhone"))
                    && Rows.str(v, "projectName").equals(Rows.str(deal, "project")))) continue;
            figure = figure.add(measure.equals("deal") ? BigDecimal.ONE : sum(store, measure, Rows.str(deal, "id")));
        }
        return figure;
    }

    /** RankBean2 of each channel company with a figure in the dates, with the agent who keeps it; paged. */
    private static Object channelRank(Call call, String measure) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject channel : call.store().all(CHANNELS)) {
            BigDecimal figure = channelFigure(call.store(), channel, measure, from(call.body()), to(call.body()));
            if (figure.signum() == 0) continue;
            JsonObject row = new JsonObject();
            row.add("channelName", channel.get("name"));
            row.add("employeeName", channel.get("manager"));
            row.addProperty("totalCount", amount(figure));
            rows.add(row);
        }
        return call.page(ranked(rows));
    }

    /**
     * Each commission split of the deals in the RankReq's dates (first-hand deals alone for the
     * projects' rankings) with the split's agent: the agents of the department (departmentId, with
     * those below it) in the employee status (OnJob, OffJob, External, Trial; an agent with none
     * is on the job; none asked: every one), the splits of the commission type (Personal, Manager;
     * none: every one). Gives, per agent (team: per the agent's department), the rankings' row
     * with the sums that add() puts in it.
     */
    private static List<JsonObject> performance(Store store, JsonObject req, boolean team, boolean projects, Adder add) {
        String status = Rows.str(req, "employeeStatus");
        String commissionType = Rows.str(req, "commissionType");
        Map<String, JsonObject> agents = new HashMap<>();
        for (String id : agents(store, Rows.str(req, "departmentId"))) {
            JsonObject agent = store.get(HomeApi.USERS, id);
            String own = Rows.str(agent, "employeeStatus");
            if (status.isEmpty() || status.equals(own.isEmpty() ? "OnJob" : own)) agents.put(id, agent);
        }
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject deal : deals(store, from(req), to(req))) {
            if (projects && !"NewHouse".equals(Rows.str(deal, "dealProperty"))) continue;
            BigDecimal receivable = sum(store, RECEIVES, Rows.str(deal, "id"));
            BigDecimal received = sum(store, INCOMES, Rows.str(deal, "id"));
            for (JsonObject split : store.find(COMMISSIONS, s -> Rows.str(deal, "id").equals(Rows.str(s, "contractId"))
                    && (commissionType.isEmpty() || commissionType.equals(Rows.str(s, "commissionTo"))))) {
                JsonObject agent = agents.get(Rows.str(split, "commissionUserId"));
                if (agent == null) continue;
                JsonObject row = rows.computeIfAbsent(team ? Rows.str(agent, "orgId") : Rows.str(agent, "id"), id -> {
                    JsonObject r = new JsonObject();
                    r.addProperty("id", id);
                    return r;
                });
                BigDecimal ratio = percent(split, "performanceRatio");
                add.add(row, agent, deal, receivable.multiply(ratio), received.multiply(ratio), percent(split, "commissionRation"));
            }
        }
        rows.values().forEach(row -> row.remove("seen"));
        return new ArrayList<>(rows.values());
    }

    /** The split's ratio (a percentage; blank: none) as a fraction. */
    private static BigDecimal percent(JsonObject split, String field) {
        String ratio = Rows.str(split, field);
        return ratio.isBlank() ? BigDecimal.ZERO : new BigDecimal(ratio).movePointLeft(2);
    }

    /** Adds one split's performance (of the receivable and of the received amounts) and commission ratio to the row. */
    private interface Adder {
        void add(JsonObject row, JsonObject agent, JsonObject deal, BigDecimal receivable, BigDecimal received, BigDecimal commissionRatio);
    }

    private static void plus(JsonObject row, String field, BigDecimal value) {
        BigDecimal sum = row.has(field) ? row.get(field).getAsBigDecimal() : BigDecimal.ZERO;
        row.addProperty(field, new BigDecimal(amount(sum.add(value))));
    }

    /** Counts the row's deals (or their customers), kept under "seen" until performance() ends. */
    private static void countDistinct(JsonObject row, String countField, String value) {
        if (!row.has("seen")) row.add("seen", new JsonObject());
        JsonObject seen = row.getAsJsonObject("seen");
        seen.addProperty(value, true);
        row.addProperty(countField, seen.size());
    }

    /**
     * RankBean of the company's performance: its performance (of the received amounts for the
     * fund type Income, else of the receivable ones) and commission, of the deals whose deal
     * review has passed (accept) or not yet (unaccept), and the count of deals.
     */
    static List<JsonObject> companyPerformance(Store store, JsonObject req, boolean team) {
        boolean income = "Income".equals(Rows.str(req, "contractFundType"));
        return performance(store, req, team, false, (row, agent, deal, receivable, received, commissionRatio) -> {
            if (!team) row.add("commisionUserName", agent.get("name"));
            row.add("department", agent.get("orgName"));
            String checked = "Deal".equals(Rows.str(deal, "type")) && !"Passed".equals(Rows.str(deal, "wfState")) ? "unaccept" : "accept";
            BigDecimal performance = income ? received : receivable;
            for (String s : new String[]{"total", "unaccept", "accept"}) {
                plus(row, s + "PerformanceAmount", BigDecimal.ZERO);
                plus(row, s + "CommissionAmount", BigDecimal.ZERO);
            }
            for (String s : new String[]{"total", checked}) {
                plus(row, s + "PerformanceAmount", performance);
                plus(row, s + "CommissionAmount", performance.multiply(commissionRatio));
            }
            countDistinct(row, "totalContractCount", Rows.str(deal, "id"));
        });
    }

    /** RankBean of the projects' performance: of the receivable and of the received amounts, and the count of customers dealt. */
    static List<JsonObject> projectPerformance(Store store, JsonObject req, boolean team) {
        return performance(store, req, team, true, (row, agent, deal, receivable, received, commissionRatio) -> {
            if (!team) row.add("userName", agent.get("name"));
            row.add("projectGroupName", agent.get("orgName"));
            plus(row, "receivePerformanceAmount", receivable);
            plus(row, "incomePerformanceAmount", received);
            countDistinct(row, "dealtCustomerCount", Rows.str(deal, "customerPhone"));
        });
    }
}
