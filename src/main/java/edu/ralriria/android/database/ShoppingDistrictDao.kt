/*
 * Room data access for the shopping_districts table: clear deletes every row, get loads every row,
 * and reset replaces the table's contents.
 */
package edu.ralriria.android.database

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import edu.ralriria.android.entity.table.ShoppingDistrict

@Dao
abstract class ShoppingDistrictDao : BaseDao<ShoppingDistrict> {
    @Query("delete from shopping_districts")
    abstract fun clear()

    @Query("select * from shopping_districts")
    abstract fun get(): List<ShoppingDistrict>

    /**
     * Delete and insert run in one transaction, so a failed insert rolls back the delete; an empty
     * list leaves the table empty.
     */
    @Transaction
    open fun reset(value: List<ShoppingDistrict>) {
        clear()
        insert(value)
    }
}
