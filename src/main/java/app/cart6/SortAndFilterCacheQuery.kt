package app.cart6

import android.database.Cursor
import androidx.room.EmptyResultSetException
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import app.sorting.SortAndFilterRequestEntity
import java.util.concurrent.Callable

/**
 * Reads the one cached sort-and-filter request the statement selects. Room's Single contract
 * applies: no matching row fails with EmptyResultSetException.
 */
class SortAndFilterCacheQuery(
    private val dao: SortAndFilterCacheDao,
    private val statement: RoomSQLiteQuery
) : Callable<SortAndFilterRequestEntity> {

    override fun call(): SortAndFilterRequestEntity {
        val cursor: Cursor = DBUtil.query(dao.__db, statement, false, null)
        try {
            val id = CursorUtil.getColumnIndexOrThrow(cursor, "id")
            val request = CursorUtil.getColumnIndexOrThrow(cursor, "request")
            if (!cursor.moveToFirst()) {
                throw EmptyResultSetException("Query returned empty result set: " + statement.sql)
            }
            // A NULL request column reads as an empty request text.
            return SortAndFilterRequestEntity(
                cursor.getLong(id),
                if (cursor.isNull(request)) "" else cursor.getString(request)
            )
        } finally {
            cursor.close()
        }
    }

    /**
     * The statement may run again on each subscription, so it goes back to the pool only when
     * this callable is collected.
     */
    protected fun finalize() {
        statement.release()
    }
}
