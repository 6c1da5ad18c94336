package registration2

import io.reactivex.Completable

class LoginFlowSwitch(
    val registration: RegistrationUseCase
) : (Boolean) -> Completable {
    /**
     * isOpen is the guest flag read in saveSession. Either branch ends by saving a placeholder
     * cart and making its code current.
     */
    override fun invoke(isOpen: Boolean): Completable =
        if(isOpen) { // start the cart flow without a cart id
            RegistrationUseCase.saveCartFlow(registration, "")
        } else { // use the id of the current cart, or an empty one if there is none
            registration.cartService.getCartUpdates()
                .map(CartIdGetter)
                .toSingle("")
                .flatMapCompletable(SubmitCartCodeFlow(registration))
        }
}
