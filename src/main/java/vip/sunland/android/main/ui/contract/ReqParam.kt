/*
 * Groups a keyword, a state and a pair of date strings for a list request, all defaulting to
 * empty.
 */
package vip.sunland.android.main.ui.contract

data class ReqParam(val keyword: String? = null,
                    val state: String? = null,
                    val date: Pair<String, String> = "" to "")
