package edu.ralriria.android.base;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Dialog fragment with BaseFragment's helpers: loading calls go to a hosting BaseActivity, and
 * view models come from its activity or its parent fragment.
 */
public class DialogFragment2 extends AppCompatDialogFragment {

    @MainThread
    protected final void showLoading() {
        // Does nothing when the dialog is detached or its host is not a BaseActivity.
        if (getActivity() instanceof BaseActivity)
            ((BaseActivity) getActivity()).showLoading();
    }

    @MainThread
    protected final void hideLoading() {
        if (getActivity() instanceof BaseActivity)
            ((BaseActivity) getActivity()).hideLoading();
    }

    @MainThread
    @NonNull
    public <T extends ViewModel> T bindActivityViewModel(Class<T> clazz) {
        return new ViewModelProvider(requireActivity()).get(clazz);
    }

    @MainThread
    @NonNull
    public <T extends ViewModel> T bindParentViewModel(Class<T> clazz) {
        // requireParentFragment throws when the dialog was not shown from a fragment.
        return new ViewModelProvider(requireParentFragment()).get(clazz);
    }
}
