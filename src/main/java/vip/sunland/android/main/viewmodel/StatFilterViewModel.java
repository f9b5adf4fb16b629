/*
 * Keeps the statistics filter state, a department id and a date range, and announces each change
 * through filterChangeCallback. Each announcement is a pair whose first slot holds a department
 * label and whose second holds a date label, with the unused slot null. The constructor takes the
 * department from the current user and selects type 6, which clears both dates. Readers get the
 * range as {year, month, day} arrays, and null means no date limit.
 */
package vip.sunland.android.main.viewmodel;

import androidx.core.util.Pair;

import edu.ralriria.android.manager.UserManager;
import edu.ralriria.android.mvvm.AbsViewModel;
import edu.ralriria.android.mvvm.TidyLiveData;
import edu.ralriria.android.utils.TimeUtils;

import java.util.Arrays;
import java.util.Calendar;

import tech.ralvevan.log.android.LogUtil;

public class StatFilterViewModel extends AbsViewModel {

  /**
   * Three-element {year, month, day} arrays. Both are null for type 6, and for type 7 they are the
   * caller's own arrays stored as given.
   */
  int[] startDate;
  int[] endDate;
  long departmentId; // 需要默认选择当前支持的组织id

  public final TidyLiveData<Pair<String, String>> filterChangeCallback = new TidyLiveData<>();
  private Integer dateType = null;

  public StatFilterViewModel() {
    departmentId = UserManager.get().getUser().orgId;
    setDateType(6, null, null); // 默认查询全部
  }

  public void setDepartmentId(long departmentId, String departmentName) {
    // Posts only when the id really changes, and the null date slot tells observers that only the
    // department moved.
    if (this.departmentId != departmentId) {
      this.departmentId = departmentId;
      filterChangeCallback.setValue(new Pair<>(departmentName, null));
    }
  }

  public int getDateType() {
    return dateType;
  }

  public void setDateType(int dateType, int[] startDate, int[] endDate) {
    // 类型未变化时不处理，自定义类型除外
    if (this.dateType != null && this.dateType == dateType && dateType != 7) return;
    String subText = null;
    switch (dateType) {
      case 0: // 今天
        subText = "今日";
        this.startDate = new int[]{TimeUtils.getNowYear(), TimeUtils.getNowMonth(), TimeUtils.getNowDay()};
        this.endDate = new int[]{TimeUtils.getNowYear(), TimeUtils.getNowMonth(), TimeUtils.getNowDay()};
        break;
      case 2: // 本月
        subText = "本月";
        this.startDate = new int[]{TimeUtils.getNowYear(), TimeUtils.getNowMonth(), 1};
        this.endDate = new int[]{TimeUtils.getNowYear(), TimeUtils.getNowMonth(), TimeUtils.getNowDay()};
        break;
      case 1: // 本周
        subText = "本周";
        this.startDate = new int[]{TimeUtils.getNowYear(), TimeUtils.getNowMonth(), TimeUtils.getMonDayOfNowWeek()};
        this.endDate = new int[]{TimeUtils.getNowYear(), TimeUtils.getNowMonth(), TimeUtils.getNowDay()};
        // 周一是上个月 1 号的
        if (this.startDate[0] == this.endDate[0] && this.startDate[2] > this.endDate[2]) {
          this.startDate[1] = this.startDate[1] - 1;
          if (this.startDate[1] == 0) {
            this.startDate[1] = 12;
            this.startDate[0] = this.startDate[0] - 1;
          }
        }
        break;
      case 5: // 本年
        subText = "本年";
        this.startDate = new int[]{TimeUtils.getNowYear(), 1, 1};
        this.endDate = new int[]{TimeUtils.getNowYear(), TimeUtils.getNowMonth(), TimeUtils.getNowDay()};
        break;
      case 3: // 上周
        subText = "上周";
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls month and year over by itself, so no manual fix is needed here. The
        // start is getDayOfWeek + 6 days back and the end is getDayOfWeek days back, a seven-day
        // span counted inclusively.
        calendar.add(Calendar.DAY_OF_MONTH, -(TimeUtils.getDayOfWeek(calendar) + 6));
        this.startDate = new int[]{
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        };
        calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -TimeUtils.getDayOfWeek(calendar));
        this.endDate = new int[]{
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        };
        break;
      case 4: // 上月
        subText = "上月";
        Calendar cal = Calendar.getInstance();
        // Stepping back by today's day number, for example the 15th minus 15 days, lands on the
        // last day of the previous month, which gives both that month and its end day.
        cal.add(Calendar.DAY_OF_MONTH, -TimeUtils.getNowDay());
        this.startDate = new int[]{cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, 1};
        this.endDate = new int[]{cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH)};
        break;
      case 6: // 全部
        subText = "全部";
        this.startDate = this.endDate = null;
        break;
      case 7: // 自定义
        this.startDate = startDate;
        this.endDate = endDate;
        // Both arrays must be non-null with at least three elements, or this line throws.
        subText = String.format("%s/%s/%s - %s/%s/%s", startDate[0], startDate[1], startDate[2], endDate[0], endDate[1], endDate[2]);
    }
    LogUtil.d(TAG, String.format("%s ~ %s", Arrays.toString(this.startDate), Arrays.toString(this.endDate)));
    // dateType is assigned only after the post, so the constructor's first call, made while it is
    // still null, posts nothing.
    if (this.dateType != null) {
      filterChangeCallback.setValue(new Pair<>(null, subText));
    }
    this.dateType = dateType;
  }

  public int[] getStartDate() {
    return startDate;
  }

  public int[] getEndDate() {
    return endDate;
  }
}
