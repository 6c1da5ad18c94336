/*
 * Inverts a boolean: true gives false and false gives true.
 */
package listdetails

object NegateBoolean : (Boolean) -> Boolean {
    override fun invoke(value: Boolean): Boolean {
        return !value
    }
}
