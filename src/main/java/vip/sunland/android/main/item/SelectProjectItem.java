/*
 * Holds a simple project as a row of the item_project_select layout, together with an observable
 * selected flag that starts false.
 */
package vip.sunland.android.main.item;

import androidx.databinding.ObservableBoolean;

import edu.ralriria.android.entity.SimpleProject;
import edu.ralriria.android.widget.recyclerview.item.BaseItem;

import vip.sunland.android.main.R;

public class SelectProjectItem extends BaseItem {

    public SimpleProject data;
    public final ObservableBoolean selectState = new ObservableBoolean();

    public SelectProjectItem(SimpleProject data) {
        this.data = data;
    }

    @Override
    public int getLayout() {
        return R.layout.item_project_select;
    }

    /**
     * Flips the flag; because it is an ObservableBoolean, any binding that observes it updates on
     * set.
     */
    public void changeSelectState() {
        selectState.set(!selectState.get());
    }
}
