/*
 * Drives the login screen: it first clears any stored session, then runs either password login or
 * one-key login through LoginViewModel and shows a loading state until the result arrives. On
 * success it either goes straight to the home route or asks BindDeviceViewModel for the
 * device-binding status, which picks one of two binding dialogs. The agreement checkbox must be
 * ticked before either login path starts. Its label carries two clickable spans that open the
 * terms pages in WebViewActivity. One-key login waits until the phone-state permission is granted.
 */
package edu.ralriria.android.launch.ui

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import edu.ralriria.android.arouter.provider.ProviderManager
import edu.ralriria.android.base.BaseActivity
import edu.ralriria.android.common.activity.WebViewActivity
import edu.ralriria.android.constant.EventConst
import edu.ralriria.android.constant.NetConst
import edu.ralriria.android.launch.R
import edu.ralriria.android.launch.databinding.ActivityLoginBinding
import edu.ralriria.android.launch.ui.fragment.BindDeviceConflictedDialogFragment
import edu.ralriria.android.launch.ui.fragment.BindDeviceDialogFragment
import edu.ralriria.android.launch.ui.fragment.BindDeviceViewModel
import edu.ralriria.android.launch.util.BindDeviceUtils
import edu.ralriria.android.launch.util.EditPwdUtil
import edu.ralriria.android.launch.viewmodel.LoginViewModel
import edu.ralriria.android.listener.SimpleTextWatcher
import edu.ralriria.android.manager.TokenManager
import edu.ralriria.android.manager.UserConfigManager
import edu.ralriria.android.manager.UserManager
import edu.ralriria.android.permission.PermResult
import edu.ralriria.android.permission.PermissionChecker
import edu.ralriria.android.pojo.Event
import edu.ralriria.android.utils.KeyboardUtil
import edu.ralriria.android.utils.MainHandler
import edu.ralriria.android.utils.ToastUtils
import edu.ralriria.android.utils.ViewKnife

@Router(path = "/launch/login")
class LoginActivity : BaseActivity(), PermResult {

    lateinit var binding: ActivityLoginBinding
    private val pwdMode = ObservableBoolean()
    /**
     * Both view models are scoped to this activity. The password login path and the binding check
     * therefore share their state across configuration changes.
     */
    private val viewModel by viewModels<LoginViewModel>()
    private val bindViewModel by viewModels<BindDeviceViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewKnife.offLightStatusBar(window)
        // Opening this screen ends any current session first, before the layout is set, so every
        // route here counts as a logout. A recreated instance keeps the session it already has.
        if (savedInstanceState == null) {
            handleLogout()
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        initUI()
        initViewModel()
    }

    private fun initViewModel() {
        // A null message means the login succeeded; any other value is shown as the failure text.
        // The loading view is hidden in both cases.
        viewModel.loginCallback.observe(this) { failMsg ->
            hideLoading()
            if (null == failMsg) {
                // When the starting intent sets the "one" extra to true, the binding check is
                // skipped entirely. A missing extra defaults to false, which means the binding
                // check runs.
                val notCheckBinding = intent.getBooleanExtra("one", false)
                if (notCheckBinding) {
                    naviToMain()
                } else {
                    bindViewModel.checkBindStatus(this)
                }
            } else {
                ToastUtils.shortToast(failMsg)
            }
        }

        bindViewModel.bindStatus.observe(this) {
            // The status pair is read by its first value. A null pair or 0 goes straight to home,
            // 1 offers to bind this device, and any other value opens the conflict dialog with the
            // second value as the bound id.
            if (null == it || it.first == 0) {
                naviToMain()
                return@observe
            }

            if (it.first == 1) {
                val dialog = BindDeviceDialogFragment()
                dialog.bindOkCallback = {
                    naviToMain()
                }
                dialog.notBindYetCallback = {
                    binding.account.setText("")
                    binding.password.setText("")
                }
                dialog.show(supportFragmentManager, "bind_device_dialog")
            } else {
                val dialog = BindDeviceConflictedDialogFragment()
                dialog.bondId = it.second
                dialog.logoutCallback = {
                    binding.account.setText("")
                    binding.password.setText("")
                }
                dialog.show(supportFragmentManager, "bind_device_conflicted_dialog")
            }
        }
    }

    /**
     * This reads the user's id from UserManager, so it relies on a successful login having stored
     * the user first. It starts the home route without finishing this activity.
     */
    fun naviToMain() {
        ProviderManager.handleLogin(UserManager.get().user.userId)
        DRouter.build("/main/home").start(this)
    }

