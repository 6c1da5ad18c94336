/*
 * Forwards an updated user cart to the home page general info use case and returns that use case's
 * Single.
 */
package home2

import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Single

class HomePageGeneralInfoLoader(private val receiver: HomeViewModel) :
    (UserCart) -> Single<*> {
    override fun invoke(updatedUserCart: UserCart) =
        receiver.loadHomePageGeneralInfoUseCase.execute(updatedUserCart)
}
