package home2

import app.categories.NotModifiedErrorHandler
import app.categories.UserCartCategoriesLoader
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Single

/**
 * Loads the categories of the given [UserCart] through [UserCartCategoriesLoader].
 */
class CartSingleBinder(private val categoryLoader: UserCartCategoriesLoader) : Function1<UserCart, Single<*>> {
    /**
     * refreshProductCounts runs on every invoke with the cart passed in, and nothing is cached between
     * calls.
     */
    override fun invoke(cart: UserCart): Single<*> = categoryLoader.categoriesRepository.refreshProductCounts(cart).onErrorResumeNext(
        NotModifiedErrorHandler.instance
    )
}
