package home2

import app.categories.NotModifiedErrorHandler
import app.categories.UserCartCategoriesLoader
import app.productdetails.FunctionDispatcherConsumer
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Single

/**
 * Loads the categories of the given [UserCart] through [UserCartCategoriesLoader].
 */
class CartSingleBinder(private val categoryLoader: UserCartCategoriesLoader) : Function1<UserCart, Single<*>> {
    /**
     * getCategories runs on every invoke with the cart passed in, and nothing is cached between
     * calls.
     */
    override fun invoke(cart: UserCart): Single<*> = categoryLoader.categoriesRepository.getCategories(cart).onErrorResumeNext(
        FunctionDispatcherConsumer(24, NotModifiedErrorHandler.instance)
    )
}
