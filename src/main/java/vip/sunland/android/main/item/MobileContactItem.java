/*
 * Row for one phone contact held as a pair of strings, with an observable selection flag that can
 * be toggled.
 */
package vip.sunland.android.main.item;

import android.util.Pair;

import androidx.databinding.ObservableBoolean;

import edu.ralriria.android.widget.recyclerview.item.BaseItem;

import vip.sunland.android.main.R;

public class MobileContactItem extends BaseItem {

    public Pair<String, String> data;
    /**
     * Starts false; changeSelectState flips it, and bound views that observe it update.
     */
    public final ObservableBoolean selectState = new ObservableBoolean();

    public MobileContactItem(Pair<String, String> data) {
        this.data = data;
    }

    @Override
    public int getLayout() {
        return R.layout.item_mobile_contact;
    }

    public void changeSelectState() {
        selectState.set(!selectState.get());
    }
}
