/*
 * Pops up the customer levels from LevelUtil at the anchor, marks the one equal to the view
 * model's current level, and stores the picked level back in the view model.
 */
package vip.sunland.android.main.ui.dialog;

import android.text.TextUtils;
import android.view.View;

import edu.ralriria.android.common.dialog.ListWindow;

import java.util.ArrayList;
import java.util.List;

import vip.sunland.android.main.util.LevelUtil;
import vip.sunland.android.main.viewmodel.CustomerListViewModel;

public class LvSelectDialog extends ListWindow {

    public static void open(CustomerListViewModel viewModel, View anchor) {
        new LvSelectDialog(viewModel, anchor);
    }

    /**
     * Shown at once; open keeps no reference to the window.
     */
    LvSelectDialog(CustomerListViewModel viewModel, View anchor) {
        super(anchor.getContext());
        this.viewModel = viewModel;
        data.addAll(LevelUtil.getLevels());
        show(anchor);
    }

    private CustomerListViewModel viewModel;
    private List<String> data = new ArrayList<>();

    @Override
    protected List<String> getItems() {
        List<String> names = new ArrayList<>();
        // Rows show converted names with 全部 passed as the second argument, while data keeps the
        // raw values at the same positions for selection.
        for (int i = 0; i < data.size(); i++)
            names.add(LevelUtil.toName(data.get(i), "全部"));
        return names;
    }

    @Override
    protected boolean checkIfSelected(int pos) {
        return TextUtils.equals(data.get(pos), viewModel.getCurLevel());
    }

    @Override
    protected void onSelected(int pos) {
        viewModel.setCurLevel(data.get(pos));
    }
}
