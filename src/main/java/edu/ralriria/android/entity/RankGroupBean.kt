/*
 * Holds four ranking lists that Gson fills from one JSON object, each under its own key. All four
 * lists share the Ranking shape, whose fields accept several JSON names, so each list's
 * differently named id, name and count land in the same properties. A list or field missing from
 * the JSON is left null.
 */
package edu.ralriria.android.entity

import com.google.gson.annotations.SerializedName

data class RankGroupBean(
    @SerializedName("companyTeamChampionTop")
    val ranking0: List<Ranking>?,
    @SerializedName("channelManagerChampionTop")
    val ranking1: List<Ranking>?,
    @SerializedName("companyReportChampionTop")
    val ranking2: List<Ranking>?,
    @SerializedName("projectPerformanceOrgChampionTop")
    val ranking3: List<Ranking>?,
) {
    /**
     * When an object carries more than one name for the same property, Gson keeps the value that
     * appears last.
     */
    data class Ranking(
        val id: String?,
        @SerializedName(
            value = "commissionOrgId",
            alternate = ["channelManagerId", "reportViewId", "userOrgId"]
        )
        val rankingId: String?,
        @SerializedName(
            value = "commissionUserOrg",
            alternate = ["channelManagerName", "orgName", "userOrg"]
        )
        val rankingName: String?,
        @SerializedName(
            value = "amount",
            alternate = ["totalCount"]
        )
        val amount: String?
    )
}
