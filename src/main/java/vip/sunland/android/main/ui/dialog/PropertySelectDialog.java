/*
 * Pops up the property types from PropertyUtil at the anchor, marks the one equal to the view
 * model's current property, and stores the picked value back in the view model.
 */
package vip.sunland.android.main.ui.dialog;

import android.text.TextUtils;
import android.view.View;

import edu.ralriria.android.common.dialog.ListWindow;

import java.util.ArrayList;
import java.util.List;

import vip.sunland.android.main.util.PropertyUtil;
import vip.sunland.android.main.viewmodel.IPropertyModel;

public class PropertySelectDialog extends ListWindow {

    public static void open(IPropertyModel viewModel, View anchor) {
        new PropertySelectDialog(viewModel, anchor);
    }

    /**
     * Shown at once; open keeps no reference to the window.
     */
    PropertySelectDialog(IPropertyModel viewModel, View anchor) {
        super(anchor.getContext());
        this.viewModel = viewModel;
        data.addAll(PropertyUtil.getProperties());
        show(anchor);
    }

    private IPropertyModel viewModel;
    private List<String> data = new ArrayList<>();

    @Override
    protected List<String> getItems() {
        List<String> names = new ArrayList<>();
        // Rows show converted names with 全部 passed as the second argument, while data keeps the
        // raw values at the same positions for selection.
        for (int i = 0; i < data.size(); i++)
            names.add(PropertyUtil.toName(data.get(i), "全部"));
        return names;
    }

    @Override
    protected boolean checkIfSelected(int pos) {
        return TextUtils.equals(data.get(pos), viewModel.getCurProperty());
    }

    @Override
    protected void onSelected(int pos) {
        viewModel.setCurProperty(data.get(pos));
    }
}
