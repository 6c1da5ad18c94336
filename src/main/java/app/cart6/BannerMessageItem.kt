package app.cart6

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import app.cms.entity.CmsComponentEntity
import java.util.concurrent.Callable

/**
 * Reads the teaser carousel components, cms_component columns only.
 */
class BannerMessageItem(
    private val dao: HomeCmsDao,
    private val statement: RoomSQLiteQuery,
) : Callable<List<CmsComponentEntity>> {

    override fun call(): List<CmsComponentEntity> {
        val cursor: Cursor = DBUtil.query(dao.database, statement, false, null)
        try {
            val result = ArrayList<CmsComponentEntity>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(CmsCursorReader.component(cursor))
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
