/*
 * Precomputes a zero-padded rank and three display strings for one leaderboard row. rankType picks
 * which RankBean fields are used. isLeftRadio picks either a name plus detail, or a blank first
 * text. tabPosition picks the metric shown as the third text. Because every value is fixed in
 * init, a change of type, radio or tab needs a new item.
 */
package vip.sunland.android.main.item

import edu.ralriria.android.entity.RankBean
import edu.ralriria.android.ktx.trimNum2Str
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R

/**
 * 排行榜的item
 */
class RankInfoItem(rankType: Int, isLeftRadio: Boolean, tabPosition: Int, ranking: Int, val data: RankBean) : BaseItem() {
    val rankingDesc: String
    val text1: String?
    val text2: String?
    val text3: String?

    init {
        // Pads to at least two digits, so 3 becomes "03" and 123 stays "123".
        rankingDesc = String.format("%02d", ranking)
        // These locals shadow the properties so each branch can assign freely. The vals are then
        // set once at the end.
        var text1: String? = ""
        var text2: String? = ""
        var text3: String? = ""
        when (rankType) {
            // Type 0: on the left radio, text1 is the user name and text2 the department;
            // otherwise only the department. Tabs 0 to 5 are amounts formatted by trimNum2Str, and
            // any other tab gives the contract count. A null count gives a null text3.
            0 -> {
                if (isLeftRadio) {
                    text1 = data.commisionUserName
                    text2 = data.department
                } else {
                    text1 = ""
                    text2 = data.department
                }
                text3 = when (tabPosition) {
                    0 -> data.totalPerformanceAmount.trimNum2Str()
                    1 -> data.unacceptPerformanceAmount.trimNum2Str()
                    2 -> data.acceptPerformanceAmount.trimNum2Str()
                    3 -> data.totalCommissionAmount.trimNum2Str()
                    4 -> data.unacceptCommissionAmount.trimNum2Str()
                    5 -> data.acceptCommissionAmount.trimNum2Str()
                    else -> data.totalContractCount?.toString()
                }
            }
            // Type 1: channel company and team, or only the manager. Tab 4 is the contract count.
            // Tabs above 4 show the report-view count on the left radio and the channel company
            // count otherwise.
            1 -> {
                if (isLeftRadio) {
                    text1 = data.channelCompanyName
                    text2 = data.channelTeamName
                } else {
                    text1 = ""
                    text2 = data.channelManagerName
                }
                text3 = when (tabPosition) {
                    0 -> data.receivePerformanceAmount.trimNum2Str()
                    1 -> data.incomePerformanceAmount.trimNum2Str()
                    2 -> data.receiveSettledAmount.trimNum2Str()
                    3 -> data.unexpendSettledAmount.trimNum2Str()
                    4 -> data.totalContractCount?.toString()
                    else -> if (isLeftRadio) {
                        data.totalReportViewCount?.toString()
                    } else {
                        data.channelCompanyCount?.toString()
                    }
                }
            }
            // Type 2 shows plain counts, and any tab above 3 shows refused views.
            2 -> {
                if (isLeftRadio) {
                    text1 = data.employeeName
                    text2 = data.department
                } else {
                    text1 = ""
                    text2 = data.department
                }
                text3 = when (tabPosition) {
                    0 -> data.newReportCount?.toString()
                    1 -> data.newViewCount?.toString()
                    2 -> data.uncheckedtViewCount?.toString()
                    3 -> data.checkedViewCount?.toString()
                    else -> data.refusedViewCount?.toString()
                }
            }
            else -> {
                // Any other rankType, including negatives, lands here. Tabs above 1 show the dealt
                // customer count.
                if (isLeftRadio) {
                    text1 = data.userName
                    text2 = data.projectGroupName
                } else {
                    text1 = ""
                    text2 = data.projectGroupName
                }
                text3 = when (tabPosition) {
                    0 -> data.receivePerformanceAmount.trimNum2Str()
                    1 -> data.incomePerformanceAmount.trimNum2Str()
                    else -> data.dealtCustomerCount?.toString()
                }
            }
        }
        this.text1 = text1
        this.text2 = text2
        this.text3 = text3
    }

    override fun getLayout(): Int {
        return R.layout.item_ranking_info
    }
}
