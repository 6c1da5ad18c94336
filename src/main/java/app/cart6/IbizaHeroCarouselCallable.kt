package app.cart6

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import app.cms.entity.CmsIbizaHeroCarouselEntity
import java.util.concurrent.Callable

/**
 * Reads every hero carousel row.
 */
class IbizaHeroCarouselCallable(
    private val dao: HomeCmsDao,
    private val statement: RoomSQLiteQuery,
) : Callable<List<CmsIbizaHeroCarouselEntity>> {

    override fun call(): List<CmsIbizaHeroCarouselEntity>? {
        val cursor: Cursor = DBUtil.query(dao.database, statement, false, null)
        try {
            val result = ArrayList<CmsIbizaHeroCarouselEntity>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(CmsCursorReader.heroCarousel(cursor))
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
