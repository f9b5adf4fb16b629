/*
 * Fills the second step of a new-contract form. The signer and the person credited with
 * performance are chosen on a search screen and written into the request held by the
 * activity-scoped host view model, which this fragment's own view model also receives. Two numeric
 * inputs get a decimal filter. Up to five contract pictures come from the host view model's
 * pictures list, and the grid is rebuilt whenever that list changes. Tapping the upload tile first
 * runs a storage permission check, and the gallery opens only from onPermissionNext.
 */
package vip.sunland.android.main.ui.contract

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia

import edu.ralriria.android.base.BaseFragment
import edu.ralriria.android.common.activity.PicPreviewActivity
import edu.ralriria.android.entity.Employee
import edu.ralriria.android.ktx.dp
import edu.ralriria.android.permission.PermResult
import edu.ralriria.android.permission.PermissionChecker
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import edu.ralriria.android.widget.recyclerview.divider.GridDividerDecoration
import edu.ralriria.android.widget.recyclerview.item.BaseItem

import vip.sunland.android.main.R
import vip.sunland.android.main.constant.ContractSignerType
import vip.sunland.android.main.constant.DealProperty2
import vip.sunland.android.main.constant.SearchType
import vip.sunland.android.main.databinding.FragmentContractNewStep2Binding
import vip.sunland.android.main.item.AttachUploadItem
import vip.sunland.android.main.item.ImageAttachItem
import vip.sunland.android.main.ui.SearchActivity
import vip.sunland.android.main.widget.GlideEngine
import vip.sunland.android.main.widget.NumberDecimalFilter
import vip.sunland.android.main.widget.OnPicturePickResultAdapter

/**
 * Implements PermResult so the permission check started from the upload tile calls back into
 * onPermissionNext.
 */
class ContractNewStep2Fragment : BaseFragment(), PermResult {
    companion object {
    }

    private val viewModel by viewModels<ContactNewStep2ViewModel>()
    /**
     * Scoped to the host activity, so its req and pictures outlive this fragment and are shared
     * with whatever else uses that activity's view model.
     */
    internal val hostViewModel by activityViewModels<ContactNewViewModel>()

