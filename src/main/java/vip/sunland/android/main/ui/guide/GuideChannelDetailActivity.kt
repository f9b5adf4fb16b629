/*
 * Channel version of the guide detail screen: it turns the follow-up section on and supplies
 * GuideChannelDetailVm.
 */
package vip.sunland.android.main.ui.guide

class GuideChannelDetailActivity : GuideDetailActivity() {
    override fun showFollowUp(): Boolean = true
    override fun provideViewModel(): Class<out GuideDetailVm> = GuideChannelDetailVm::class.java
}
