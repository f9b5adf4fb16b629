/*
 * Lets the user change their password with old, new and repeated entries. One shared text watcher
 * enables the submit button only while all three fields are non-empty. On submit the input is
 * checked locally in a fixed order, and only input that passes is sent to the view model behind a
 * loading indicator. The view model's reply is an error text that is empty on success. Each field
 * has its own ObservableBoolean, bound into the layout and flipped by its eye button, to show or
 * hide that field's text.
 */
package vip.sunland.android.main.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import edu.ralriria.android.base.BaseTitleFragment;
import edu.ralriria.android.launch.R;
import edu.ralriria.android.launch.databinding.FragmentModifyPwdBinding;
import edu.ralriria.android.launch.util.EditPwdUtil;
import edu.ralriria.android.launch.viewmodel.PwdViewModel;
import edu.ralriria.android.listener.SimpleTextWatcher;
import edu.ralriria.android.utils.ToastUtils;

public class PwdModifyFragment extends BaseTitleFragment {
    private FragmentModifyPwdBinding binding;
    private PwdViewModel viewModel;
    /**
     * Each flag is bound into the layout and passed with its field to EditPwdUtil.changeEyeMode,
     * so the eye toggles stay independent.
     */
    private final ObservableBoolean pwdModeOld = new ObservableBoolean();
    private final ObservableBoolean pwdModeNew = new ObservableBoolean();
    private final ObservableBoolean pwdModeAgain = new ObservableBoolean();
    /**
     * Shared by all three fields, so typing in any of them rechecks the other two as well; binding
     * is only read once text changes, by which point onCreateView has assigned it.
     */
    private final SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            binding.next.setEnabled(
                !TextUtils.isEmpty(binding.passwordAgain.getText())
                        && !TextUtils.isEmpty(binding.passwordNew.getText())
                        && !TextUtils.isEmpty(binding.passwordOld.getText())
            );
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = bindViewModel(PwdViewModel.class);
        // The observer uses the fragment's own lifecycle, so it is attached once per fragment
        // rather than once per view.
        viewModel.modifyCallback.observe(this, cause -> {
            hideLoading();
            // An empty cause means success and leaves the screen; any other text is shown as the
            // error and the form stays open for another try.
            if (TextUtils.isEmpty(cause)) {
                ToastUtils.shortToast("修改成功");
                performBackPressed();
            } else {
                ToastUtils.shortToast(cause);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_modify_pwd, container, false);
        binding.setPwdModeOld(pwdModeOld);
        binding.setPwdModeNew(pwdModeNew);
        binding.setPwdModeAgain(pwdModeAgain);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle("修改密码");

        binding.passwordOld.addTextChangedListener(textWatcher);
        binding.passwordNew.addTextChangedListener(textWatcher);
        binding.passwordAgain.addTextChangedListener(textWatcher);

        binding.next.setOnClickListener(v -> {
            String pwdOld = binding.passwordOld.getText().toString();
            String pwdNew = binding.passwordNew.getText().toString();
            String pwdAgain = binding.passwordAgain.getText().toString();
            // The checks run in order and stop at the first failure, e.g. a short new password
            // typed differently in the two fields reports the mismatch, not the length.
            if (!TextUtils.equals(pwdNew, pwdAgain)) {
                ToastUtils.shortToast(R.string.password_warn_same);
            } else if (!EditPwdUtil.verifyLength(pwdNew)) {
                ToastUtils.shortToast(R.string.password_warn_length);
            } else if (!EditPwdUtil.verifyRules(pwdNew)) {
                ToastUtils.shortToast(R.string.password_warn_rules);
            } else {
                // Loading is shown only when the request is really sent and is hidden again in
                // modifyCallback.
                showLoading();
                viewModel.modify(pwdOld, pwdNew);
            }
        });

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
