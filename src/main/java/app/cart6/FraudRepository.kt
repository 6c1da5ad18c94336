package app.cart6

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import app.cms.entity.SavingsBannerEntity
import java.util.concurrent.Callable

/**
 * Reads the first savings banner row, or null when the table is empty.
 */
class FraudRepository(
    private val dao: HomeCmsDao,
    private val statement: RoomSQLiteQuery,
) : Callable<SavingsBannerEntity> {

    override fun call(): SavingsBannerEntity? {
        val cursor: Cursor = DBUtil.query(dao.database, statement, false, null)
        try {
            return if (cursor.moveToFirst()) CmsCursorReader.savingsBanner(cursor) else null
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
