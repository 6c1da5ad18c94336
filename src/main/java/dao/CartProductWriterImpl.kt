/*
 * Writes cart products to the cart_product table. insert runs the adapter's INSERT OR REPLACE
 * statement inside its own transaction. The product id is bound as text and the give-away flag as
 * 1 or 0.
 */
package dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.cart6.CartProductWriter
import cart.CartProduct

/**
 * Room DAO over cart_product. As CartProductWriter declares, a row with the same product id and
 * give-away flag is replaced.
 */
class CartProductWriterImpl(private val database: RoomDatabase) : CartProductWriter {

    private val insertAdapter = object : EntityInsertionAdapter<CartProduct>(database) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `cart_product` (`product_id`,`product_give_away`) VALUES (?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: CartProduct) {
            statement.bindString(1, entity.productId)
            statement.bindLong(2, if (entity.giveAway) 1L else 0L)
        }
    }

    override fun insert(cartProduct: CartProduct) {
        // Fails before a transaction is opened if the call comes from inside a suspending
        // transaction.
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            insertAdapter.insert(cartProduct)
            database.setTransactionSuccessful()
        } finally {
            // endTransaction commits only when setTransactionSuccessful ran first, so an insert
            // that throws leaves the table unchanged.
            database.endTransaction()
        }
    }
}
