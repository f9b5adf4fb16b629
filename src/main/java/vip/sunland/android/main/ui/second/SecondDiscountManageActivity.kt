/*
 * Screen for choosing projects of one deal type. It reads the "one" extra, treating a missing or
 * non-sell value as lease, and sets the title to match. It then hosts a SecondSrcFragment that
 * receives the deal type as "one", "Business" as "two" and true as "three".
 */
package vip.sunland.android.main.ui.second

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import edu.ralriria.android.base.BaseActivity
import edu.ralriria.android.utils.ViewKnife
import vip.sunland.android.main.R
import vip.sunland.android.main.constant.DealType
import vip.sunland.android.main.databinding.ActivitySecondDiscountManageBinding

class SecondDiscountManageActivity : BaseActivity() {

    private lateinit var binding: ActivitySecondDiscountManageBinding

    private lateinit var dealType: String

    private var isSale = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewKnife.lightStatusBar(window)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_second_discount_manage)
        binding.lifecycleOwner = this

        dealType = intent.getStringExtra("one") ?: DealType.LEASE.type
        isSale = DealType.SELL.type == dealType
        binding.titleTv.text = if (isSale) "选择出售房源" else "选择租赁房源"
        binding.goBackBtn.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // The fragment is added only on a first start. After recreation the fragment manager
        // restores it itself, and adding it again would create a duplicate.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().run {
            add(
                R.id.fragment_container_view, SecondSrcFragment().apply {
                    arguments = bundleOf("one" to dealType, "two" to "Business", "three" to true)
                }, "second_src"
            )
            // Commits even if the activity state has already been saved.
            commitAllowingStateLoss()
        }
    }
}
