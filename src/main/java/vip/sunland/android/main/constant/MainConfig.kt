/*
 * Builds the main screen's tabs on construction: for each tab, a title string resource, a normal
 * icon, a selected icon and a fragment. All four are appended in the same order, so index i refers
 * to one tab in every list. The table tab always comes first and the chat tab last. The project,
 * customer and message tabs appear only when the current user owns the matching permission.
 */
package vip.sunland.android.main.constant

import android.os.Bundle
import androidx.fragment.app.Fragment
import edu.ralriria.android.constant.NetConst
import edu.ralriria.android.manager.TokenManager
import edu.ralriria.android.manager.UserManager
import edu.ralriria.android.utils.ViewKnife
import vip.sunland.android.main.R
import vip.sunland.android.main.ui.chat.ChatFragment
import vip.sunland.android.main.ui.fragment.MainCustomerSrcFragment
import vip.sunland.android.main.ui.fragment.MainMsgFragment
import vip.sunland.android.main.ui.fragment.MainTableFragment
import vip.sunland.android.main.ui.fragment.ProjectDashboardFragment
import java.util.Locale

class MainConfig {

    /**
     * These are parallel lists, so keep additions in lockstep, because callers pair titles, icons
     * and fragments by index.
     */
    private val titleList = ArrayList<Int>()
    private val drawableList = ArrayList<Int>()
    private val selectedDrawableList = ArrayList<Int>()
    private val _fragments = ArrayList<Fragment>()

    val fragments: List<Fragment>
        get() = _fragments

    /**
     * Each getter copies into a fresh IntArray, so callers cannot change the backing lists.
     */
    val titles: IntArray
        get() = IntArray(titleList.size) { index -> titleList[index] }

    val drawables: IntArray
        get() = IntArray(drawableList.size) { index -> drawableList[index] }

    val selectedDrawables: IntArray
        get() = IntArray(selectedDrawableList.size) { index -> selectedDrawableList[index] }

    /**
     * Starts at 0, which is always the table tab.
     */
    @JvmField
    var defaultPage = 0
    /**
     * Holds one entry per tab, the same size as titles.
     */
    private val tags: Array<String?>

    init {
        titleList.add(R.string.page_user)
        drawableList.add(R.drawable.main_tab_table)
        selectedDrawableList.add(R.drawable.main_tab_table_selected)
        _fragments.add(MainTableFragment())

        // With all three permissions there are five tabs; with none, only table and chat, so tab
        // indexes differ between users.
        if (UserManager.get().user.own("project")) {
            titleList.add(R.string.page_project)
            drawableList.add(R.drawable.main_tab_project)
            selectedDrawableList.add(R.drawable.main_tab_project_selected)
            _fragments.add(ProjectDashboardFragment())
        }

        if (UserManager.get().user.own("customer")) {
            titleList.add(R.string.page_customer)
            drawableList.add(R.drawable.main_tab_customer)
            selectedDrawableList.add(R.drawable.main_tab_customer_selected)
            _fragments.add(MainCustomerSrcFragment())
        }

        if (UserManager.get().user.own("message")) {
            titleList.add(R.string.page_push)
            drawableList.add(R.drawable.main_tab_msg)
            selectedDrawableList.add(R.drawable.main_tab_msg_selected)
            _fragments.add(MainMsgFragment())
        }

        titleList.add(R.string.page_chat)
        drawableList.add(R.drawable.main_tab_chat)
        selectedDrawableList.add(R.drawable.main_tab_chat_selected)

        val fm = ChatFragment()
        // The chat page receives its title and a web address that carries the chat token, read
        // once here.
        fm.arguments = Bundle().apply {
            putString("title", "微聊")
            putString(
                "url",
                NetConst.web("https://im.chat.example/#/home?token=${TokenManager.get().chatToken}")
            )
        }
        _fragments.add(fm)

        // One "[index]: title" tag per tab
        tags = arrayOfNulls(titles.size)
        for (i in tags.indices) {
            // Example: with project access, index 1 yields "[1]: " followed by the project title
            // string, formatted in the default locale.
            val text = String.format(
                Locale.getDefault(),
                "[%d]: %s",
                i,
                ViewKnife.getResources().getString(titles[i])
            )

            tags[i] = text
        }
    }
}
