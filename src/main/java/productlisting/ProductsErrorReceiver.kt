/*
 * Passes every Throwable to the view model's handleError, with no logging first.
 */
package productlisting

class ProductsErrorReceiver(private val receiver: ProductListingViewModel) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        receiver.handleError(p1)
    }
}
