/*
 * Lets the user pick the customer for a new contract and records that choice in the request shared
 * by the contract activity. Tapping the customer phone view opens the search screen, filtered by
 * the request's signer type and project. The picked phone and name come back through
 * onActivityResult. They are written both to this fragment's view model, for display, and to the
 * activity-scoped request.
 */
package vip.sunland.android.main.ui.contract

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import edu.ralriria.android.base.BaseFragment

import vip.sunland.android.main.R
import vip.sunland.android.main.constant.ContractSignerType
import vip.sunland.android.main.constant.SearchType
import vip.sunland.android.main.databinding.FragmentContractNewStep3Binding
import vip.sunland.android.main.ui.SearchActivity

class ContractNewStep3Fragment :
    BaseFragment() {
    private lateinit var binding: FragmentContractNewStep3Binding
    private val viewModel: ContactNewStep3ViewModel by viewModels()
    /**
     * Scoped to the hosting activity, so its req object is the same one the other contract steps
     * read and fill in.
     */
    private val hostViewModel: ContactNewViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_contract_new_step3,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.cusPhoneTv.setOnClickListener {
            val intent = Intent(requireActivity(), SearchActivity::class.java)
            intent.putExtra("one", SearchType.CUSTOMER_SIMPLE)
            intent.putExtra("three", true)
            // Signer type picks the search category: FIRST gives "Project", SECOND gives
            // "SecondHandProject", and any other value falls back to "ProjectChannel".
            val category =
                when (hostViewModel.req.contractSignerType) {
                    ContractSignerType.FIRST.type -> "Project"
                    ContractSignerType.SECOND.type -> "SecondHandProject"
                    else -> "ProjectChannel"
                }
            intent.putExtra("three1", category)
            intent.putExtra("three2", hostViewModel.req.project)
            // The picked customer comes back through onActivityResult below.
            startActivityForResult(intent, 1)
        }
        binding.vm = viewModel
        binding.hostVm = hostViewModel
        // Gives this step's view model the shared request object.
        viewModel.setupContractNewReq(hostViewModel.req)
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled search, or one without data, leaves the current customer unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            //回调数据
            val phone: String? = data.getStringExtra("one")
            val name = data.getStringExtra("two")
            viewModel.customerPhoneDesc.set(phone)
            viewModel.customerNameDesc.set(name)
            // A missing extra is stored as null, clearing any earlier value.
            hostViewModel.req.customerPhone = phone
            hostViewModel.req.customerName = name
        }
    }


}
