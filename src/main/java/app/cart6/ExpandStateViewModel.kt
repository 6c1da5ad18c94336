package app.cart6

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import app.cms.entity.FullComponentData
import java.util.concurrent.Callable

/**
 * Reads every component with its carousel paging row and deep link; either side is null when the
 * component has none.
 */
class ExpandStateViewModel(
    private val dao: HomeCmsDao,
    private val statement: RoomSQLiteQuery,
) : Callable<List<Any?>> {

    override fun call(): List<Any?> {
        val cursor: Cursor = DBUtil.query(dao.database, statement, false, null)
        try {
            val result = ArrayList<Any?>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(
                    FullComponentData(
                        CmsCursorReader.component(cursor),
                        CmsCursorReader.carousel(cursor),
                        CmsCursorReader.deepLink(cursor)
                    )
                )
            }
            return result
        } finally {
            cursor.close()
        }
    }

    // The query is shared by every run of an observable query, so it is released only once this
    // callable is no longer referenced.
    protected fun finalize() {
        statement.release()
    }
}
