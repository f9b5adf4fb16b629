/*
 * Lets the user pick one of three problem choices and optionally add a description, then sends a
 * correction report for the project id passed under intent extra "one". The chosen index lives in
 * an ObservableInt that is handed to the layout binding. Submit turns the index into an issue type
 * string and passes it to CorrectViewModel. Its result LiveData then leads either to a success
 * hint and closing the screen, or to a failure hint.
 */
package vip.sunland.android.main.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.ObservableInt
import edu.ralriria.android.base.BaseTitleActivity
import edu.ralriria.android.qmui.QMUtil
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ActivityCorrectBinding

class CorrectActivity : BaseTitleActivity() {
    private val binding by lazy { setDataBindingLayout(R.layout.activity_correct) as ActivityCorrectBinding }
    /**
     * -1 means nothing is chosen yet, and submit refuses to send while the value stays negative.
     */
    private val selectedIndex = ObservableInt(-1)
    private val viewModel by viewModels<CorrectViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.selectedIndex = selectedIndex
        binding.selectableTv1.setOnClickListener { selectedIndex.set(0) }
        binding.selectableTv2.setOnClickListener { selectedIndex.set(1) }
        binding.selectableTv3.setOnClickListener { selectedIndex.set(2) }
        binding.submitBtn.setOnClickListener {
            val index = selectedIndex.get()
            if (index < 0) {
                QMUtil.infoHint("请选择问题点").observe(this) {}
                return@setOnClickListener
            }
            // Index 0 and 1 have their own types, and any other index, which here can only be 2,
            // becomes "Repeat".
            val issueType = when (index) {
                0 -> "RentedOrSold"
                1 -> "RentingOrSelling"
                else -> "Repeat"
            }
            val projectId = intent.getStringExtra("one")
            val desc = binding.inputEt.text.toString().trim()
            // A blank description is sent as null; for example "  " trims to "" and becomes null.
            viewModel.submit(projectId, issueType, if (desc.isEmpty()) null else desc)
        }

        viewModel.result.observe(this) {
            // Success needs both a succeeded result and data equal to true, so a false payload
            // shows the failure hint.
            if (it.isSucceed() && it.data() == true) {
                QMUtil.infoHint("反馈成功").observe(this) {}
                // Closing waits 500 ms after the hint, and the isFinishing check skips finish if
                // the activity is already closing.
                binding.submitBtn.postDelayed({
                    if (!isFinishing) finish()
                }, 500)
            } else {
                QMUtil.failHint("反馈失败").observe(this) {}
            }
        }
    }
}
