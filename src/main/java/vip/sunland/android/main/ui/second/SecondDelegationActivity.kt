/*
 * Shows the delegation state of the project whose id arrives in the "one" extra, and lets the user
 * open the request screen. The view model loads the record, and its result reaches
 * handleDelegation. That method sets the title from the record's flags, fills a picture grid from
 * agreementUrl and keeps the record for the two buttons. If the project is delegated and has an
 * agreement, it forwards to the request screen in a second mode and closes. An OK result from
 * request code 1 also closes this screen.
 */
package vip.sunland.android.main.ui.second

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import edu.ralriria.android.base.BaseTitleActivity
import edu.ralriria.android.common.activity.PicPreviewActivity
import edu.ralriria.android.entity.SecondDelegationBean
import edu.ralriria.android.ktx.dp
import edu.ralriria.android.qmui.QMUtil
import edu.ralriria.android.util.AddrUtil
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import edu.ralriria.android.widget.recyclerview.divider.GridDividerDecoration
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ActivitySecondDelegationBinding
import vip.sunland.android.main.item.ImageAttachItem

/**
 * 二手房资源代理
 */
class SecondDelegationActivity : BaseTitleActivity() {

    private lateinit var binding: ActivitySecondDelegationBinding
    /**
     * May be null; it goes to load and is copied onto the loaded record.
     */
    private var projectId: String? = null
    private val picAdapter = BaseAdapter()
    private val viewModel: SecondDelegationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("房源委托")
        binding = setDataBindingLayout(R.layout.activity_second_delegation)
        binding.lifecycleOwner = this

        projectId = intent.getStringExtra("one")

        // Both buttons share this listener. delegationBean stays null until the first successful
        // load, so a tap before then sends a null extra.
        val clickListener = View.OnClickListener {
            startActivityForResult(Intent(this, SecondDelegationReqActivity::class.java).apply {
                putExtra("one", delegationBean)
            }, 1)
        }
        binding.delegateBtn1.setOnClickListener(clickListener)
        binding.delegateBtn2.setOnClickListener(clickListener)

        //初始化图片列表
        binding.delegationPicRv.adapter = picAdapter
        binding.delegationPicRv.addItemDecoration(
            GridDividerDecoration.Builder().setThickness(12.dp).build()
        )

        //图片列表点击
        picAdapter.setOnItemClickListener { position ->
            val imgUrls = picAdapter.items.filterIsInstance(ImageAttachItem::class.java)
                .map { AddrUtil.join(it.path) }
            startActivity(Intent(this, PicPreviewActivity::class.java).apply {
                putStringArrayListExtra("data", ArrayList(imgUrls))
                putExtra("index", position)
            })
        }

        binding.vm = viewModel
        viewModel.delegation.observe(this) {
            if (it.isSucceed) {
                // A successful result is assumed to carry data.
                handleDelegation(it.data()!!)
            } else {
                // The hint's LiveData is observed with an empty body.
                QMUtil.failHint("数据加载失败").observe(this) {
                }
            }
        }

        viewModel.load(projectId)
    }

    private var delegationBean: SecondDelegationBean? = null

    private fun handleDelegation(de: SecondDelegationBean) {
        // isDelegated is nullable, so null matches neither branch and leaves the title unchanged.
        if (de.isDelegated == true) {
            setTitle("房源委托（委托中）")
            if (!de.agreementUrl.isNullOrEmpty()) {
                startActivity(Intent(this, SecondDelegationReqActivity::class.java).apply {
                    putExtra("one", de)
                    putExtra("two", true)
                })
                finish()
            }
        } else if (de.isDelegated == false && de.isExpired == true) {
            setTitle("房源委托（已过期）")
        }
        de.agreementUrl?.let {
            // The comma-separated string becomes one item per part, e.g. "a.jpg,b.jpg" gives two
            // pictures.
            val imgUrls = it.split(",").map { it ->
                ImageAttachItem(it, true)
            }
            picAdapter.items = imgUrls
            picAdapter.notifyDataSetChanged()
        }

        // The project id from the intent replaces whatever id the loaded record holds.
        de.projectId = projectId
        delegationBean = de
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the one the buttons use.
        if (resultCode == RESULT_OK && requestCode == 1) {
            finish()
        }
    }
}
