/*
 * Builds a Completable for a cart by feeding the carousel feature-toggle result into a
 * FreeProductsFlowFactory made from the use case and that cart.
 */
package home2

import app.homedashboard2.FreeProductsFlowFactory
import app.homedashboard2.FreeProductsUseCase
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Completable

class CartCheckoutBinder(
    private val useCase: FreeProductsUseCase
) : Function1<UserCart, Completable> {
    override fun invoke(cart: UserCart): Completable {
        val featureToggles = useCase.featureTogglesRepository.mobileDashboardCarouselEnabled()

        val errorHandler = FreeProductsFlowFactory(
            useCase,
            cart
        )

        val fetchFunction = errorHandler::invoke

        // Each toggle value goes to the factory's invoke, whose Completable becomes the result.
        return featureToggles.flatMapCompletable(fetchFunction)
    }
}
