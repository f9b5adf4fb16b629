/*
 * Collects the parameters for a paged entrustment search; the filter lists start empty and the
 * optional fields start as null.
 */
package edu.ralriria.android.entity

class EntrustmentReqBean {
  var pageIndex: Int = 1
  /**
   * The page size stays at 100; only pageIndex can change.
   */
  val pageSize: Int = 100
  val entrustmentTypes: MutableList<String> = mutableListOf()
  val areaCode: MutableList<String> = mutableListOf()
  val assigned: MutableList<Boolean> = mutableListOf()
  var createTimeStart: String? = null
  var createTimeEnd: String? = null
  var key: String? = null
}
