/*
 * Holds three immutable counts: online, checked and dealed.
 */
package edu.ralriria.android.entity

data class Project2ndStatistic(val onlineCount: Int
                               , val checkedCount: Int
                               , val dealedCount: Int)
