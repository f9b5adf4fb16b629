/*
 * Chat screen fragment that turns user actions into messages sent through ChatViewModel.
 * Recordings come from AudioRecordHelper and photos arrive as a path. Listings come back from
 * picker activities, which are opened with a "key_chat" extra and answered by four result
 * launchers. Each send ends in the view model's sendingResult, which this fragment observes.
 * onOpenDetail maps the same type codes 1 to 4 onto detail screens.
 */
package vip.sunland.android.main.ui.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels

import edu.ralriria.android.entity.AuctionSrcBean
import edu.ralriria.android.entity.Project1stExtraParam
import edu.ralriria.android.entity.SecProject
import edu.ralriria.android.entity.SimpleProject
import edu.ralriria.android.qmui.QMUtil
import edu.ralriria.android.util.AddrUtil
import edu.ralriria.android.utils.ToastUtils

import vip.sunland.android.main.constant.DealType
import vip.sunland.android.main.ui.auction.AuctionSrcDetailActivity
import vip.sunland.android.main.ui.auction.AuctionSrcListActivity
import vip.sunland.android.main.ui.collection.MyCollectionActivity
import vip.sunland.android.main.ui.first.FirstDetailActivity
import vip.sunland.android.main.ui.first.FirstSourcesActivity
import vip.sunland.android.main.ui.second.SecondDetailActivity
import vip.sunland.android.main.ui.second.SecondSourcesActivity
import vip.sunland.android.main.util.JsonUtils

class ChatFragment : ChatBaseFragment() {

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes and all
     * launchers post through the same instance.
     */
    private val viewModel: ChatViewModel by viewModels()

    /**
     * Result launchers must be registered before the fragment reaches STARTED, so this one is
     * registered in a property initializer. A non-OK result or a missing "key_obj" sends nothing.
     */
    private val pick1stSrcLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.apply {
                val sec = getParcelableExtra<SimpleProject>("key_obj") ?: return@apply
                // Message type 5 marks a first-hand listing. The whole object is serialized after
                // AddrUtil.join rewrites its image, so the JSON carries the joined value.
                sec.messageType = 5
                sec.image = AddrUtil.join(sec.image)
                val jsonStr = JsonUtils.obj2Json(sec)
                viewModel.sendSrcMessage(jsonStr)
            }
        }
    }

    /**
     * Same flow for SecProject, tagged as message type 6.
     */
    private val pick2ndSrcLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.apply {
                val sec = getParcelableExtra<SecProject>("key_obj") ?: return@apply
                sec.messageType = 6
                sec.image = AddrUtil.join(sec.image)
                val jsonStr = JsonUtils.obj2Json(sec)
                viewModel.sendSrcMessage(jsonStr)
            }
        }
    }

    /**
     * Same flow for AuctionSrcBean, tagged as message type 7.
     */
    private val pickAuctionSrcLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.apply {
                val sec = getParcelableExtra<AuctionSrcBean>("key_obj") ?: return@apply
                sec.messageType = 7
                sec.image = AddrUtil.join(sec.image)
                val jsonStr = JsonUtils.obj2Json(sec)
                viewModel.sendSrcMessage(jsonStr)
            }
        }
    }

    /**
     * The collection picker returns ready-made JSON under "key_json". It is forwarded as it is,
     * with no message type set and no image joined.
     */
    private val pickCollectionLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.apply {
                val jsonStr = getStringExtra("key_json") ?: return@apply
                viewModel.sendSrcMessage(jsonStr)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment itself is the owner here, not viewLifecycleOwner, so this observer is added
        // once per fragment instance. Any result hides loading, and only false shows the retry
        // toast.
        viewModel.sendingResult.observe(this) {
            hideLoading()
            if (!it) {
                ToastUtils.shortToast("发送失败，请重试")
            }
        }
    }

    /**
     * Each request is built with the channel id the view model last stored, so this must arrive
     * before sending.
     */
    override fun onChannelIdNotified(channelId: String) {
        viewModel.setupChannelId(channelId)
    }

    override fun onStartAudio() {
        AudioRecordHelper.instance.startRecord()
    }

    override fun onStopAudio() {
        // A recording that is too short only shows a hint. Otherwise the path is sent as message
        // type 2, and the view model deletes that file.
        AudioRecordHelper.instance.stopRecord { isTooShort, filePath ->
            if (isTooShort) {
                QMUtil.infoHint("说话时间太短").observe(viewLifecycleOwner) {
                }
            } else {
                viewModel.sendAudioMessage(filePath, 2)
            }
        }
    }

    override fun onPhotoReady(path: String) {
        // Loading is shown before the upload. The sendingResult observer hides it once the photo,
        // sent as type 3, succeeds or fails.
        showLoading()
        viewModel.sendPhotoMessage(path, 3)
    }

    override fun onSendSrc(type: Int) {
        // Codes 1 to 4 pick which picker opens, and any other value does nothing. Each picker is
        // told it was opened from chat.
        when (type) {
            1 -> {
                // 一手产品
                val intent = Intent(requireContext(), FirstSourcesActivity::class.java)
                intent.putExtra("key_chat", true)
                pick1stSrcLauncher.launch(intent)
            }

            2 -> {
                // 二手产品
                val intent = Intent(requireContext(), SecondSourcesActivity::class.java)
                intent.putExtra("key_chat", true)
                pick2ndSrcLauncher.launch(intent)
            }

            3 -> {
                // 拍卖产品
                val intent = Intent(requireContext(), AuctionSrcListActivity::class.java)
                intent.putExtra("key_chat", true)
                pickAuctionSrcLauncher.launch(intent)
            }

            4 -> {
                // 我的收藏
                val intent = Intent(requireContext(), MyCollectionActivity::class.java)
                intent.putExtra("key_chat", true)
                pickCollectionLauncher.launch(intent)
            }
        }
    }

    override fun onOpenDetail(type: Int, id: String, projectType: String?) {
        // Type 1 wraps the id in a Project1stExtraParam with the SELL deal type. Types 2 and 3
        // pass id as "one". Type 4 ignores id and passes projectType, which may be null.
        when (type) {
            1 -> {
                val params = Project1stExtraParam(id, DealType.SELL.type, "Business", 0, 0, 0)
                startActivity(Intent(requireContext(), FirstDetailActivity::class.java).apply {
                    putExtra("extra_params", params)
                })
            }

            2 -> startActivity(Intent(requireContext(), SecondDetailActivity::class.java).putExtra("one", id))
            3 -> startActivity(Intent(requireContext(), AuctionSrcDetailActivity::class.java).putExtra("one", id))
            4 -> startActivity(Intent(requireContext(), MyCollectionActivity::class.java).putExtra("one", projectType))
        }
    }

    companion object
}
