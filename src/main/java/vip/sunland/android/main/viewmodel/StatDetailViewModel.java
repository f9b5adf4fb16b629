/*
 * Loads one of two statistics screens, customer or report, by firing three requests at once and
 * raising stateCallback when all three have answered. Filter values come from the inherited start
 * date, end date and department id, plus a project id set beforehand. Results are stored in fields
 * that the view reads through the getters after the signal. A generation counter ties each
 * response to the load that started it, so answers from an older load neither overwrite fields nor
 * count toward completion.
 */
package vip.sunland.android.main.viewmodel;

import edu.ralriria.android.entity.StatCountWrapper;
import edu.ralriria.android.entity.StatIntendWrapper;
import edu.ralriria.android.entity.StatProject;
import edu.ralriria.android.entity.StatRank;
import edu.ralriria.android.mvvm.TidyLiveData;
import edu.ralriria.android.network.ApiClient;
import edu.ralriria.android.rx.SimpleObserver;
import edu.ralriria.android.rx.SwitchSchedulers;
import edu.ralriria.android.utils.TimeConstants;
import edu.ralriria.android.utils.TimeUtils;

import java.util.Collections;
import java.util.List;

public class StatDetailViewModel extends StatFilterViewModel {

    /**
     * Only ever set to true, once per load of type 0 or 1, after all three requests of that load
     * finish, whether they succeeded or not.
     */
    public final TidyLiveData<Boolean> stateCallback = new TidyLiveData<>();

    private StatCountWrapper countWrapper;
    private List<StatRank> rank;
    private StatIntendWrapper intendWrapper;
    private List<StatProject> project;
    private String projectId;
    private int curRankHierarchy;
    private int maxHierarchy;
    /**
     * The number of responses the current load has handled; load() resets it.
     */
    private int apiCount;
    /**
     * Incremented by each load(); each response compares it with the value captured when its own
     * load started.
     */
    private int loadGeneration;

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setCurRankHierarchy(int curRankHierarchy) {
        this.curRankHierarchy = curRankHierarchy;
    }

    public StatCountWrapper getCountWrapper() {
        return countWrapper;
    }

    public List<StatRank> getRank() {
        return rank;
    }

    public StatIntendWrapper getIntendWrapper() {
        return intendWrapper;
    }

    public List<StatProject> getProject() {
        return project;
    }

    public int getMaxHierarchy() {
        return maxHierarchy;
    }

    /**
     * Type 0 loads customer statistics and type 1 loads report statistics. Any other value sends
     * nothing but still resets the counter and bumps the generation, so responses still in flight
     * from an earlier load are dropped and stateCallback stays silent.
     */
    public void load(int type) {
        apiCount = 0;
        loadGeneration++;
        //条件
        String startDateFormat = startDate == null ? null : String.format("%s-%s-%s", startDate[0], startDate[1], startDate[2]);
        // For each bound, the date array's three parts are joined with hyphens exactly as stored,
        // with no padding added by the format; a null array leaves that bound out.
        String endDateFormat = endDate == null ? null : String.format("%s-%s-%s", endDate[0], endDate[1], endDate[2]);
        // A departmentId of 0 means no department filter and is sent as null.
        Long depId = departmentId == 0 ? null : departmentId;
        // Copied to a local so the report requests use the id as it was when load() ran.
        String projectId = this.projectId;

        switch (type) {
            case 0:
                loadCustomerStat(startDateFormat, endDateFormat, depId);
                break;
            case 1:
                loadReportStat(startDateFormat, endDateFormat, depId, projectId);
                break;
        }
    }

