/*
 * Discards the Boolean it receives and returns Unit, keeping only completion.
 */
package home2

object EmptyResultMapper : (Boolean) -> Unit {
    override fun invoke(it: Boolean) = Unit
}
