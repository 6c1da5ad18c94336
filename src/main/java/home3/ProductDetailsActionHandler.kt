/*
 * Casts the receiver to HomePresenter and forwards the throwable to its handleError.
 */
package home3

class ProductDetailsActionHandler(private val receiver: Any) : Function1<Throwable, Unit> {

    override fun invoke(t: Throwable) {
        (receiver as HomePresenter).handleError(t)
    }
}