    /**
     * Fills countWrapper, rank and intendWrapper; project is not touched here, so it keeps
     * whatever an earlier report load left in it.
     */
    private void loadCustomerStat(final String startDateFormat, final String endDateFormat, final Long depId) {
        // A missing bound becomes 0 millis; both values feed the flatDate step applied to the
        // count response.
        final long startDateMills = startDateFormat == null ? 0 : TimeUtils.string2Millis(startDateFormat, TimeConstants.YYYY_MM_DD);
        final long endDateMills = endDateFormat == null ? 0 : TimeUtils.string2Millis(endDateFormat, TimeConstants.YYYY_MM_DD);
        final int generation = loadGeneration;

        ApiClient.getCommonApi()
                .statCustomerCount(startDateFormat, endDateFormat, depId)
                .map(wrapper -> StatViewModel.Companion.flatDate(wrapper, startDateMills, endDateMills))
                .compose(SwitchSchedulers.single())
                .compose(autoDisposable())
                .subscribe(new SimpleObserver<StatCountWrapper>() {
                    @Override
                    protected void onSucceed(StatCountWrapper statCountWrapper) {
                        // A response from a superseded load is ignored without calling callback().
                        if (generation != loadGeneration) return;
                        countWrapper = statCountWrapper;
                        callback();
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        if (generation != loadGeneration) return;
                        // A failed request clears its field and still counts, so the completion
                        // signal is not held back.
                        countWrapper = null;
                        callback();
                    }
                });

        ApiClient.getCommonApi()
                .maxHierarchyOfOrg()
                .flatMap(max -> {
                    maxHierarchy = max;
                    // The customer rank request takes no department filter.
                    return ApiClient.getCommonApi().statCustomerRank(startDateFormat, endDateFormat, curRankHierarchy + 1);
                })
                .map(statRanks -> {
                    // Sorts by count, highest first: counts 3, 7, 5 come out as 7, 5, 3.
                    Collections.sort(statRanks, (o1, o2) -> -o1.count + o2.count);
                    return statRanks;
                })
                .compose(SwitchSchedulers.single())
                .compose(autoDisposable())
                .subscribe(new SimpleObserver<List<StatRank>>() {
                    @Override
                    protected void onSucceed(List<StatRank> statRanks) {
                        if (generation != loadGeneration) return;
                        rank = statRanks;
                        callback();
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        if (generation != loadGeneration) return;
                        rank = null;
                        callback();
                    }
                });

        ApiClient.getCommonApi()
                .statCustomerIntend(startDateFormat, endDateFormat, depId)
                .compose(SwitchSchedulers.single())
                .compose(autoDisposable())
                .subscribe(new SimpleObserver<StatIntendWrapper>() {
                    @Override
                    protected void onSucceed(StatIntendWrapper statIntendWrapper) {
                        if (generation != loadGeneration) return;
                        intendWrapper = statIntendWrapper;
                        callback();
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        if (generation != loadGeneration) return;
                        intendWrapper = null;
                        callback();
                    }
                });
    }

    /**
     * Follows the same three-request pattern as loadCustomerStat, but fills project instead of
     * intendWrapper, and the count and project requests also filter by projectId. intendWrapper is
     * left as an earlier customer load set it.
     */
    private void loadReportStat(final String startDateFormat, final String endDateFormat, final Long depId, final String projectId) {
        final long startDateMills = startDateFormat == null ? 0 : TimeUtils.string2Millis(startDateFormat, TimeConstants.YYYY_MM_DD);
        final long endDateMills = endDateFormat == null ? 0 : TimeUtils.string2Millis(endDateFormat, TimeConstants.YYYY_MM_DD);
        final int generation = loadGeneration;

        ApiClient.getCommonApi()
                .statReportCount(startDateFormat, endDateFormat, depId, projectId)
                .map(wrapper -> StatViewModel.Companion.flatDate(wrapper, startDateMills, endDateMills))
                .compose(SwitchSchedulers.single())
                .compose(autoDisposable())
                .subscribe(new SimpleObserver<StatCountWrapper>() {
                    @Override
                    protected void onSucceed(StatCountWrapper statCountWrapper) {
                        if (generation != loadGeneration) return;
                        countWrapper = statCountWrapper;
                        callback();
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        if (generation != loadGeneration) return;
                        countWrapper = null;
                        callback();
                    }
                });

        ApiClient.getCommonApi()
                .maxHierarchyOfOrg()
                .flatMap(max -> {
                    maxHierarchy = max;
                    // Unlike the count and project requests, the rank request is sent without
                    // depId or projectId.
                    return ApiClient.getCommonApi().statReportRank(startDateFormat, endDateFormat, curRankHierarchy + 1);
                })
                .map(statRanks -> {
                    Collections.sort(statRanks, (o1, o2) -> -o1.count + o2.count);
                    return statRanks;
                })
                .compose(SwitchSchedulers.single())
                .compose(autoDisposable())
                .subscribe(new SimpleObserver<List<StatRank>>() {
                    @Override
                    protected void onSucceed(List<StatRank> statRanks) {
                        if (generation != loadGeneration) return;
                        rank = statRanks;
                        callback();
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        if (generation != loadGeneration) return;
                        rank = null;
                        callback();
                    }
                });

        ApiClient.getCommonApi()
                .statReportProject(startDateFormat, endDateFormat, depId, projectId)
                .compose(SwitchSchedulers.single())
                .compose(autoDisposable())
                .subscribe(new SimpleObserver<List<StatProject>>() {
                    @Override
                    protected void onSucceed(List<StatProject> statProjects) {
                        if (generation != loadGeneration) return;
                        project = statProjects;
                        callback();
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        if (generation != loadGeneration) return;
                        project = null;
                        callback();
                    }
                });
    }

    /**
     * Counts the handled responses and signals at the third; each response handler of a load calls
     * this once, on success or failure, unless its load has been superseded.
     */
    private void callback() {
        apiCount += 1;
        if (apiCount == 3) {
            stateCallback.setValue(true);
        }
    }
}
