package app.cart6

import cart.CartEntry
import cart.MissingEntry2
import flow.ItemFlow
import rx.maybe.ConfigValueObservable
import single.CountFlow

interface CartDao2 {

    fun getItems(): ItemFlow

    fun getSummaries(): ItemFlow

    fun insertRecord(entry: MissingEntry2)

    fun insertRow(entry: CartEntry): Long

    fun listAll(): ArrayList<CartEntry>

    /**
     * Unlike the other count methods this returns a nullable Int, so callers must handle null.
     */
    fun countByCode(code: String?): Int?

    fun updateFlags(cartId: Int, username: String?, active: Boolean)

    /**
     * cartId, displayQuantity and entryNumber are all Int, and the three text fields are all
     * String?, so swapped arguments still compile. Keep the order exact.
     */
    fun insertFull(cartId: Int, displayQuantity: Int, username: String?, entryNumber: Int, formattedPrice: String?, formattedTotalPrice: String?, categoryName: String?)

    fun getAllEntries(): ArrayList<CartEntry>

    fun deleteEntries()

    val allAsList: ArrayList<CartEntry>

    fun updateRow(entry: CartEntry)

    fun deleteRow(entry: CartEntry)

    fun getCartEntryFlow(username: String?): ConfigValueObservable

    fun observeAllEmpties(): ItemFlow

    fun deleteById(id: String?)

    fun deleteByCode(productCode: String?)

    fun findCart(): CartEntry?

    fun getByName(orderCode: String?): CartEntry?

    fun resetEntries()

    fun getDefaultEntry(): CartEntry?

    fun getFirstEntry(): CartEntry?

    fun getLastEntry(key: String?): CartEntry?

    fun getEntryByCode(itemId: String?): CartEntry?

    fun clearAll(itemId: String?)

    fun clearEntries()

    fun getAllItems(): ArrayList<CartEntry>

    fun getCartEntryObservable(): CountFlow

    fun clearDb()

    fun countWhere(itemId: String?): Int

    fun countByKey(key: String?): Int

    fun count(): Int

    fun countAll(): Int

    fun updateName(itemId: String?, entryNumber: String?)

    fun getEmptyByCode(cartId: String?): CartEntry?

}
