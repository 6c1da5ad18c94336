package app.cart6

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import app.cms.entity.FullCarouselEntity
import java.util.concurrent.Callable

/**
 * Reads a carousel's products with their stock, promotion and missing-entry rows. The query does
 * not join gifts, so gift stays null.
 */
class LaunchInteractor(
    private val dao: HomeCmsDao,
    private val statement: RoomSQLiteQuery,
) : Callable<List<Any?>> {

    override fun call(): List<Any?>? {
        val cursor: Cursor = DBUtil.query(dao.database, statement, false, null)
        try {
            val result = ArrayList<Any?>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(FullCarouselEntity(
                    product = CmsCursorReader.product(cursor),
                    promotion = CmsCursorReader.promotion(cursor),
                    gift = null,
                    pricing = CmsCursorReader.missingEntry(cursor),
                    stock = CmsCursorReader.stock(cursor)
                ).apply {
                    // The promotions that the tile lists below its prices: a product names one
                    // promotion code, so the list holds the joined promotion, or is null as it is.
                    promotionList = promotion?.let { listOf(it) }
                })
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