    private lateinit var binding: FragmentContractNewStep2Binding
    private lateinit var adapter: BaseAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_contract_new_step2, container, false)
        // Request code 1 marks a signer pick, and onActivityResult sends the returned Employee to
        // the signer fields by this code.
        binding.dealMakerTv.setOnClickListener {
            val intent = Intent(requireActivity(), SearchActivity::class.java)
            intent.putExtra("one", SearchType.DEAL_MAKER)
            intent.putExtra("three", true)
            startActivityForResult(intent, 1)
        }

        // Request code 2 sends the returned Employee to the performance fields instead.
        binding.commissionGoesToTv.setOnClickListener {
            val intent = Intent(requireActivity(), SearchActivity::class.java)
            intent.putExtra("one", SearchType.EMPLOYEE)
            intent.putExtra("three", true)
            startActivityForResult(intent, 2)
        }

        binding.inputEt1.filters = arrayOf<InputFilter>(NumberDecimalFilter())
        binding.inputEt2.filters = arrayOf<InputFilter>(NumberDecimalFilter())

        adapter = BaseAdapter()
        binding.contractPicRv.adapter = adapter
        binding.contractPicRv.addItemDecoration(GridDividerDecoration.Builder().setThickness(8.dp).build())

        // The grid holds only upload tiles and ImageAttachItem entries, so anything that is not
        // the upload tile is cast to ImageAttachItem and its single path is previewed.
        adapter.setOnItemClickListener(BaseAdapter.OnItemClickListener {
            val item = adapter.getItem(it)
            when (item) {
                is AttachUploadItem -> {
                    // onPermissionNext does not check the code it receives, so this request code
                    // does not change what happens after the check.
                    PermissionChecker.create(82).with(Manifest.permission.READ_EXTERNAL_STORAGE, true)
                        .rationale(getString(R.string.permission_rationale_picture)).check(this)
                }

                else -> {
                    val intent = Intent(requireActivity(), PicPreviewActivity::class.java)
                    intent.putStringArrayListExtra("data", arrayListOf((item as ImageAttachItem).path))
                    startActivity(intent)
                }
            }
        })

        // Without a lifecycle owner, LiveData used in the layout would not push updates to the
        // views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel
        binding.hostVm = hostViewModel

        // Every change rebuilds the whole item list, so adds and deletes need no item-level
        // bookkeeping here.
        hostViewModel.pictures.observe(viewLifecycleOwner) {
            val items = ArrayList<BaseItem>()
            it.forEach {
                items.add(ImageAttachItem(it, object : ImageAttachItem.DeleteListener {
                    override fun onDelete(item: ImageAttachItem) {
                        // Deletion goes through the host view model, and the observer above then
                        // redraws the grid without that path.
                        hostViewModel.removePic(item.path)
                    }

                }))
            }
            // The upload tile is added only below five pictures. With 4 pictures the grid shows 4
            // images plus the tile. With 5 it shows only the 5 images, so no further pick can
            // start.
            if (items.size < 5) {
                items.add(AttachUploadItem(false))
            }

            adapter.setItems(items)
            adapter.notifyDataSetChanged()

        }

        // Runs on every view creation, so a recreated view gets the same shared request again.
        viewModel.setupContractNewReq(hostViewModel.req)

        return binding.root
    }

    override fun onPermissionNext(code: Int) {
        // The cap counts pictures already chosen. With 2 pictures, 3 more can be picked. A null
        // list counts as 0, giving 5.
        val max = 5 - (hostViewModel.pictures.value?.size ?: 0)
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(max).forResult(object : OnPicturePickResultAdapter<LocalMedia>() {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Passes the real file paths of the chosen media, and a null result is passed
                    // on as null.
                    hostViewModel.displayPics(result?.map { it.realPath })
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Handling stops silently if the result carries no Employee under the key "one".
            val employee = data.getParcelableExtra("one") as Employee? ?: return

            when (requestCode) {
                1 -> {
                    hostViewModel.req.signerId = employee.id?.toString()
                    hostViewModel.req.signerName = employee.name

                    val type: String
                    // With no channel manager id, the type follows the deal property: FIRST if it
                    // equals DealProperty2.FIRST, otherwise SECOND, and the org comes from the
                    // employee's own org. With a channel manager id, the type is CHANNEL and the
                    // org fields take the channel manager's id and name.
                    if (employee.channelManagerId.isNullOrEmpty()) {
                        type = if (hostViewModel.req.dealProperty == DealProperty2.FIRST.type) {
                            ContractSignerType.FIRST.type
                        } else {
                            ContractSignerType.SECOND.type
                        }
                        hostViewModel.req.signerOrgId = employee.orgId?.toString()
                        hostViewModel.req.signerOrg = employee.orgName
                    } else {
                        type = ContractSignerType.CHANNEL.type
                        hostViewModel.req.signerOrgId = employee.channelManagerId
                        hostViewModel.req.signerOrg = employee.channelManagerName
                    }
                    // Customer phone and name are cleared only if an earlier type exists and
                    // differs. For example, switching from a FIRST signer to a CHANNEL signer
                    // clears them. A first pick, or a new signer of the same type, keeps them.
                    if (hostViewModel.req.contractSignerType != null && hostViewModel.req.contractSignerType != type) {
                        hostViewModel.req.customerPhone = null
                        hostViewModel.req.customerName = null
                    }
                    hostViewModel.req.contractSignerType = type
                    binding.dealMakerTv.text = hostViewModel.req.signerName
                    binding.departmentTv.text = hostViewModel.req.signerOrg
                }

                2 -> {
                    hostViewModel.req.performanceToId = employee.id?.toString()
                    hostViewModel.req.performanceToName = employee.name
                    // Only the name reaches the bound field shown on screen, while the id is
                    // stored in the request alone.
                    viewModel.commissionGoesTo.set(employee.name)
                }

            }
        }
    }

}
