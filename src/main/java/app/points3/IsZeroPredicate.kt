/*
 * Holds only when the input is exactly zero.
 */
package app.points3

object IsZeroPredicate : (Int) -> Boolean {
    override fun invoke(input: Int): Boolean = input == 0
}
