/*
 * Headline item for a project. Tapping the address starts map navigation from the stored
 * coordinate. A tag group lists the project level followed by one name for each property type.
 */
package vip.sunland.android.main.item

import androidx.databinding.ViewDataBinding
import edu.ralriria.android.entity.Project
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ItemProjectHeadlineBinding
import vip.sunland.android.main.util.MapUtils
import vip.sunland.android.main.util.PropertyUtil

class ProjectHeadlineItem(val data: Project) : BaseItem() {
    override fun getLayout(): Int {
        return R.layout.item_project_headline
    }

    override fun afterBinding(binding: ViewDataBinding, position: Int) {
        binding as ItemProjectHeadlineBinding

        binding.addressTv.setOnClickListener {
            val coordinate = data.coordinate
            // The coordinate is read as "lng,lat": "121.5,31.2" gives lng 121.5 and lat 31.2, and
            // the pair is handed on reversed as [lat, lng].
            if (!coordinate.isNullOrEmpty() && coordinate.contains(",")) {
                // Bad input such as "121.5," or "a,b" throws while parsing or indexing, and the
                // tap then does nothing.
                try {
                    val lngLat = coordinate.split(",")
                    val lng = lngLat[0].toDouble()
                    val lat = lngLat[1].toDouble()
                    MapUtils.tryToNavigate(doubleArrayOf(lat, lng), data.location)
                } catch (ignore: Exception) {
                    //  ignore
                }
            }
        }

        val tags = ArrayList<String>()


        if (!data.projectLevel.isNullOrEmpty()) {
            // A level of "A" appears as the tag "A级".
            tags.add("${data.projectLevel}级")
        }

        if (!data.propertyTypes.isNullOrEmpty()) {
            data.propertyTypes?.forEach {
                // Each type code is mapped to a display name, with "--" passed as the fallback.
                tags.add(PropertyUtil.toName(it, "--"))
            }
        }

        binding.tagGroup.setTags(tags)
    }
}
