package edu.ralriria.android.entity.table

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room table keyed by code; name is required and never null.
 */
@Entity(tableName = "area")
data class Area(
    @PrimaryKey
    var code: Int = 0,
    var name: String
)
