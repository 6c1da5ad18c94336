/*
 * The result depends only on the constructor value: true for 0, false for null or any other
 * number.
 */
package app.productdetails

class IsFirstPageCheck(
    val value: Int?,
) : Function1<Int, Boolean> {

    override fun invoke(p1: Int): Boolean {
        return value == 0
    }
}
