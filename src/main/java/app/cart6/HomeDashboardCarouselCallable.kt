package app.cart6

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import app.cms.entity.CmsHomeDashboardCarouselEntity
import java.util.concurrent.Callable

/**
 * Reads every home dashboard carousel row.
 */
class HomeDashboardCarouselCallable(
    private val dao: HomeCmsDao,
    private val statement: RoomSQLiteQuery,
) : Callable<List<CmsHomeDashboardCarouselEntity>> {

    override fun call(): List<CmsHomeDashboardCarouselEntity> {
        val cursor: Cursor = DBUtil.query(dao.database, statement, false, null)
        try {
            val result = ArrayList<CmsHomeDashboardCarouselEntity>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(CmsCursorReader.dashboardCarousel(cursor))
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
