/*
 * Room access to the area table; reset swaps its whole contents in one transaction.
 */
package edu.ralriria.android.database

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import edu.ralriria.android.entity.table.Area

@Dao
abstract class AreaDao : BaseDao<Area> {
    @Query("delete from area")
    abstract fun clear()

    @Query("select * from area")
    abstract fun get(): List<Area>

    @Transaction
    open fun reset(value: List<Area>) {
        // A failed insert rolls this delete back too.
        clear()
        insert(value)
    }
}
