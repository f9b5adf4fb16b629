package edu.ralriria.android.common.viewmodel;

import androidx.lifecycle.MutableLiveData;

import edu.ralriria.android.mvvm.AbsViewModel;
import edu.ralriria.android.pojo.ListResult;

/**
 * Carries the picks of a ListDialog to the screen that showed it.
 */
public class ListDialogViewModel extends AbsViewModel {

    public final MutableLiveData<ListResult> selectLiveData = new MutableLiveData<>();

    /**
     * Posts the pick with the request code the dialog was shown with.
     */
    public void changeValue(int code, String value, int index) {
        selectLiveData.setValue(new ListResult(code, value, index));
    }
}
