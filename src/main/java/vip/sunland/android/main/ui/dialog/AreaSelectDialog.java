/*
 * Builds a popup list of areas anchored to a view. The constructor loads the areas from
 * AreaManager, puts a code-0 entry first, and then shows itself at the anchor whether the load
 * succeeds or fails. Row labels, the checked row and the picked row all index the same data list,
 * so a position means the same entry in each method. Picking a row passes its code and name to the
 * view model.
 */
package vip.sunland.android.main.ui.dialog;

import android.view.View;

import edu.ralriria.android.common.dialog.ListWindow;
import edu.ralriria.android.entity.table.Area;
import edu.ralriria.android.rx.RxAutoDispose;
import edu.ralriria.android.rx.SimpleObserver;
import edu.ralriria.android.rx.SwitchSchedulers;

import java.util.ArrayList;
import java.util.List;

import vip.sunland.android.main.util.AreaManager;
import vip.sunland.android.main.viewmodel.IAreaModel;

public class AreaSelectDialog extends ListWindow {
    private final List<Area> data = new ArrayList<>();
    private final IAreaModel viewModel;

    /**
     * The new instance is not kept, because the dialog shows itself once the area list arrives.
     */
    public static void open(IAreaModel viewModel, View anchor) {
        new AreaSelectDialog(viewModel, anchor);
    }

    AreaSelectDialog(IAreaModel viewModel, View anchor) {
        super(anchor.getContext());

        this.viewModel = viewModel;

        // Nothing is shown until this single finishes, and both branches add the code-0 entry
        // first so that it always sits at position 0.
        AreaManager.get().asSingle()
                .compose(SwitchSchedulers.single())
                .as(RxAutoDispose.byView(anchor))
                .subscribe(new SimpleObserver<List<Area>>() {
                    @Override
                    protected void onSucceed(List<Area> ds) {
                        data.add(new Area(0, "所有区域"));
                        data.addAll(ds);
                        show(anchor);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // On failure the list holds only the code-0 entry, so the user can still
                        // pick it.
                        data.add(new Area(0, "所有区域"));
                        show(anchor);
                    }
                });
    }

    @Override
    protected List<String> getItems() {
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            strings.add(data.get(i).name);
        }
        return strings;
    }

    @Override
    protected boolean checkIfSelected(int pos) {
        // A row is checked when its code equals the model's current code, so a current code of 0
        // checks the leading entry.
        return data.get(pos).code == viewModel.getCurAreaCode();
    }

    @Override
    protected void onSelected(int pos) {
        // pos indexes data directly, in the same order that getItems produced the labels.
        int code = data.get(pos).code;
        viewModel.setCurAreaCode(code, data.get(pos).name);
    }
}
