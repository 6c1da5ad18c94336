/*
 * Returns true only for 0 or 1, so 2 or -1 give false.
 */
package app.productdetails

internal object IsValidQuantity : Function1<Int, Boolean> {
    override fun invoke(it: Int) = it == 0 || it == 1
}
