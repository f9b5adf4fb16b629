@file:JvmName("ProjectTypeKt")

package vip.sunland.android.main.constant

/**
 * Maps a page position: NEW's position (0) gives NEW; null or any other value becomes SECOND.
 */
fun Int?.projectType2Enum() : ProjectType
        = if (this == ProjectType.NEW.ordinal) ProjectType.NEW else ProjectType.SECOND

/**
 * Null or any non-NEW title also becomes SECOND.
 */
fun String?.projectName2Enum() : ProjectType
        = when (this) {
    ProjectType.NEW.title -> ProjectType.NEW
    else -> ProjectType.SECOND
}

fun projectNames() : List<String>
        = listOf(ProjectType.NEW.title, ProjectType.SECOND.title)
