/*
 * Base fragment that forwards loading-dialog calls to its host when the host is a BaseActivity and
 * skips them otherwise or when detached, and runs onLazyLoad once per view lifetime on the first
 * onResume. It also offers ViewModel lookups scoped to the activity, the parent fragment or
 * itself.
 */
package edu.ralriria.android.base;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class BaseFragment extends Fragment {
    protected Fragment mThis = this;

    @MainThread
    final protected void showLoading() {
        if (getActivity() != null && getActivity() instanceof BaseActivity)
            ((BaseActivity) getActivity()).showLoading();
    }

    @MainThread
    final protected void showLoading(@Nullable String loadingHint) {
        if (getActivity() != null && getActivity() instanceof BaseActivity)
            ((BaseActivity) getActivity()).showLoading(loadingHint);
    }

    @MainThread
    final protected void hideLoading() {
        if (getActivity() != null && getActivity() instanceof BaseActivity)
            ((BaseActivity) getActivity()).hideLoading();
    }

    public void performBackPressed() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
            // The host is read again after the back press, and the keyboard is closed only when it
            // is a BaseActivity.
            if (getActivity() instanceof BaseActivity)
                ((BaseActivity) getActivity()).closeSoftInput();
        }
    }

    @MainThread
    @NonNull
    public <T extends ViewModel> T bindActivityViewModel(Class<T> clazz) {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        return new ViewModelProvider(requireActivity()).get(clazz);
    }

    @MainThread
    @NonNull
    public <T extends ViewModel> T bindParentViewModel(Class<T> clazz) {
        // requireParentFragment throws IllegalStateException when this fragment is not nested
        // inside another.
        return new ViewModelProvider(requireParentFragment()).get(clazz);
    }

    @MainThread
    @NonNull
    public <T extends ViewModel> T bindViewModel(Class<T> clazz) {
        return new ViewModelProvider(this).get(clazz);
    }

    /**
     * Reset in onDestroyView, so a fragment whose view is recreated, for example when returning
     * from the back stack, loads again on its next resume.
     */
    private boolean isLazyLoaded = false;

    @Override
    public void onResume() {
        super.onResume();
        if (!isLazyLoaded) {
            onLazyLoad();
            // Set after the call, so if onLazyLoad throws the flag stays false and the next resume
            // tries again.
            isLazyLoaded = true;
        }
    }

    protected void onLazyLoad() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isLazyLoaded = false;
    }
}
