package app.database.transaction

import kw0.d_2
import pw0.p_2

/**
 * Lets callers run database work without depending on the concrete database class.
 */
interface DatabaseTransactions {
    fun fetchSingle(action: () -> Any?): p_2<*>
    fun observeItems(action: () -> Any?): d_2
    fun runInTransaction(action: () -> Unit)
}
