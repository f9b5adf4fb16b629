/*
 * Turns push-notification clicks into screen launches. login sets the push debug mode and a user
 * alias, then registers this object, a JListener, with JIGUANG. onPushMsgClick parses its JSON
 * extra into Msg. The message's type picks the activity, and its fields fill that activity's
 * intent extras.
 */
package vip.sunland.android.main

import android.content.Intent
import android.text.TextUtils

import cn.jpush.android.api.JPushInterface

import com.didi.drouter.annotation.Service
import com.google.gson.Gson

import edu.ralriria.android.arouter.provider.CommonProvider
import edu.ralriria.android.arouter.provider.IMainProvider
import edu.ralriria.android.entity.Project1stExtraParam

import me.rosuh.easywatermark.utils.setApplicationContext

import tech.ralvevan.lib.jverification.JIGUANG
import tech.ralvevan.lib.jverification.JListener
import tech.ralvevan.log.android.Utils

import vip.sunland.android.main.constant.ContractAttr
import vip.sunland.android.main.constant.DealType
import vip.sunland.android.main.constant.ProjectType
import vip.sunland.android.main.ui.CustomerInProjectActivity
import vip.sunland.android.main.ui.MainActivity
import vip.sunland.android.main.ui.contract.ContractDetailActivity
import vip.sunland.android.main.ui.first.FirstDetailActivity
import vip.sunland.android.main.ui.guide.GuideDetailActivity
import vip.sunland.android.main.ui.second.SecondDetailActivity
import vip.sunland.app.android.base.App

/**
 * DRouter exposes this class as a service for the CommonProvider function under the alias
 * main_provider.
 */
@Service(alias = ["main_provider"], function = [CommonProvider::class])
class MainProvider : IMainProvider, JListener {

    override fun login(userId: String) {
        JPushInterface.setDebugMode(BuildConfig.DEBUG)
        // -1 is passed as the request sequence, and userId becomes this device's push alias.
        JPushInterface.setAlias(Utils.getContext(), -1, userId)
        JIGUANG.register(this)
        setApplicationContext(Utils.getContext())
    }

    override fun logout(xId: String) {
    }

    /**
     * [type] : Report:带看 SecondHandHouse:二手房 Contract 合同(Commit：提交,Receive:接收) View:KJ NewHouse:一级市场
     * [id] 二级市场.楼栋ID,一级市场.项目ID
     */
    class Msg(
        val id: String? = null,
        val projectId: Long = 0,
        private val no: Long = 0,
        val projectName: String? = null,
        val count: Int = 0,
        val type: String? = null
    ) {
        /**
         * Compares all six constructor fields, including the private no, so two messages match
         * only when every field is equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Msg) return false
            if (id != other.id) return false
            if (projectId != other.projectId) return false
            if (no != other.no) return false
            if (projectName != other.projectName) return false
            if (count != other.count) return false
            if (type != other.type) return false
            return true
        }
        /**
         * Combines the same six fields as equals with factor 31, so equal messages hash alike;
         * nullable fields use Kotlin's null-safe hashCode, which gives 0 for null. Example:
         * Msg(projectId = 1) steps through 0, 1, 31, 961, 29791 and ends at 923521.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + projectId.hashCode()
            result = 31 * result + no.hashCode()
            result = 31 * result + projectName.hashCode()
            result = 31 * result + count.hashCode()
            result = 31 * result + type.hashCode()
            return result
        }
        override fun toString(): String {
            return "Msg(id=$id, projectId=$projectId, no=$no, projectName=$projectName, count=$count, type=$type)"
        }
    }

    override fun onPushMsgClick(ext: String) {
        // An empty extra has nothing to parse, so the click is ignored.
        if (TextUtils.isEmpty(ext)) {
            return
        }

        // Invalid JSON makes Gson throw here, and nothing in this method catches it.
        val msg = Gson().fromJson<Msg>(ext, Msg::class.java)
        // A null or unlisted type matches no branch, so no screen is started.
        when (msg.type) {
            "Report" -> {  // 带看
                // The first extra joins name and count: projectName "Tower" with count 3 gives
                // "Tower(3)", and a null name prints as "null(3)". The second extra is the Long
                // projectId.
                val intent = Intent(App.getInstance(), CustomerInProjectActivity::class.java)
                    .putExtra("one", String.format("%s(%s)", msg.projectName, msg.count))
                    .putExtra("two", msg.projectId)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                App.getInstance().startActivity(intent)
            }
            "SecondHandHouse" -> {  // 二手房
                // As in every branch, NEW_TASK is set, which Android needs when startActivity runs
                // from a context that is not an Activity. A missing id turns into the text "null"
                // through toString.
                val intent = Intent(App.getInstance(), SecondDetailActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("one", msg.id.toString())
                App.getInstance().startActivity(intent)
            }
            "Contract_Exchange", "Contract_Trade" -> {
                // The first extra lists ContractAttr ordinals as Ints, so reordering that enum
                // changes the values sent. Exchange and trade send two entries, commit sends three
                // and receive sends four, each ending with HTJL.
                val intent = Intent(App.getInstance(), ContractDetailActivity::class.java)
                    .putExtra("one", arrayListOf<Int>(ContractAttr.CJXX.ordinal, ContractAttr.HTJL.ordinal))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("two", msg.id.toString())
                App.getInstance().startActivity(intent)
            }
            "Contract_Commit" -> {  // 合同提交
                val intent = Intent(App.getInstance(), ContractDetailActivity::class.java)
                    .putExtra("one", arrayListOf<Int>(ContractAttr.CJXX.ordinal, ContractAttr.YSFC.ordinal, ContractAttr.HTJL.ordinal))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("two", msg.id.toString())
                App.getInstance().startActivity(intent)
            }
            "Contract_Receive" -> {  // 合同接收
                val intent = Intent(App.getInstance(), ContractDetailActivity::class.java)
                    .putExtra("one", arrayListOf<Int>(ContractAttr.CJXX.ordinal, ContractAttr.YSFC.ordinal, ContractAttr.HTSS.ordinal, ContractAttr.HTJL.ordinal))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("two", msg.id.toString())
                App.getInstance().startActivity(intent)
            }
            "View" -> {  // KJ
                // Only this branch sets the boolean extra "three" to true.
                val intent = Intent(App.getInstance(), GuideDetailActivity::class.java)
                    .putExtra("one", msg.id.toString())
                    .putExtra("three", true)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                App.getInstance().startActivity(intent)
            }
            "NewHouse" -> {  // 一级市场
                // Only the id comes from the message; deal type is fixed to SELL, project type to
                // NEW and the last three arguments to 0.
                val extraParam = Project1stExtraParam(
                    msg.id,
                    DealType.SELL.type,
                    ProjectType.NEW.type,
                    0,
                    0,
                    0
                )
                val intent = Intent(App.getInstance(), FirstDetailActivity::class.java)
                    .putExtra("extra_params", extraParam)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                App.getInstance().startActivity(intent)
            }
            "Im" -> {  // 消息
                val intent = Intent(App.getInstance(), MainActivity::class.java)
                // Unlike the other branches, this also clears the existing task before starting
                // MainActivity in a new one.
                intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                // MainActivity receives the text "Im" under key "one", a key the other branches
                // fill with labels, ids or attribute lists.
                intent.putExtra("one", "Im")
                App.getInstance().startActivity(intent)
            }
        }
    }
}
