/*
 * Shows a horizontal, column-by-column drill-down over the department tree and reports the chosen
 * department to a StatFilterViewModel. The constructor fetches the tree asynchronously. On the
 * first successful load a synthetic 全部 entry is put at the head of every level; then the top level
 * is copied into data and the popup is shown at the anchor. onCreateView builds the first column.
 * Each pick either opens that department's children as a new column to the right or, for a leaf,
 * writes its id and a label to the view model and closes; on failure nothing is shown.
 */
package vip.sunland.android.main.ui.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import edu.ralriria.android.base.BasePopWindow;
import edu.ralriria.android.entity.table.Department;
import edu.ralriria.android.manager.UserManager;
import edu.ralriria.android.rx.RxAutoDispose;
import edu.ralriria.android.rx.SimpleObserver;
import edu.ralriria.android.rx.SwitchSchedulers;
import edu.ralriria.android.utils.ListUtils;
import edu.ralriria.android.utils.ViewKnife;
import edu.ralriria.android.widget.MaxHeightFrameLayout;
import edu.ralriria.android.widget.recyclerview.BaseAdapter;
import edu.ralriria.android.widget.recyclerview.divider.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import vip.sunland.android.main.item.DepartmentGroupItem;
import vip.sunland.android.main.util.DepartmentManager;
import vip.sunland.android.main.viewmodel.StatFilterViewModel;

public class DepartmentSelectDialog extends BasePopWindow implements DepartmentGroupItem.Callback {

    private StatFilterViewModel viewModel;

    /**
     * The subscription is tied to the anchor view through RxAutoDispose.byView, and show(anchor)
     * only runs once the load succeeds.
     */
    private DepartmentSelectDialog(View anchor) {
        super(anchor.getContext());

        DepartmentManager.get().asSingle()
                .compose(SwitchSchedulers.single())
                .as(RxAutoDispose.byView(anchor))
                .subscribe(new SimpleObserver<List<Department>>() {
                    @Override
                    protected void onSucceed(List<Department> org) {
                        if (!ASSEMBLED) {
                            ASSEMBLED = true;
                            String rootName = UserManager.get().getUser().orgName;
                            if (TextUtils.isEmpty(rootName)) {
                                rootName = "全部";
                            }
                            generateAllFor(org, UserManager.get().getUser().orgId, rootName);
                        }

                        data.addAll(org);
                        show(anchor);
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                    }
                });
    }

    /**
     * viewModel is assigned after the constructor has started the load, and onSelect depends on it
     * being set before any pick.
     */
    public static void open(StatFilterViewModel viewModel, View anchor) {
        DepartmentSelectDialog dialog = new DepartmentSelectDialog(anchor);
        dialog.viewModel = viewModel;
    }

    /**
     * Static, so the 全部 insertion happens on the first successful load only; later dialogs add
     * nothing and rely on the lists already holding those entries.
     */
    private static boolean ASSEMBLED = false;

    /**
     * Inserts at index 0 an entry with parentId and name 全部, then recurses into each child list.
     * E.g. root id 5 named A over [X with children [Y]] becomes [全部(5, A), X with [全部(X's id, X's
     * name), Y]]. The inserted entry is visited too and skipped while it has no children.
     */
    private static void generateAllFor(List<Department> org, long parentId, String parentName) {
        Department all = new Department();
        all.id = parentId;
        all.name = "全部";
        all.parentName = parentName;
        org.add(0, all);
        for (Department item : org) {
            if (ListUtils.isNotEmpty(item.children)) {
                generateAllFor(item.children, item.id, item.name);
            }
        }
    }

    private final List<Department> data = new ArrayList<>();
    private final BaseAdapter adapter = new BaseAdapter();

    @Override
    protected View onCreateView(LayoutInflater inflater, FrameLayout container) {
        RecyclerView list = new RecyclerView(getContext());
        MaxHeightFrameLayout frameLayout = new MaxHeightFrameLayout(getContext());
        frameLayout.setBackgroundColor(0xFFEEEEEE);
        frameLayout.setMaxHeight(ViewKnife.dip2px(250f));
        frameLayout.addView(list, new FrameLayout.LayoutParams(-1, -2));
        list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        list.addItemDecoration(new VerticalDividerItemDecoration.Builder(getContext())
                .color(0xFFEEEEEE)
                .build());
        list.setAdapter(adapter);
        // The popup starts with a single column holding the top level.
        adapter.addItem(new DepartmentGroupItem(data, this));
        adapter.notifyDataSetChanged();
        return frameLayout;
    }

    @Override
    public void onSelect(Department item, DepartmentGroupItem parent) {
        // For a leaf the label is parentName when it is non-empty, so an injected 全部 entry reports
        // the name of the department it stands for.
        if (ListUtils.isEmpty(item.children)) {
            viewModel.setDepartmentId(item.id, TextUtils.isEmpty(item.parentName) ? item.name : item.parentName);
            dismiss();
        } else {
            // Walks back from the last column and removes every column right of the one the pick
            // came from. E.g. columns [c0,c1,c2] with a pick in c0 drop c2 then c1, and then the
            // children column is appended.
            for (int i = adapter.getItemCount() - 1; i >= 0; i--) {
                if (adapter.getItem(i) == parent) break;
                adapter.removeItem(i);
            }
            adapter.addItem(new DepartmentGroupItem(item.children, this));
            adapter.notifyDataSetChanged();
        }
    }
}
