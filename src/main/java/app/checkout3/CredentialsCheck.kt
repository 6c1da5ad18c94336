package app.checkout3

import io.reactivex.Completable

/**
 * After the sign-in form passed validation: hands the entered credentials to the checkout
 * interactor's submitLogin before the sign-in itself runs.
 */
class CredentialsCheck(
    private val interactor: BaseCheckoutViewModel,
    private val email: String,
    private val password: String
) : (Any) -> Completable {

    override fun invoke(validated: Any): Completable =
        interactor.submitLogin(mapOf("uid" to email, "password" to password))
}
