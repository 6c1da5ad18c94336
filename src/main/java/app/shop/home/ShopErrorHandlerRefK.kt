/*
 * Function object that passes each Throwable it receives to the view model's handleError.
 */
package app.shop.home

class ShopErrorHandlerRefK(private val receiver: ShopHomeViewModel) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        receiver.handleError(p1)
    }
}
