/*
 * Password-change screen, reached through the "/launch/password_modify" route, that collects the
 * old password and the new one typed twice and sends them to PwdViewModel. A shared text watcher
 * keeps the submit button enabled only while all three fields hold text. Clicking it validates the
 * new password locally, then shows a loading indicator and calls viewModel.modify. The view model
 * answers through modifyCallback, observed in onCreate, which hides the loading indicator and
 * either closes the screen or shows the error. Three ObservableBoolean flags are bound into the
 * layout and flipped by the eye buttons to show or mask each field.
 */
package edu.ralriria.android.launch.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.alibaba.android.arouter.facade.annotation.Route;

import edu.ralriria.android.base.BaseTitleFragment;
import edu.ralriria.android.launch.R;
import edu.ralriria.android.launch.databinding.FragmentModifyPwdBinding;
import edu.ralriria.android.launch.util.EditPwdUtil;
import edu.ralriria.android.launch.viewmodel.PwdViewModel;
import edu.ralriria.android.listener.SimpleTextWatcher;
import edu.ralriria.android.utils.ToastUtils;

@Route(path = "/launch/password_modify")
public class PwdModifyFragment extends BaseTitleFragment {

    /**
     * Assigned in onCreateView; the text watcher and click handlers read it later, so they must
     * not run before the view exists.
     */
    private FragmentModifyPwdBinding binding;
    private PwdViewModel viewModel;
    /**
     * One flag per password field; the same instance is given to the layout binding and to
     * EditPwdUtil.changeEyeMode, so toggling it updates the bound view.
     */
    private final ObservableBoolean pwdModeOld = new ObservableBoolean();
    private final ObservableBoolean pwdModeNew = new ObservableBoolean();
    private final ObservableBoolean pwdModeAgain = new ObservableBoolean();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = bindViewModel(PwdViewModel.class);
        // An empty or null cause means success: toast and leave the screen. Any other text is
        // shown as the error and the user stays on the form to retry.
        viewModel.modifyCallback.observe(this, cause -> {
            hideLoading();
            if (TextUtils.isEmpty(cause)) {
                ToastUtils.shortToast("修改成功");
                performBackPressed();
            } else ToastUtils.shortToast(cause);
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Built with container as parent but attachToParent false, so the fragment manager adds
        // the root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_modify_pwd, container, false);
        binding.setPwdModeOld(pwdModeOld);
        binding.setPwdModeNew(pwdModeNew);
        binding.setPwdModeAgain(pwdModeAgain);
        return binding.getRoot();
    }

    /**
     * Recomputes the button state from all three fields on every edit, whichever field fired, e.g.
     * clearing only the old password disables the button again.
     */
    private SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!TextUtils.isEmpty(binding.passwordAgain.getText())
                    && !TextUtils.isEmpty(binding.passwordNew.getText())
                    && !TextUtils.isEmpty(binding.passwordOld.getText())) {
                binding.next.setEnabled(true);
            } else binding.next.setEnabled(false);
        }
    };

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle("修改密码");
        // The same watcher instance is registered on all three fields.
        binding.passwordOld.addTextChangedListener(textWatcher);
        binding.passwordNew.addTextChangedListener(textWatcher);
        binding.passwordAgain.addTextChangedListener(textWatcher);
        binding.next.setOnClickListener(v -> {
            String password = binding.passwordOld.getText().toString();
            String pwdNew = binding.passwordNew.getText().toString();
            String pwdAgain = binding.passwordAgain.getText().toString();
            // Checks run in order: both new entries must match, then the length rule, then the
            // content rule; only the first failure is toasted.
            if (TextUtils.equals(pwdNew, pwdAgain)) {
                if (!EditPwdUtil.verifyLength(pwdNew)) {
                    ToastUtils.shortToast(R.string.password_warn_length);
                } else if (!EditPwdUtil.verifyRules(pwdNew)) {
                    ToastUtils.shortToast(R.string.password_warn_rules);
                } else {
                    // The loading indicator shown here is hidden in the modifyCallback observer,
                    // on success and on failure alike.
                    showLoading();
                    viewModel.modify(password, pwdNew);
                }
            } else {
                ToastUtils.shortToast(R.string.password_warn_same);
            }
        });
        // Each eye button toggles only its own field's visibility flag.
        binding.passwordEyeOld.setOnClickListener(v -> {
            EditPwdUtil.changeEyeMode(pwdModeOld, binding.passwordOld);
        });
        binding.passwordEyeNew.setOnClickListener(v -> {
            EditPwdUtil.changeEyeMode(pwdModeNew, binding.passwordNew);
        });
        binding.passwordEyeAgain.setOnClickListener(v -> {
            EditPwdUtil.changeEyeMode(pwdModeAgain, binding.passwordAgain);
        });
    }
}
