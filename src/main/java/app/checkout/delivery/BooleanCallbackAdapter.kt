/*
 * Adapts a ShowErrorDialogLambda to a plain (Boolean) -> Unit by passing the flag straight
 * through.
 */
package app.checkout.delivery

class BooleanCallbackAdapter(private val callback: ShowErrorDialogLambda) : (Boolean) -> Unit {
     override fun invoke(p1: Boolean) = callback(p1)
}
