/*
 * Returns its Boolean argument unchanged, as a reusable singleton function.
 */
package app.checkout3

object IdentityBooleanFunction : (Boolean) -> Boolean {
    override fun invoke(arg: Boolean) = arg
}
