/*
 * Accepts a Boolean and discards it, doing nothing with it.
 */
package app.checkout3

object IgnoreBooleanAction : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {

    }
}
