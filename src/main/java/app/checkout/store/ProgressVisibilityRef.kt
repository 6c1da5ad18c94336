/*
 * Exposes the adapter's progressVisibility flag as a getter and setter pair.
 */
package app.checkout.store

class ProgressVisibilityRef(private val receiver: StoreListAdapter) {
    fun get() = receiver.progressVisibility
    fun set(p1: Boolean) {
        receiver.progressVisibility = p1
    }
}
