/*
 * Declares the cart data-access contract over CartEntry rows, with a MissingEntry2 insert and
 * lookup beside them. Observing calls return RxJava types: Flowable for streams, Maybe for an
 * optional single entry and Single for a one-shot list. Every other call is synchronous and
 * returns plain values, nullable entries or counts.
 */
package app.cart6

import cart.CartEntry
import cart.MissingEntry2
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

interface CartDao2 {

    fun observeItems(): Flowable<Int>

    fun observeSummaries(): Flowable<List<CartEntry>>

    fun insertRecord(diff: MissingEntry2)

    fun insertRow(entry: CartEntry): Long

    fun listAll(): List<CartEntry>

    fun getCountByCode(code: String): Int?

    fun updateFlags(quantity: Int, code: String?, give: Boolean)

    /**
     * insertFull takes the entry's fields as separate arguments rather than a CartEntry, so a
     * caller can store a row without building the entity. The nullable string arguments may be
     * passed as null.
     */
    fun insertFull(cartId: Int, displayQuantity: Int, username: String?, entryNumber: Int, formattedPrice: String?, formattedTotalPrice: String?, categoryName: String?)

    fun getAllEntries(): List<CartEntry>

    fun deleteEntries()

    fun getAllAsList(): List<CartEntry>

    fun updateRow(entry: CartEntry)

    fun updateEntry(cartEntry: CartEntry)

    fun getCartEntryFlow(code: String?): Maybe<CartEntry>

    fun getActiveCartEntries(): Flowable<List<CartEntry>>

    fun deleteById(code: String?)

    fun deleteByCode(state: String)

    fun findCart(code: String?): CartEntry?

    fun getByName(name: String?): CartEntry?

    fun resetEntries()

    fun getDefaultEntry(): CartEntry?

    fun getFirstEntry(): CartEntry?

    fun getLastEntry(): CartEntry?

    fun getEntryByCode(code: String?): CartEntry?

    fun clearAll(state: String)

    fun deleteByName(code: String?)

    fun getAllItems(): List<CartEntry>

    fun countFlowable(): Single<List<CartEntry>>

    fun deleteOrphanEntries()

    fun countWhere(id: String?): Int

    /** The stored missing_entry row of the product [id], or null when the product is not short. */
    fun getMissingEntry(id: String?): MissingEntry2?

    fun deleteMatching(id: String?): Int

    fun count(): Int

    fun countAll(): Int

    fun updateName(code: String?, csc: String)

    fun getEmptyByCode(code: String?): CartEntry?

}
