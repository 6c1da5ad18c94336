/*
 * Packs two booleans into a Pair, keeping them in the given order.
 */
package home3

object BooleanPairFactory : Function2<Boolean, Boolean, Pair<Boolean, Boolean>> {
    override fun invoke(first: Boolean, second: Boolean): Pair<Boolean, Boolean> {
        return Pair(first, second)
    }
}
