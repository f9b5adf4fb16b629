/*
 * Room entity for table "shopping_districts": an integer primary key code, plus an area code and a
 * name, both nullable.
 */
package edu.ralriria.android.entity.table

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "shopping_districts")
data class ShoppingDistrict(
    @PrimaryKey
    @JvmField val code: Int = 0,
    @JvmField val areaCode: Int?,
    @JvmField val name: String?
)
