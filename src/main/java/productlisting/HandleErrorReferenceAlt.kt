/*
 * Same forwarding as HandleErrorReference: each throwable goes to the view model's handleError.
 */
package productlisting


class HandleErrorReferenceAlt(private val receiver: ProductListingViewModel) :
    Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
        receiver.handleError(p1)
    }
}
