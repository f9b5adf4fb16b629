/*
 * Room entity for table "area": one row per integer primary key code, with a name.
 */
package edu.ralriria.android.entity.table

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "area")
data class Area(
    @PrimaryKey
    @JvmField var code: Int = 0,
    @JvmField var name: String
)
