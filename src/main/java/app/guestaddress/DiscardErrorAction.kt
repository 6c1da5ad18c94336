/*
 * An error callback that accepts any throwable and does nothing.
 */
package app.guestaddress

internal object DiscardErrorAction : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) = Unit
}
