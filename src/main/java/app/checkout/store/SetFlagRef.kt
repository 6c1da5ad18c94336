/*
 * Function object that sets the adapter's progress flag through a ProgressVisibilityRef.
 */
package app.checkout.store

class SetFlagRef(private val receiver: ProgressVisibilityRef) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        receiver.set(p1)
    }
}
