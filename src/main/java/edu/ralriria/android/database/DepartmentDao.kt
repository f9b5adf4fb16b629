/*
 * Room access to the department table; reset replaces every row with the given list atomically.
 */
package edu.ralriria.android.database

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import edu.ralriria.android.entity.table.Department

@Dao
abstract class DepartmentDao : BaseDao<Department> {
    @Query("delete from department")
    abstract fun clear()

    @Query("select * from department")
    abstract fun get(): List<Department>

    @Transaction
    open fun reset(value: List<Department>) {
        // Without clearing, departments absent from the list would stay.
        clear()
        insert(value)
    }
}