    private fun initUI() {
        binding.pwdMode = pwdMode
        binding.account.addTextChangedListener(textWatcher)
        binding.password.addTextChangedListener(textWatcher)
        binding.loginOneKey.setOnClickListener {
            if (!binding.agreeCb.isChecked) {
                ToastUtils.shortToast("请先勾选同意")
                return@setOnClickListener
            }
            // The request code 1 here must match the code that onPermissionNext checks before it
            // starts one-key login.
            PermissionChecker.create(1)
                .with(Manifest.permission.READ_PHONE_STATE, true)
                .rationale("一键登录需要你授予「读取手机状态」权限")
                .check(this)
        }
        binding.passwordEye.setOnClickListener { EditPwdUtil.changeEyeMode(pwdMode, binding.password) }
        val txt1 = "我已阅读并同意"
        val txt2 = "《隐私政策》"
        val txt3 = "和《用户使用协议》"
        val txt1Len = txt1.length
        // The titles sit back to back in one string, so each span bound is a running sum of
        // lengths. For example, lengths of 7, 6 and 9 give the ranges 7–13 for the first title and
        // 14–22 for the second.
        val txt2Pos = txt1Len + txt2.length
        // skip the leading "和" of txt3
        val txt3Pos = txt2Pos + 1
        val txt3Len = txt2Pos + txt3.length
        val spanStr = SpannableStringBuilder(txt1 + txt2 + txt3)
        // Each range gets its own new span objects. Passing the same span object to setSpan again
        // would move it instead of adding a second one.
        spanStr.setSpan(createForegroundSpan(), txt1Len, txt2Pos, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spanStr.setSpan(createClickSpan(0), txt1Len, txt2Pos, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spanStr.setSpan(createForegroundSpan(), txt3Pos, txt3Len, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spanStr.setSpan(createClickSpan(1), txt3Pos, txt3Len, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        binding.agreeCb.text = spanStr
        // Without LinkMovementMethod, the ClickableSpans would draw but would never receive taps.
        binding.agreeCb.movementMethod = LinkMovementMethod.getInstance()
        binding.login.setOnClickListener {
            if (!binding.agreeCb.isChecked) {
                KeyboardUtil.closeSoftInput(binding.password)
                ToastUtils.shortToast("请先勾选同意")
                return@setOnClickListener
            }
            // The button is only enabled when both fields are non-empty (see textWatcher), but the
            // values are passed on without trimming.
            val account = binding.account.getText().toString()
            val password = binding.password.getText().toString()
            showLoading()
            viewModel.login(account, password)
        }
    }

    private fun createForegroundSpan(): ForegroundColorSpan {
        val spColor = Color.parseColor("#27B4DD")
        return ForegroundColorSpan(spColor)
    }

    /**
     * termsType 0 opens the privacy page; every other value opens the user agreement. Both pages
     * load inside WebViewActivity with a title extra and a url extra built by NetConst.web.
     */
    private fun createClickSpan(termsType: Int): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(view: View) {
                (view as TextView).highlightColor = Color.TRANSPARENT
                val intent = Intent(this@LoginActivity, WebViewActivity::class.java)
                if (termsType == 0) {
                    intent.putExtra("title", "隐私政策")
                    intent.putExtra("url", NetConst.web("https://www.app.example/h5/privacy.html"))
                } else {
                    intent.putExtra("title", "用户使用协议")
                    intent.putExtra("url", NetConst.web("https://www.app.example/h5/user.html"))
                }
                startActivity(intent)
            }

            /**
             * This removes the default link underline and reapplies the same colour as the
             * foreground span.
             */
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = Color.parseColor("#27B4DD")
            }
        }
    }

    private fun handleLogout() {
        // ProviderManager is told about the logout before UserManager is cleared, because the user
        // id is only available until then. When no user is stored, this step is skipped.
        UserManager.get().getUser()?.let { ProviderManager.handleLogout(it.userId) }
        UserConfigManager.clearValues()
        TokenManager.get().clear()
        UserManager.get().clear()
        // After a 600 ms delay, an EXIT event is posted. EVENT is unregistered just for that post
        // and registered again right after it.
        MainHandler.get().postDelayed({
            Event.unregister(EVENT)
            Event.create(EventConst.EXIT).post()
            Event.register(EVENT)
        }, 600)
        BindDeviceUtils.clearBondDeviceInfo()
    }

    /**
     * This runs on every edit of either field. It enables login only while both the account and
     * the password are non-empty.
     */
    private val textWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            binding.login.setEnabled(!TextUtils.isEmpty(binding.account.getText()) && !TextUtils.isEmpty(binding.password.getText()))
        }
    }

    /**
     * Codes other than 1 are ignored here, so only the one-key request started in initUI leads to
     * a login.
     */
    override fun onPermissionNext(code: Int) {
        if (code == 1) {
            showLoading()
            viewModel.loginOneKey()
        }
    }

}
