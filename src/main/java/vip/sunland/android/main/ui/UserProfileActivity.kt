/*
 * Lets the user edit career years and a brief introduction, pushing each change into
 * UserProfileViewModel. The view model is seeded from the "one" parcelable extra, or fetched from
 * the server when the extra is absent. The layout binds to it through binding.vm. A successful
 * submit returns the edited profile to the caller under the same "one" key with RESULT_OK.
 */
package vip.sunland.android.main.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import androidx.activity.viewModels

import edu.ralriria.android.base.BaseTitleActivity
import edu.ralriria.android.entity.UserProfileBean
import edu.ralriria.android.qmui.QMUtil
import edu.ralriria.android.utils.KeyboardUtil
import edu.ralriria.android.utils.ToastUtils

import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ActivityUserProfileBinding
import vip.sunland.android.main.ui.dialog.InputDialog

class UserProfileActivity : BaseTitleActivity() {

    /**
     * The first access inflates and sets the content view, so it must come after super.onCreate;
     * onCreate triggers it on the next line.
     */
    private val binding by lazy {
        setDataBindingLayout(R.layout.activity_user_profile) as ActivityUserProfileBinding
    }
    private val viewModel: UserProfileViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A lifecycle owner is needed for LiveData used in layout expressions, such as
        // btnVisibility, to refresh the views.
        binding.lifecycleOwner = this
        title = "编辑个人信息"
        binding.careerYearTv.setOnClickListener {
            // The arguments are the title, the current text, a hook that switches the input to a
            // numeric keyboard, and a confirm callback receiving the entered text.
            InputDialog("从业年限", binding.careerYearTv.text.toString(),
                    {
                        it.inputType = InputType.TYPE_CLASS_NUMBER
                    },
                    {
                        binding.careerYearTv.setText(it)
                        // If the profile has not loaded yet, onFieldsUpdated drops this value,
                        // though the text view still shows it.
                        viewModel.onFieldsUpdated(careerYear = it)
                    })
                    .show(supportFragmentManager, "year_input_dialog")
        }
        binding.briefIntroductionEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int,
                                           after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s ?: return
                // Every keystroke rewrites the remark and recomputes whether the submit button is
                // shown.
                viewModel.onFieldsUpdated(briefIntroduction = s.toString())
            }

        })
        binding.submitBtn.setOnClickListener {
            // Both fields are checked before the keyboard is closed, so a failed check leaves the
            // keyboard open.
            if (binding.careerYearTv.text.isBlank()) {
                ToastUtils.shortToast("请输入从业年限")
                return@setOnClickListener
            }
            if (binding.briefIntroductionEt.text.isBlank()) {
                ToastUtils.shortToast("请个人简介")
                return@setOnClickListener
            }
            KeyboardUtil.closeSoftInput(it)
            viewModel.updateProfile()
        }
        binding.vm = viewModel
        viewModel.setupProfile(intent.getParcelableExtra<UserProfileBean>("one"))
        viewModel.updateResult.observe(this) {
            // A false answer or an error both show the failure hint.
            if (it.isSucceed && it.data()) {
                // The screen closes only once the hint's LiveData emits, so the success message is
                // seen first.
                QMUtil.successHint("更新成功").observe(this) {
                    val backIntent = Intent()
                    // profileData.data is the same bean the edits mutated, so the caller receives
                    // the updated values.
                    backIntent.putExtra("one", viewModel.profileData.data)
                    setResult(Activity.RESULT_OK, backIntent)
                    onBackPressed()
                }
            } else {
                QMUtil.failHint("更新失败").observe(this) {}
            }
        }
    }
}
