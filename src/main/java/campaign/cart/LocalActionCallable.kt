/*
 * Returns the stored local action when called.
 */
package campaign.cart

import java.util.concurrent.Callable

class LocalActionCallable(
    private val contextType: Int,
    private val localAction: Int): Callable<Int> {

    override fun call(): Int {
        // Both branches return localAction, so the result is the same for every contextType.
        return when (contextType) {
            0 -> localAction
            else -> localAction
        }
    }
}
