/*
 * Refreshes category product counts for the given cart through the category repository; an HTTP
 * 304 failure becomes a false result, and any other error is passed on.
 */
package app.categories

import app.categories2.CategoryRepository
import app.checkout2.UseCase
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Single
import javax.inject.Inject

class UserCartCategoriesLoader  @Inject constructor(
    val categoriesRepository: CategoryRepository
) : UseCase<Single<out Any?>?, UserCart> {
    override fun execute(params: UserCart): Single<out Any?>? {
        return categoriesRepository.refreshProductCounts(params)
                .onErrorResumeNext(NotModifiedErrorHandler.Companion.instance)
    }
}
