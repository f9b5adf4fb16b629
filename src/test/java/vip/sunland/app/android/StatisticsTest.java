/*
 * Tests the statistics overview, the statistics screens and the rankings. Each expected figure is
 * recomputed from the server store's rows, and the test polls until the screen or its view model
 * shows the same value. The helpers form a small query layer: subtree and agentsOf turn a
 * department into its agents, tally and count group rows within a date window, and deals and
 * performance work out shared contract performance. shown, statRanks and figures read what the app
 * displays. Some tests insert rows dated relative to today before a screen opens, so the expected
 * values follow the current date.
 */
package vip.sunland.app.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import edu.ralriria.android.entity.RankBean;
import edu.ralriria.android.widget.CommonRecyclerView;
import edu.ralriria.android.widget.recyclerview.BaseAdapter;

import vip.sunland.android.main.R;
import vip.sunland.android.main.item.RankItem;
import vip.sunland.android.main.item.StatRankChartItem;
import vip.sunland.android.main.item.StatTotalItem;
import vip.sunland.android.main.ui.rank.RankActivity;
import vip.sunland.android.main.ui.rank.RankActivity2;
import vip.sunland.android.main.ui.rank.RankOverviewActivity;
import vip.sunland.android.main.ui.rank.RankViewModel;
import vip.sunland.android.main.ui.stat.StatActivity;
import vip.sunland.android.main.ui.stat.StatOverviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import standin.server.Store;

