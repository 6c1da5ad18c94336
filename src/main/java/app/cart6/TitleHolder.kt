/*
 * Turns the statement's cursor into a list of DraneLio objects. call looks up every named column
 * once, then walks the rows in cursor order and closes the cursor whether it returns or throws.
 * The statement is held for the callable's whole life, so call can run many times before finalize
 * hands it back.
 */
package app.cart6

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import app.product.model.DraneLio
import java.util.concurrent.Callable

/**
 * Reads every free_gift row for FreeGiftDaoImpl.observeAll, one DraneLio per row. The 0/1 flag
 * columns become booleans. The statement is reused on every call and released only when this
 * callable is collected.
 */
class TitleHolder(
    private val dao: FreeGiftDaoImpl,
    private val statement: RoomSQLiteQuery,
) : Callable<List<DraneLio>> {

    override fun call(): List<DraneLio> {
        val cursor: Cursor = DBUtil.query(dao.__db, statement, false, null)
        try {
            // Indexes are resolved by name once, before the loop reads any row; a column missing
            // from the result set makes the call fail here.
            val code = CursorUtil.getColumnIndexOrThrow(cursor, "code")
            val name = CursorUtil.getColumnIndexOrThrow(cursor, "name")
            val brand = CursorUtil.getColumnIndexOrThrow(cursor, "brand")
            val subBrand = CursorUtil.getColumnIndexOrThrow(cursor, "sub_brand")
            val price = CursorUtil.getColumnIndexOrThrow(cursor, "price")
            val formattedPrice = CursorUtil.getColumnIndexOrThrow(cursor, "formatted_price")
            val discountedFormattedPrice = CursorUtil.getColumnIndexOrThrow(cursor, "discounted_formatted_price")
            val productUnit = CursorUtil.getColumnIndexOrThrow(cursor, "product_unit")
            val imageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "image_url")
            val pricePerWeight = CursorUtil.getColumnIndexOrThrow(cursor, "price_per_weight")
            val promotionText = CursorUtil.getColumnIndexOrThrow(cursor, "promotion_text")
            val packaging = CursorUtil.getColumnIndexOrThrow(cursor, "product_proposed_packaging")
            val availableByCase = CursorUtil.getColumnIndexOrThrow(cursor, "is_available_by_case")
            val chosen = CursorUtil.getColumnIndexOrThrow(cursor, "chosen")
            val needToDelete = CursorUtil.getColumnIndexOrThrow(cursor, "need_to_delete_from_basket")
            val quantity = CursorUtil.getColumnIndexOrThrow(cursor, "quantity")
            val promotionType = CursorUtil.getColumnIndexOrThrow(cursor, "promotion_type")
            // Sized to the row count; an empty table gives an empty list, never null.
            val result = ArrayList<DraneLio>(cursor.count)
            while (cursor.moveToNext()) {
                // The arguments are positional, so their order must match DraneLio's constructor,
                // or same-typed values such as the strings would silently swap. Each flag is true
                // for any nonzero value, so a stored 2 reads as true, just as 1 does.
                result.add(
                    DraneLio(
                        cursor.getString(code),
                        cursor.getString(name),
                        cursor.getString(brand),
                        cursor.getString(subBrand),
                        cursor.getDouble(price),
                        cursor.getString(formattedPrice),
                        cursor.getString(discountedFormattedPrice),
                        cursor.getString(productUnit),
                        cursor.getString(imageUrl),
                        cursor.getString(pricePerWeight),
                        cursor.getString(promotionText),
                        cursor.getInt(packaging),
                        cursor.getInt(availableByCase) != 0,
                        cursor.getInt(chosen) != 0,
                        cursor.getInt(needToDelete) != 0,
                        cursor.getInt(quantity),
                        cursor.getString(promotionType)
                    )
                )
            }
            return result
        } finally {
            // The finally block releases the cursor even when a lookup or a read throws.
            cursor.close()
        }
    }

    protected fun finalize() {
        statement.release()
    }
}
