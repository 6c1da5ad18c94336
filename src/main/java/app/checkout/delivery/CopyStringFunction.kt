/*
 * Parses a string as a Boolean: only "true", in any letter case, gives true, and anything else
 * gives false.
 */
package app.checkout.delivery

object CopyStringFunction : (String) -> Boolean {
    override fun invoke(it: String) = it.toBoolean()
}
