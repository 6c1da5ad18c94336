/*
 * Adds a product to a list through ListsRepository and maps known failures to AppException types.
 * Errors it does not recognise are passed on unchanged.
 */
package rx

import app.address.error.ApiException
import app.address.error.AppException
import app.address.error.ServerGenericException
import app.checkout2.UseCase
import be.dralera.feature.lists.models.AddProductToListRequest
import io.reactivex.Completable
import javax.inject.Inject
import lists.repository.ListsRepository

class AddProductToListUseCase @Inject constructor(private val listsRepository: ListsRepository) :
    UseCase<Completable, AddProductToListRequest> {
    override fun execute(params: AddProductToListRequest) = listsRepository.addProductToList(params).onErrorResumeNext {
        Completable.error(
            when (it) {
                is ServerGenericException -> {
                    // Becomes CartNotFoundException only if some error entry has type CartError
                    // and reason notFound. Otherwise the original ServerGenericException is kept.
                    it.errors.firstOrNull { errorResponse -> errorResponse.type == "CartError" && errorResponse.reason == "notFound" }
                        ?.let { AppException.CartNotFoundException() } ?: it
                }
                is ApiException -> {
                    // Returns its own Completable, skipping the outer Completable.error wrapper.
                    // For example, productNotFound becomes ProductNotFoundException,
                    // unknownIdentifier becomes ListNotFoundException, and any other code keeps
                    // the original error.
                    return@onErrorResumeNext when (it.reasonCode) {
                        "productInWishListNotFound", "productNotFound" -> Completable.error(AppException.ProductNotFoundException())
                        "wishListNotFound", "unknownIdentifier" -> Completable.error(AppException.ListNotFoundException())
                        else -> Completable.error(it)
                    }
                }
                else -> it
            }
        )
    }
}
