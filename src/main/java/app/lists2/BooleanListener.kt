/*
 * Forwards each Boolean it is invoked with, unchanged, to the wrapped receiver.
 */
package app.lists2

class BooleanListener(private val receiver: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(booleanValue: Boolean) {
        receiver(booleanValue)
    }
}
