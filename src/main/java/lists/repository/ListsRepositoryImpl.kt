/*
 * Implements the lists repository by forwarding each call to ListsApi and unpacking request
 * objects into the positional ids that the API takes. Every method replaces any upstream error
 * with the throwable from ErrorMapper.mapThrowable, passing null as its second argument, so
 * subscribers see mapped errors rather than raw API failures. getLists also turns a missing list
 * payload into an empty list, and two calls supply a fixed "current" argument instead of a caller
 * value.
 */
package lists.repository

import be.dralera.feature.lists.models.AddProductToListRequest
import be.dralera.feature.lists.models.CreateNewListRequest
import be.dralera.feature.lists.models.ListDetails
import be.dralera.feature.lists.models.ListDetailsRequest
import be.dralera.feature.lists.models.RenameListRequest
import be.dralera.feature.lists.models.UserList
import be.dralera.feature.lists.repository.ListsApi
import app.data2.ErrorMapper
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class ListsRepositoryImpl @Inject constructor(
    private val listsApi: ListsApi,
    private val errorHandler: ErrorMapper
) : ListsRepository {

    override fun addProductToList(request: AddProductToListRequest):
            Completable {
        // Passes customerId before cartId here, while renameList and createList pass cartId first;
        // each order must match its ListsApi call.
        return listsApi.addProductToList(
            request.customerId,
            request.cartId,
            request.listId,
            request.productId
        )
            .onErrorResumeNext {
                // onErrorResumeNext swaps the failure for a new error Completable, so the stream
                // still fails, but with the mapped throwable.
                Completable.error(errorHandler.mapThrowable(it, null))
            }
    }

    override fun renameList(request: RenameListRequest):
            Completable {
        // cartId comes before customerId here, and both are read from the nested userCart rather
        // than from the request itself.
        return listsApi.renameList(
            request.userCart.cartId,
            request.userCart.customerId,
            request.listId,
            request.listName
        )
            .onErrorResumeNext {
                Completable.error(errorHandler.mapThrowable(it, null))
            }
    }


    override fun getList(request: ListDetailsRequest): Single<ListDetails> {
        return listsApi.getList(
            request.customerId,
            request.cartId,
            request.listId
        ).onErrorResumeNext {
            Single.error(errorHandler.mapThrowable(it, null))
        }
    }

    override fun getLists(cartId: String): Single<List<UserList>> {
        // The literal "current" is sent as the first API argument. A null listOfUserLists in the
        // response becomes an empty list, so subscribers get an empty result rather than null.
        return listsApi.getLists("current", cartId)
            .map { it.listOfUserLists ?: listOf() }
            .onErrorResumeNext {
                Single.error(errorHandler.mapThrowable(it, null))
            }
    }

    override fun createList(request: CreateNewListRequest):
            Completable {
        // Same cart-before-customer order as renameList, with the name as the only list data.
        return listsApi.createList(
            request.userCart.cartId,
            request.userCart.customerId,
            request.listName
        )
            .onErrorResumeNext {
                Completable.error(errorHandler.mapThrowable(it, null))
            }
    }

    override fun removeProductFromList(
        cartId: String,
        listId: String,
        productId: String
    ): Completable {
        // Uses the same fixed "current" first argument as getLists, so no customer id comes from
        // the caller.
        return listsApi.removeProductFromList(
            "current",
            cartId,
            listId,
            productId
        ).onErrorResumeNext {
            Completable.error(errorHandler.mapThrowable(it, null))
        }
    }

    override fun deleteList(request: ListDetailsRequest):
            Completable {
        return listsApi.deleteList(
            request.customerId,
            request.cartId,
            request.listId
        ).onErrorResumeNext {
            Completable.error(errorHandler.mapThrowable(it, null))
        }
    }
}
