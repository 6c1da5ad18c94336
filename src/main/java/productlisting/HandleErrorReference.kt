/*
 * Forwards any throwable to the view model's handleError and returns nothing.
 */
package productlisting


class HandleErrorReference(private val receiver: ProductListingViewModel) :
    Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
        receiver.handleError(p1)
    }
}
