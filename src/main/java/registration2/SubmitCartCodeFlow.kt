package registration2

import io.reactivex.Completable

// saves a placeholder cart to get its code, then sets that code as the current user cart
class SubmitCartCodeFlow(
    val registration: RegistrationUseCase
) : (String) -> Completable {
    /**
     * Passes cartId to saveCartFlow as emailToMergeWith.
     */
    override fun invoke(cartId: String) =
        RegistrationUseCase.saveCartFlow(registration, cartId)
}
