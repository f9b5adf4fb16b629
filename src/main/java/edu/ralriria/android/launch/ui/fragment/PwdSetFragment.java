/*
 * Password-setup screen, reached through the "/launch/password_set" route, with a new-password
 * field and a confirmation field. A shared text watcher enables the next button only while both
 * fields hold text. Clicking it checks that the entries match, then EditPwdUtil's length and
 * content rules, and toasts the first rule that fails. Two ObservableBoolean flags bound into the
 * layout are flipped by the eye buttons to show or mask each field.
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
import edu.ralriria.android.launch.databinding.FragmentSetPwdBinding;
import edu.ralriria.android.launch.util.EditPwdUtil;
import edu.ralriria.android.listener.SimpleTextWatcher;
import edu.ralriria.android.utils.ToastUtils;

@Route(path = "/launch/password_set")
public class PwdSetFragment extends BaseTitleFragment {
    private FragmentSetPwdBinding binding;
    /**
     * Each flag is given both to the layout binding and to EditPwdUtil.changeEyeMode, so one
     * toggle updates the bound view.
     */
    private final ObservableBoolean pwdModeNew = new ObservableBoolean();
    private final ObservableBoolean pwdModeAgain = new ObservableBoolean();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // The root is inflated with no parent, so the fragment manager adds it to its container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_set_pwd, null, false);
        binding.setPwdModeNew(pwdModeNew);
        binding.setPwdModeAgain(pwdModeAgain);
        return binding.getRoot();
    }

    /**
     * Reads both fields on every change, from whichever field fired, so emptying either one
     * disables the button.
     */
    private SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!TextUtils.isEmpty(binding.passwordAgain.getText())
                    && !TextUtils.isEmpty(binding.password.getText())) {
                binding.next.setEnabled(true);
            } else binding.next.setEnabled(false);
        }
    };

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The same watcher is attached to both fields; the button state is decided only by their
        // combined contents.
        binding.password.addTextChangedListener(textWatcher);
        binding.passwordAgain.addTextChangedListener(textWatcher);
        binding.next.setOnClickListener(v -> {
            String pwd = binding.password.getText().toString();
            String pwdAgain = binding.passwordAgain.getText().toString();
            // Order of checks: equality of the two entries first, then the length rule, then the
            // content rule, with only the first failure reported.
            if (TextUtils.equals(pwd, pwdAgain)) {
                if (!EditPwdUtil.verifyLength(pwd)) {
                    ToastUtils.shortToast(R.string.password_warn_length);
                } else if (!EditPwdUtil.verifyRules(pwd)) {
                    ToastUtils.shortToast(R.string.password_warn_rules);
                }
            } else {
                ToastUtils.shortToast(R.string.password_warn_same);
            }
        });
        // Each eye button flips its own flag and field, independently of the other.
        binding.passwordEyeNew.setOnClickListener(v -> {
            EditPwdUtil.changeEyeMode(pwdModeNew, binding.password);
        });
        binding.passwordEyeAgain.setOnClickListener(v -> {
            EditPwdUtil.changeEyeMode(pwdModeAgain, binding.passwordAgain);
        });
    }
}
