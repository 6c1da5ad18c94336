/*
 * Lets a nullable Boolean reach a non-null callback; null throws NullPointerException.
 */
package app.checkout.delivery

class BooleanConsumerAdapter(
    private val callback: (Boolean) -> Unit
) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        callback(value!!)
    }
}
