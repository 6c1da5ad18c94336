/*
 * Room DAO whose insert stores a cart product, replacing any conflicting row.
 */
package app.cart6

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import cart.CartProduct

@Dao
interface CartProductWriter {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(cartProduct: CartProduct)
}
