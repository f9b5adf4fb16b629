/*
 * Contract review states pairing a type value with a display title, decoded by contractState2Enum.
 */
package vip.sunland.android.main.constant

enum class ContractState(val type: String, val title: String) {
    ALL("", "全部"),
    UNCHECKED("Unchecked", "待审核"),
    PASSED("Passed", "审核通过"),
    REFUSED("Refused", "审核未通过"),
    COMPLETED("Completed", "审核完成")
}
