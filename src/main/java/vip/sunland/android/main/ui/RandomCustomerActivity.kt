/*
 * Shows one customer picked at random and offers three actions: dial them, add them as a customer,
 * or pick another. Pressing next shows a loading view and calls vm.search. The pickedCallback
 * observer hides that view and either fills in the name and phone or shows a failure hint. The
 * performClick at the end of onCreate fetches the first customer.
 */
package vip.sunland.android.main.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.ViewModelProvider

import edu.ralriria.android.base.BaseTitleActivity
import edu.ralriria.android.qmui.QMUtil
import edu.ralriria.android.utils.ToastUtils

import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ActivityRandomCustomerBinding

class RandomCustomerActivity : BaseTitleActivity() {

    private val vm by lazy { ViewModelProvider(this).get(RandomCustomerVM::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = setDataBindingLayout<ActivityRandomCustomerBinding>(R.layout.activity_random_customer)
        binding.noData = vm.noData
        binding.call.setOnClickListener {
            // The call is reported to the view model before the dialer opens, using the last
            // picked id.
            vm.call()
            val phone = binding.phone.text
            // ACTION_DIAL only fills in the number in the dialer, so no call permission is needed.
            val it = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Throws if no app can handle the dial intent; the user then gets a toast.
            try {
                startActivity(it)
            } catch (t: Throwable) {
                t.printStackTrace()
                ToastUtils.shortToast("无法拨打")
            }
        }
        binding.add.setOnClickListener {
            val intent = Intent(this, AddCustomerActivity::class.java)
            intent.putExtra("fromCustomerOpenSea", true)
            // Holds null if no pick has succeeded yet.
            intent.putExtra("customer", vm.pickedCallback.data as Parcelable?)
            startActivity(intent)
        }
        binding.next.setOnClickListener {
            showLoading()
            vm.search()
        }
        vm.pickedCallback.observe(this) {
            hideLoading()
            if (it.isSucceed) {
                binding.name.text = it.data().name
                binding.phone.text = it.data().phone
            } else {
                QMUtil.failHint(it.throwableMsg).observe(this) { }
            }
        }
        binding.next.performClick()
    }
}
