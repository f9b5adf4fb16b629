/*
 * Shows the signed-in user's centre screen. It has a name header with a trailing edit icon and
 * entries for the punch list, collections, password change, logout, version check and legal web
 * pages. Clicks either launch other activities or call UserCenterVm, and the observers registered
 * in initObservers react to that view model's LiveData results. Profile data lives in
 * UserProfileViewModel: onCreate fetches it, and it is replaced when the profile editor returns
 * under request code 2. Logout first asks for confirmation through a GeneralDialog built with code
 * 1, and only the positive answer starts the request.
 */
package vip.sunland.android.main.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import edu.ralriria.android.base.BaseActivity
import edu.ralriria.android.common.activity.WebViewActivity
import edu.ralriria.android.common.dialog.GeneralDialog
import edu.ralriria.android.constant.NetConst
import edu.ralriria.android.entity.UserProfileBean
import edu.ralriria.android.entity.table.ReleaseVersion
import edu.ralriria.android.ktx.toGone
import edu.ralriria.android.launch.ui.LoginActivity
import edu.ralriria.android.launch.ui.UpdateActivity
import edu.ralriria.android.manager.UserManager
import edu.ralriria.android.qmui.QMUtil
import edu.ralriria.android.utils.ToastUtils
import edu.ralriria.android.utils.Tools
import vip.sunland.android.main.R
import vip.sunland.android.main.constant.ownAbility
import vip.sunland.android.main.databinding.ActivityUserCenterBinding
import vip.sunland.android.main.ui.collection.MyCollectionActivity
import vip.sunland.android.main.ui.fragment.PwdModifyFragment
import vip.sunland.android.main.util.AppBindingAdapters
import vip.sunland.android.main.widget.CenterAlignImageSpan

class UserCenterActivity : BaseActivity(), GeneralDialog.DialogEvent {
    private lateinit var binding: ActivityUserCenterBinding
    private val viewModel: UserCenterVm by viewModels()
    private val profileVm: UserProfileViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_center)
        binding.lifecycleOwner = this

        binding.goBackBtn.setOnClickListener { onBackPressed() }
        val user = UserManager.get().user

        // 对header的处理
        val header = "${user.name ?: "--"}X"
        // getDrawable can return null, so the tint is applied only when a drawable exists.
        val editBitmap = ContextCompat.getDrawable(this, R.drawable.vector_ic_edit)
        editBitmap?.let { DrawableCompat.setTint(it, ContextCompat.getColor(this, R.color.colorPrimary)) }
        // The span covers exactly the last character. For the name "Li", the header is "LiX" and
        // the span runs from 2 to 3, so the screen shows "Li" followed by the icon.
        val headerBuilder = SpannableStringBuilder(header).apply {
            setSpan(
                CenterAlignImageSpan(editBitmap), header.length - 1, header.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        binding.name.text = headerBuilder
        binding.user = user
        binding.name.setOnClickListener {
            val intent = Intent(this, UserProfileActivity::class.java)
            // The profile currently held is sent under the key "one", and onActivityResult reads
            // the same key back.
            intent.putExtra("one", profileVm.profileData.data)
            // Request code 2 must match the branch in onActivityResult that applies the edited
            // profile.
            startActivityForResult(intent, 2)
        }
        binding.punch.setOnClickListener { startActivity(Intent(this, PunchListActivity::class.java)) }
        binding.myCollections.setOnClickListener {
            startActivity(Intent(this, MyCollectionActivity::class.java))
        }
        binding.actionModify.setOnClickListener { openFragment(PwdModifyFragment()) }
        binding.actionLogout.setOnClickListener {
            // Build code 1 is the value onPositive checks before starting logout.
            GeneralDialog
                .build(1)
                .title("提示")
                .message("确定退出吗？")
                .positiveButton("确定")
                .negativeButton("取消")
                .show(this)
        }

        // 通用版本检测
        binding.version.setOnClickListener {
            // The versionCheckingAction observer hides this loading indicator on both success and
            // failure.
            showLoading()
            viewModel.checkVersion()
        }
        binding.privacyTv.text = Html.fromHtml(getString(R.string.privacy_policy), Html.FROM_HTML_MODE_LEGACY)
        binding.privacyTv.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("title", "隐私政策")
            intent.putExtra("url", NetConst.web("https://www.eduapp.example/h5/privacy.html"))
            startActivity(intent)
        }
        binding.userTermsTv.text = Html.fromHtml(getString(R.string.user_terms), Html.FROM_HTML_MODE_LEGACY)
        binding.userTermsTv.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("title", "用户使用协议")
            intent.putExtra("url", NetConst.web("https://www.eduapp.example/h5/user.html"))
            startActivity(intent)
        }
        binding.icpTv.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", NetConst.web("https://beian.miit.gov.cn/#/home"))
            startActivity(intent)
        }

        // The punch entry stays visible only when the "mine_sign" ability is present.
        if (!ownAbility("mine_sign")) binding.punch.toGone()

        binding.profileVm = profileVm
        initObservers()
        profileVm.fetchProfile()
    }

    private fun initObservers() {
        viewModel.versionCheckingAction.observe(this) {
            hideLoading()
            if (it.isSucceed()) {
                // The server's versionId is compared with the installed version code. For server
                // 12 and installed 11, UpdateActivity opens with the version marked required; for
                // 11 or lower, a "latest version" toast is shown instead.
                if ((it.data() as ReleaseVersion).versionId > Tools.getVersionCode()) {
                    startActivity(
                        Intent(this, UpdateActivity::class.java)
                            .putExtra("version", (it.data() as ReleaseVersion).apply { required = true })
                    )
                } else {
                    ToastUtils.shortToast("已是最新版本")
                }
            } else {
                // On failure, the toast shows the error message carried by the result.
                ToastUtils.shortToast(it.throwableMsg)
            }
        }

        viewModel.avatarUpdating.observe(this) {
            hideLoading()
            if (it.isSucceed()) {
                QMUtil.successHint("更新成功").observe(this) {
                    // nothing to do
                }

                // On success, the result data is cast to a String and loaded as the circular
                // avatar image.
                AppBindingAdapters.bindAvatarUrlCircle(binding.avatarIv, it.data() as String)
            } else {
                QMUtil.failHint("更新失败").observe(this) {
                    // nothing to do
                }
            }
        }

        // Every emitted value, whatever its outcome, sends the user to the login screen and
        // finishes this activity.
        viewModel.logoutResult.observe(this) {
            hideLoading()
            startActivity(Intent(this@UserCenterActivity, LoginActivity::class.java))
            finish()
        }
    }

    override fun onPositive(code: Int, dialog: DialogInterface) {
        // Only the logout dialog's code 1 is acted on; positive answers from dialogs with other
        // codes are ignored.
        if (code == 1) {
            showLoading()
            viewModel.logout()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data leave the current profile untouched.
        if (resultCode != Activity.RESULT_OK || data == null) return

        when (requestCode) {
            2 -> {
                val one = data.getParcelableExtra<UserProfileBean>("one")
                // If the returned intent lacks the "one" extra, the profile is not replaced.
                one?.let {
                    profileVm.setupProfile(it)
                }
            }
        }
    }

}
