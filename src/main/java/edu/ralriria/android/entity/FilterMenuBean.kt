/*
 * Models one filter menu option's label and its display state.
 */
package edu.ralriria.android.entity

data class FilterMenuBean(var text: String, var visible: Boolean = true, var checked: Boolean = false) {
  /**
   * Restores the constructor defaults, so the option is visible and unchecked.
   */
  fun reset() {
    visible = true
    checked = false
  }
}
