/*
 * A function object that passes each Throwable to the owner's checkPostcodeErrorHandler.onHandle.
 */
package app.deliverymethod.viewmodel

class ErrorHandlerLambda(val owner: ChooseDeliveryMethodViewModel): (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        owner.checkPostcodeErrorHandler.onHandle(throwable)
    }
}
