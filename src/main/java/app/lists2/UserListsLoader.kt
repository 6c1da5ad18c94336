/*
 * Loads the user's lists for the current cart as rows for the lists screen. execute picks a cart
 * stream from CartSource according to the kind of Params, then uses that cart's id to fetch lists
 * from ListsRepository. It maps each list with UserListMapper and puts an AddNewListItem first.
 * Fetch errors pass through ErrorMapper, except for a missing cart, which has its own exception.
 */
package app.lists2

import app.address.error.AppException
import app.address.error.ErrorMapper
import app.address.error.ServerGenericException
import app.cart4.CartSource
import app.checkout2.UseCase
import be.dralera.feature.lists.models.AddNewListItem
import io.reactivex.Single
import listitem.ListItem2
import javax.inject.Inject
import lists.repository.ListsRepository

class UserListsLoader @Inject constructor(
    private val listsRepository: ListsRepository,
    private val userCartHelper: CartSource,
    private val mapper: UserListMapper,
    private val errorMapper: ErrorMapper,
) : UseCase<Single<List<ListItem2>>, UserListsLoader.Params> {
    override fun execute(params: Params): Single<List<ListItem2>> {
        // RefreshParams reads observeAmendedCart and CachedParams reads observeCart. The Params
        // subclass makes this choice, not listType.
        val source = if (params is Params.RefreshParams) {
            userCartHelper.observeAmendedCart()
        } else {
            userCartHelper.observeCart()
        }
        // flatMap waits for a cart before calling the repository, so no lists are requested until
        // a cart has been emitted. Errors from the cart stream itself skip the onErrorResumeNext
        // below, which is attached only to getLists.
        return source.flatMap {
            val cartId = it.cartId
            val listType = params.listType
            listsRepository.getLists(cartId)
                .map { list->
                    val result = ArrayList<ListItem2>()

                    // The AddNewListItem row is added only when the repository returned at least
                    // one list, so an empty result stays an empty list.
                    if (list.isNotEmpty()) {
                        result.add(AddNewListItem())
                    }

                    val items = list.map { list-> mapper.toUserListItem(list) }

                  // listType 1 keeps only lists that are not read-only, and any other value, null
                  // included, keeps all of them. Example: with three lists, one of them read-only,
                  // listType 1 gives AddNewListItem plus two rows, and any other value gives
                  // AddNewListItem plus three. The header check above uses the unfiltered list, so
                  // if every list is read-only, listType 1 returns only the AddNewListItem row.
                  if (listType == 1) {
                      result.addAll(items.filter { !it.readOnly })
                    }
                    else {
                        result.addAll(items)
                    }

                    result
                }
                .onErrorResumeNext { throwable ->
                    // a missing cart is reported as CartNotFoundException
                    val exception = if (throwable is ServerGenericException) {
                        // Only an error entry whose type is exactly "CartError" and whose reason
                        // is "notFound" matches. Any other ServerGenericException, like every
                        // other throwable, goes through errorMapper.
                        val error = throwable.errors.firstOrNull { it.type == "CartError" && it.reason == "notFound" }
                        if (error != null) AppException.CartNotFoundException() else errorMapper.map(throwable)
                    } else {
                        errorMapper.map(throwable)
                    }
                    // The new exception replaces the original throwable, so subscribers never see
                    // the repository's raw error.
                    Single.error(exception)
                }
        }
    }

    /**
     * Both subclasses carry listType the same way, and execute checks only their class.
     */
    sealed class Params(val listType: Int?) {
        class RefreshParams(listType: Int?) : Params(listType)
        class CachedParams(listType: Int?) : Params(listType)
    }
}
