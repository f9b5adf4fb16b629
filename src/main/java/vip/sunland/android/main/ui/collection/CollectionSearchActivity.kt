/*
 * Hosts CollectionSearchFragment in an activity with a light status bar and passes the launching
 * intent's extras to it as arguments.
 */
package vip.sunland.android.main.ui.collection

import android.os.Bundle

import edu.ralriria.android.base.BaseActivity
import edu.ralriria.android.utils.ViewKnife

import vip.sunland.android.main.R

class CollectionSearchActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewKnife.lightStatusBar(window)
        setContentView(R.layout.activity_collection_search)
        // Added only on first creation, because after recreation the fragment manager restores the
        // existing fragment and adding it again would duplicate it.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().let {
            val searchFragment = CollectionSearchFragment()
            searchFragment.arguments = intent.extras
            it.add(R.id.fragment_container, searchFragment, "CollectionSearchFragment")
            it.commitAllowingStateLoss()
        }
    }

    override fun finish() {
        super.finish()
        // Zero animation resources make the activity close without a transition.
        overridePendingTransition(0, 0)
    }
}
