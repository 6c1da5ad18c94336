/*
 * Runs the interactor's deep redirection use case with the cart paired with -1, returning its
 * result.
 */
package company.data2

import be.dralera.core.model.dto.cart.UserCart

class DeepRedirectFunction(private val interactor: CompanyInteractor) : (UserCart) -> Any {
    override fun invoke(cart: UserCart): Any {
        return interactor.deepRedirectionUseCase.execute(Pair(cart, -1))
    }
}
