package vip.sunland.android.main.ui.second

/**
 * Map point for a project. Equality and hash use only areaName, so a set keeps one point per area
 * and ignores id, name and coordinates.
 */
data class ProjectMap(
    val id: String,
    val areaName: String?,
    val lng: Double,
    val lat: Double,
    val name: String?
) {

    override fun equals(other: Any?): Boolean {

        if (other == null)
            return false
        if (other is ProjectMap) {
            return other.areaName == this.areaName
        } else
            return false
    }

    override fun hashCode(): Int {
        return this.areaName.hashCode()
    }
}
