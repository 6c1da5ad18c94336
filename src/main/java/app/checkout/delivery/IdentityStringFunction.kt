/*
 * Parses a string as a Boolean: only "true", in any letter case, gives true.
 */
package app.checkout.delivery

object IdentityStringFunction : (String) -> Boolean {
    override fun invoke(it: String) = it.toBoolean()
}
