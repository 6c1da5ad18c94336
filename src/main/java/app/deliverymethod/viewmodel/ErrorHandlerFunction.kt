/*
 * Forwards every Throwable it receives to owner.handleError.
 */
package app.deliverymethod.viewmodel

class ErrorHandlerFunction(val owner: ChooseDeliveryMethodViewModel) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        owner.handleError(error)
    }
}
