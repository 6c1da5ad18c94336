/*
 * Tests for exactly 0 or 1; for example, 2 and -1 give false.
 */
package app.cart2

class ZeroOrOneCheck() : (Int) -> Boolean {
    override fun invoke(number: Int) = number == 0 || number == 1

    companion object {
        val CHECKER = ZeroOrOneCheck()
    }
}