/**
 * Statistics and rankings against the server stand-in, then the rules they rest on:
 * the department level compared, the agents no longer on the job, the channel companies' deals.
 * The figures expected are counted here from the store's rows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatisticsTest {

    private static final Duration WAIT = Agent.WAIT;
    /**
     * The first day of the current month, used as the start of 本月 with an open end.
     */
    private static final LocalDate MONTH = LocalDate.now().withDayOfMonth(1);

    private static Store store() {
        return Agent.server().store();
    }

    /**
     * A missing row, a missing field and JSON null all become "", so string comparisons never meet
     * null.
     */
    private static String str(JsonObject row, String field) {
        JsonElement value = row == null ? null : row.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The department and those below it. */
    private static Set<String> subtree(String orgId) {
        // The set starts with the id itself and recurses into every department whose pid is that
        // id; a leaf returns only itself.
        Set<String> ids = new HashSet<>(Set.of(orgId));
        store().all("departments").forEach(d -> {
            if (str(d, "pid").equals(orgId)) ids.addAll(subtree(str(d, "id")));
        });
        return ids;
    }

    private static Set<String> agentsOf(Set<String> orgIds) {
        // Agents are the users whose orgId is in the given set; their ids are returned.
        return store().find("users", u -> orgIds.contains(str(u, "orgId"))).stream().map(u -> str(u, "id")).collect(Collectors.toSet());
    }

    /** Per key of the agent (name, orgName), the rows of the kind the agents have in [from, to] (null: open); refused viewings left out. */
    private static Map<String, Long> tally(String kind, Set<String> agents, LocalDate from, LocalDate to, String key) {
        // Customers and reports are dated by createTime; the viewing kinds are dated by viewTime.
        String field = kind.equals("customers") || kind.equals("reports") ? "createTime" : "viewTime";
        // A row is kept when its userId is one of the agents, its state is not Refused and its day
        // is in range. It is then grouped by the key field of its user row, such as name or
        // orgName, and counted.
        return store().find(kind, r -> agents.contains(str(r, "userId")) && !"Refused".equals(str(r, "state")) && within(r, field, from, to)).stream()
                .collect(Collectors.groupingBy(r -> str(store().get("users", str(r, "userId")), key), Collectors.counting()));
    }

    private static long count(String kind, Set<String> agents, LocalDate from, LocalDate to) {
        // Grouping by user id and summing the counts gives the total number of matching rows.
        return tally(kind, agents, from, to, "id").values().stream().mapToLong(Long::longValue).sum();
    }

    /** Adds a row of the kind like the first seeded one, the agent's, of that many days ago. */
    private static void recent(String kind, String agent, int daysAgo) {
        // The first seeded row of the kind is the template. Its id is removed before insert, so
        // the copy does not carry the template's id, and its owner is replaced.
        JsonObject row = store().all(kind).get(0);
        row.remove("id");
        row.addProperty("userId", agent);
        // Only the date fields the row already has are set, to daysAgo days before today at
        // 10:00:00.
        for (String field : new String[]{"createTime", "viewTime"}) {
            if (row.has(field)) row.addProperty(field, LocalDate.now().minusDays(daysAgo) + " 10:00:00");
        }
        store().insert(kind, row);
    }

    /** Picks the dates in the date sheet or drawer on screen (its 开始时间 and 结束时间) and confirms them. */
    private static void pickDates(AppDriver app, String from, String to) {
        // Dates are entered as yyyy-MM-dd strings in the pickers opened by each label.
        tap(app, "开始时间").pickDate(from);
        tap(app, "结束时间").pickDate(to);
        tap(app, "确定");
    }

    /** Whether the row's day (field) lies in [from, to] (null: open). */
    private static boolean within(JsonObject row, String field, LocalDate from, LocalDate to) {
        // The first 10 characters give the yyyy-MM-dd day. LocalDate.toString uses the same ISO
        // form, so comparing the strings orders them as dates, and both ends are inclusive.
        String day = str(row, field).substring(0, 10);
        return (from == null || day.compareTo(from.toString()) >= 0) && (to == null || day.compareTo(to.toString()) <= 0);
    }

    /** The deals in [from, to] that were not refused. */
    private static List<JsonObject> deals(LocalDate from, LocalDate to) {
        // A contract is dropped only when it is of type Deal and its wfState is Refused; contracts
        // of other types stay.
        return store().find("contracts", c -> within(c, "turnoverTime", from, to) && !("Deal".equals(str(c, "type")) && "Refused".equals(str(c, "wfState"))));
    }

    /** The received amounts' performance of the deals in [from, to] of the agents in that status, per agent's (team: department's) name. */
    private static Map<String, Double> performance(LocalDate from, LocalDate to, String status, boolean team) {
        Map<String, Double> shares = new HashMap<>();
        for (JsonObject deal : deals(from, to)) {
            // A deal's received amount is the sum of its contractIncomes. Each commission split
            // then takes performanceRatio percent of it: 10000 received with a ratio of 30 adds
            // 3000.
            double received = store().find("contractIncomes", i -> str(i, "contractId").equals(str(deal, "id"))).stream()
                    .mapToDouble(i -> i.get("amount").getAsDouble()).sum();
            for (JsonObject split : store().find("contractCommissions", s -> str(s, "contractId").equals(str(deal, "id")))) {
                JsonObject agent = store().get("users", str(split, "commissionUserId"));
                // An empty employeeStatus counts as OnJob, so only agents with the requested
                // status add a share.
                if (!status.equals(str(agent, "employeeStatus").isEmpty() ? "OnJob" : str(agent, "employeeStatus"))) continue;
                // merge adds up the shares from every deal and split under the same agent or
                // department name.
                shares.merge(str(agent, team ? "orgName" : "name"), received * Double.parseDouble(str(split, "performanceRatio")) / 100, Double::sum);
            }
        }
        return shares;
    }

    private static Map<String, Double> figures(List<RankBean> rows, Function<RankBean, String> name) {
        // Keys rows by the chosen name. The result is null while the live data has no value yet,
        // and null never equals the expected map.
        return rows == null ? null : rows.stream().collect(Collectors.toMap(name, RankBean::getTotalPerformanceAmount));
    }

    /** From home through the statistics overview to the rankings overview and that ranking's screen. */
    private static AppDriver ranking(String title, Class<? extends Activity> screen) {
        AppDriver app = Agent.home();
        // Goes through 数据统计 and 排行榜, waiting for each screen, before the ranking's title is
        // tapped.
        app.tap("数据统计").untilOnTop(StatOverviewActivity.class, WAIT).tap("排行榜").untilOnTop(RankOverviewActivity.class, WAIT);
        return tap(app, title).untilOnTop(screen, WAIT);
    }

    /** Taps each text in turn, as a user does: once it shows (in what the last tap opened). */
    private static AppDriver tap(AppDriver app, String... texts) {
        // steps() taps each text once it shows, so a sequence through sheets and drawers waits at
        // every level.
        return app.steps(texts);
    }

    private static BaseAdapter statItems(AppDriver app) {
        return (BaseAdapter) ((RecyclerView) app.top().findViewById(R.id.stat_rv)).getAdapter();
    }

    private static int total(AppDriver app) {
        BaseAdapter items = statItems(app);
        // Item 0 is the StatTotalItem. Returning -1 for an empty list keeps the total from
        // matching any count while loading.
        return items.getItemCount() == 0 ? -1 : ((StatTotalItem) items.getItem(0)).total;
    }

    private static Map<String, Long> statRanks(AppDriver app) {
        Map<String, Long> ranks = new LinkedHashMap<>();
        // Keeps only the chart items, in list order, each keyed by department name with its count.
        statItems(app).getItems().stream().filter(i -> i instanceof StatRankChartItem)
                .forEach(i -> ranks.put(((StatRankChartItem) i).data.orgName, (long) ((StatRankChartItem) i).data.count));
        return ranks;
    }

    /** What the ranking page shows (agent, department or channel company: its figure), checking that the rows stand most first, placed 1, 2, … */
    private static Map<String, String> shown(AppDriver app) {
        FragmentActivity screen = (FragmentActivity) app.top();
        // ViewPager2's FragmentStateAdapter tags each fragment "f" plus its item id, which by
        // default is the position, so this finds the page on display.
        Fragment page = screen.getSupportFragmentManager().findFragmentByTag("f" + ((ViewPager2) screen.findViewById(R.id.view_pager2)).getCurrentItem());
        Map<String, String> rows = new LinkedHashMap<>();
        // Before the page has a view, an empty map is returned and the caller's poll keeps
        // waiting.
        if (page == null || page.getView() == null) return rows;
        List<Double> figures = new ArrayList<>();
        for (BaseAdapter.IItem item : ((CommonRecyclerView) page.requireView().findViewById(R.id.crv)).getAdapter().getItems()) {
            if (!(item instanceof RankItem)) continue; // the empty list's note
            RankItem row = (RankItem) item;
            // Each row's ranking must equal its position, counting from 1.
            assertEquals(rows.size() + 1, row.getData().getRankings());
            // A channel row is named by its channel; other rows use the upper name, or the lower
            // name when the upper one is empty.
            rows.put(row.getChannel() ? row.getData().getChannelName() : row.getUpperName().isEmpty() ? row.getLowerName() : row.getUpperName(), row.getData().getTotalCount());
            figures.add(Double.parseDouble(row.getData().getTotalCount()));
        }
        // The figures must already be in descending order; tied rows may stand in either order.
        List<Double> mostFirst = new ArrayList<>(figures);
        mostFirst.sort(Comparator.reverseOrder());
        assertEquals(mostFirst, figures);
        return rows;
    }

    private static Map<String, String> asText(Map<String, ? extends Number> figures) {
        Map<String, String> text = new HashMap<>();
        figures.forEach((k, v) -> {
            // Zero figures are left out. The others become whole-number text, so 12.0 becomes
            // "12".
            if (v.doubleValue() != 0) text.put(k, String.valueOf(v.longValue()));
        });
        return text;
    }

    /**
     * The overview counts seven days of rows belonging to the agent's department subtree.
     */
    @Test
    public void theOverviewCountsTheLastSevenDaysOfTheAgentsDepartment() {
        AppDriver app = Agent.home();
        // Department 11 and every department below it supply the agents whose rows the overview
        // counts.
        Set<String> agents = agentsOf(subtree("11"));
        // Seven days run from six days ago through today, both ends included.
        LocalDate week = LocalDate.now().minusDays(6);
        long seeded = count("customers", agents, week, null);
        // Four rows per kind: agent 1080 one day ago, 1004 six days ago, 1001 seven days ago and
        // 1002 two days ago. The seven-day row falls outside the window, and only agents in the
        // subtree count, so customers are expected to rise by exactly 2.
        for (String kind : List.of("customers", "reports", "guides", "guides2nd", "channelGuides")) {
            recent(kind, "1080", 1);
            recent(kind, "1004", 6);
            recent(kind, "1001", 7);
            recent(kind, "1002", 2);
        }
        app.tap("数据统计").untilOnTop(StatOverviewActivity.class, WAIT);
        long customers = count("customers", agents, week, null);
        assertEquals(seeded + 2, customers);
        // The screen's texts must equal this list exactly and in order; company viewings are the
        // sum of guides and guides2nd.
        List<String> expected = List.of("近7日公司带看", String.valueOf(count("guides", agents, week, null) + count("guides2nd", agents, week, null)),
                "近7日渠道带看", String.valueOf(count("channelGuides", agents, week, null)),
                "近7日新增客户", "总数：" + customers, "近7日报备", "总数：" + count("reports", agents, week, null), "排行榜", "统计");
        app.until(WAIT, () -> app.texts().equals(expected));
    }

    @Test
    public void customerAndReportStatisticsFollowTheDatesDepartmentAndProjectPicked() {
        AppDriver app = Agent.home();
        // Two customers created today give both the all-time total and this month's total
        // something recent to count.
        recent("customers", "1080", 0);
        recent("customers", "1082", 0);
        app.tap("数据统计").untilOnTop(StatOverviewActivity.class, WAIT).tap("近7日新增客户").untilOnTop(StatActivity.class, WAIT);
        Set<String> mine = agentsOf(subtree("11"));
        long all = count("customers", mine, null, null);
        app.until(WAIT, () -> total(app) == all);

        tap(app, "时间", "本月");
        long thisMonth = count("customers", mine, MONTH, null);
        // The assertNotEquals keeps the test from passing when the filter changes nothing.
        assertNotEquals(all, thisMonth);
        app.until(WAIT, () -> total(app) == thisMonth);

        // The first department below the agent's ("全部", the agent's own, stands first).
        app.tap("部门").until(WAIT, () -> app.texts().contains("全部"));
        // Index 1 is the first department listed after 全部; its id is then looked up by name in the
        // store.
        String name = app.texts().get(1);
        String id = str(store().find("departments", d -> str(d, "name").equals(name)).get(0), "id");
        app.tap(name);
        long department = count("customers", agentsOf(subtree(id)), MONTH, null);
        assertNotEquals(thisMonth, department);
        app.until(WAIT, () -> total(app) == department);

        // The report statistics take a project too.
        app.back().untilOnTop(StatOverviewActivity.class, WAIT).tap("近7日报备").untilOnTop(StatActivity.class, WAIT);
        // The report screen opens unfiltered, as the customer screen did.
        app.until(WAIT, () -> total(app) == count("reports", mine, null, null));
        tap(app, "项目").until(WAIT, () -> app.texts().contains("全部"));
        tap(app, "朝阳天街");
        // The project filter is counted over the agents' reports by projectName alone, with no
        // date or state condition.
        long project = store().find("reports", r -> mine.contains(str(r, "userId")) && str(r, "projectName").equals("朝阳天街")).size();
        assertNotEquals(count("reports", mine, null, null), project);
        app.until(WAIT, () -> total(app) == project);
    }

    @Test
    public void theRankingsOverviewShowsEachRankingsFirstThreeAndOpensIt() {
        // The rankings overview shows each ranking's top three, and tapping a title opens that
        // ranking.
        AppDriver app = ranking("报备排行榜", RankActivity2.class);
        // The report ranking is expected to open with rankType 2, and the performance ranking with
        // 0.
        assertEquals(2, app.top().getIntent().getIntExtra("rankType", 0));
        app.back().untilOnTop(RankOverviewActivity.class, WAIT);
        // The report ranking: the teams (the agents' departments) by their reports.
        Map<String, Long> teams = tally("reports", agentsOf(subtree("2001")), null, null, "orgName");
        // The three largest team counts, in descending order, are what the overview must list
        // under its report ranking.
        List<Long> firstThree = teams.values().stream().sorted(Comparator.reverseOrder()).limit(3).collect(Collectors.toList());
        app.until(WAIT, () -> {
            List<String> texts = app.texts();
            int from = texts.indexOf("报备排行榜");
            int to = texts.indexOf("项目业绩排行榜");
            // The texts between the two headings are the report ranking's rows. Each text after
            // its first three characters is used as a team name, and its count is looked up.
            return from >= 0 && to > from && firstThree.equals(texts.subList(from + 1, to).stream()
                    .map(t -> t.length() > 3 ? teams.get(t.substring(3)) : null).collect(Collectors.toList()));
        });
        tap(app, "业绩排行榜").untilOnTop(RankActivity.class, WAIT);
        assertEquals(0, app.top().getIntent().getIntExtra("rankType", -1));
    }

    @Test
    public void performanceRankingsShowEachAgentsAndTeamsShareAndFollowTheDrawersDates() {
        AppDriver app = ranking("业绩排行榜", RankActivity.class);
        // The activity-scoped RankViewModel holds the left (agent) and right (team) lists, so
        // figures are read from its live data rather than from the views.
        RankViewModel ranks = new ViewModelProvider((FragmentActivity) app.top()).get(RankViewModel.class);
        Map<String, Double> people = performance(null, null, "OnJob", false);
        app.until(WAIT, () -> people.equals(figures(ranks.getLeftGlobalListLive().getValue(), RankBean::getCommisionUserName)));

        tap(app, "团队榜");
        Map<String, Double> teams = performance(null, null, "OnJob", true);
        app.until(WAIT, () -> teams.equals(figures(ranks.getRightGlobalListLive().getValue(), RankBean::getDepartment)));
        // March 2024 is picked in the filter drawer; the assertNotEquals checks that these dates
        // change the expected team figures.
        pickDates(tap(app, "筛选"), "2024-03-01", "2024-03-31");
        Map<String, Double> march = performance(LocalDate.of(2024, 3, 1), LocalDate.of(2024, 3, 31), "OnJob", true);
        assertNotEquals(teams, march);
        app.until(WAIT, () -> march.equals(figures(ranks.getRightGlobalListLive().getValue(), RankBean::getDepartment)));
    }

    @Test
    public void reportRankingsFollowTheDepartmentsAndDatesPicked() {
        AppDriver app = ranking("报备排行榜", RankActivity2.class);
        Set<String> mine = agentsOf(subtree("11"));
        // This month to begin with, then the dates picked.
        app.until(WAIT, () -> asText(tally("reports", mine, MONTH, null, "name")).equals(shown(app)));
        LocalDate from = LocalDate.of(2024, 1, 1);
        pickDates(tap(app, "时间"), from.toString(), "2024-05-31");
        app.until(WAIT, () -> asText(tally("reports", mine, from, LocalDate.of(2024, 5, 31), "name")).equals(shown(app)));

        tap(app, "个人榜");
        // Here the list is expected to hold a single row for 城东营业部, with the whole count for the
        // picked range.
        app.until(WAIT, () -> Map.of("城东营业部", String.valueOf(count("reports", mine, from, LocalDate.of(2024, 5, 31)))).equals(shown(app)));
        tap(app, "选择部门").until(WAIT, () -> app.texts().contains("城东一组"));
        // With the two groups picked, the rows expected are departments 11, 2011 and 2012, each
        // with its subtree's count.
        tap(app, "城东一组", "城东二组", "确定");
        for (LocalDate to : List.of(LocalDate.of(2024, 5, 31), LocalDate.of(2024, 3, 31))) {
            // The first pass keeps the end of May. The second pass picks 2024-03-31 and expects
            // the counts for that shorter range.
            if (to.getMonthValue() == 3) pickDates(tap(app, "时间"), from.toString(), to.toString());
            Map<String, String> teams = new HashMap<>();
            for (String org : List.of("11", "2011", "2012")) {
                teams.put(str(store().get("departments", org), "name"), String.valueOf(count("reports", agentsOf(subtree(org)), from, to)));
            }
            app.until(WAIT, () -> teams.equals(shown(app)));
        }
    }

    /**
     * The statistics ranking compares the departments of one level: the top level first, then the
     * second after the filter.
     */
    @Test
    public void theStatisticsRankingComparesTheDepartmentsOfTheLevelPicked() {
        AppDriver app = Agent.home();
        app.tap("数据统计").untilOnTop(StatOverviewActivity.class, WAIT).tap("近7日报备").untilOnTop(StatActivity.class, WAIT);
        Map<String, Long> top = new HashMap<>();
        Map<String, Long> groups = new HashMap<>();
        for (JsonObject d : store().all("departments")) {
            Set<String> agents = agentsOf(subtree(str(d, "id")));
            JsonObject parent = store().get("departments", str(d, "pid"));
            // A department whose parent has pid 0 belongs to the top level; one with any other
            // parent belongs to the next level. Departments with no parent row or no agents are
            // skipped.
            Map<String, Long> level = parent == null ? null : str(parent, "pid").equals("0") ? top : groups;
            if (level != null && !agents.isEmpty()) level.put(str(d, "name"), count("reports", agents, null, null));
        }
        app.until(WAIT, () -> top.equals(statRanks(app)));
        // The chart items must also stand in descending order of count.
        assertEquals(top.values().stream().sorted(Comparator.reverseOrder()).collect(Collectors.toList()), new ArrayList<>(statRanks(app).values()));

        RecyclerView list = app.top().findViewById(R.id.stat_rv);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        tap(app, "筛选", "2级部门对比");
        app.until(WAIT, () -> groups.equals(statRanks(app)));
        assertEquals(groups.values().stream().sorted(Comparator.reverseOrder()).collect(Collectors.toList()), new ArrayList<>(statRanks(app).values()));
    }

    /**
     * Off-the-job agents appear in the performance ranking only once 离职 is chosen in the filter.
     */
    @Test
    public void anAgentNoLongerOnTheJobIsRankedOnlyWhenAskedFor() {
        AppDriver app = ranking("业绩排行榜", RankActivity.class);
        RankViewModel ranks = new ViewModelProvider((FragmentActivity) app.top()).get(RankViewModel.class);
        app.until(WAIT, () -> ranks.getLeftGlobalListLive().getValue() != null);
        // Before filtering, the seeded off-the-job agent is absent from the agent list.
        assertFalse(figures(ranks.getLeftGlobalListLive().getValue(), RankBean::getCommisionUserName).containsKey("冯刚"));

        tap(app, "筛选", "离职", "确定");
        Map<String, Double> offJob = performance(null, null, "OffJob", false);
        // The seed gives exactly one off-the-job agent with a share. After 离职 is chosen, the list
        // must equal that single entry.
        assertEquals(Set.of("冯刚"), offJob.keySet());
        app.until(WAIT, () -> offJob.equals(figures(ranks.getLeftGlobalListLive().getValue(), RankBean::getCommisionUserName)));
    }

    /**
     * A channel company's receivable comes from the deals of customers it brought to view the same
     * project.
     */
    @Test
    public void aChannelCompanysDealsAreThoseOfTheCustomersItBroughtToView() {
        AppDriver app = ranking("渠道排行榜", RankActivity2.class);
        tap(app, "应收业绩");
        pickDates(tap(app, "时间"), "2023-12-01", "2024-03-31");
        Map<String, Double> receivable = new HashMap<>();
        for (JsonObject deal : deals(LocalDate.of(2023, 12, 1), LocalDate.of(2024, 3, 31))) {
            // A deal's channels come from the channelGuides rows with the deal's customer phone
            // and project name. The Set counts a channel once per deal, however many times it
            // guided.
            Set<String> channels = store().find("channelGuides", v -> str(v, "phone").equals(str(deal, "customerPhone"))
                    && str(v, "projectName").equals(str(deal, "project"))).stream().map(v -> str(v, "channelId")).collect(Collectors.toSet());
            for (String channel : channels) {
                // Channel ids with no stored channel are skipped. Every other channel gets all of
                // the deal's contractReceives amounts added under its name.
                if (store().get("channels", channel) == null) continue;
                store().find("contractReceives", r -> str(r, "contractId").equals(str(deal, "id")))
                        .forEach(r -> receivable.merge(str(store().get("channels", channel), "name"), r.get("amount").getAsDouble(), Double::sum));
            }
        }
        // A non-empty expectation keeps the final compare from passing on two empty maps.
        assertFalse(receivable.isEmpty());
        app.until(WAIT, () -> asText(receivable).equals(shown(app)));
    }
}
