package edu.ralriria.android.entity.table

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room table keyed by code; areaCode and name may be null.
 */
@Entity(tableName = "shopping_districts")
data class ShoppingDistrict(
    @PrimaryKey
    val code: Int = 0,
    val areaCode: Int?,
    val name: String?
)
