/*
 * Declares the store for cart_entry_diff rows: counts by sync state, inserts, grouped diff
 * summaries, and bulk moves or deletes of rows between sync states.
 */
package app.cart6

import cart.CartEntryDiff

interface CartEntryDiffDao {

    fun getUnsyncedCount(): Int

    fun getPendingCount(): Int

    fun insert(entry: CartEntryDiff)

    fun getDiffSummaries(syncStates: List<Int?>, allStates: Boolean): ArrayList<CartEntryDiff>

    fun deletePendingByProductCode(code: String?)

    fun resetByProductCodes(codes: ArrayList<String?>)

    fun resetPending()

    fun resetSynced()

    fun markSynced(maxId: Long)

    fun deleteSyncedUpTo(maxId: Long)

    fun deleteAll()

}
