/*
 * Runs a list action against the user's cart. It picks a cart stream based on the parameter type
 * and hands each cart to ListActionForCart. Failures are converted through ListActionErrorMapper.
 */
package listdetails

import app.cart4.CartSource
import app.checkout2.UseCase
import io.reactivex.Completable
import lists.repository.ListsRepository
import javax.inject.Inject

class ListActionUseCase @Inject constructor(
    val listsRepository: ListsRepository,
    private val userCartHelper: CartSource,
) : UseCase<Completable, ListActionUseCase.ListActionParams> {

    /**
     * RefreshParams observes the cart state; any other params, such as SaveParams, observe the
     * cart itself.
     */
    override fun execute(params: ListActionParams) =
        (if (params is ListActionParams.RefreshParams) userCartHelper.observeCartState()

        else userCartHelper.observeCart())
            .flatMapCompletable(ListActionForCart(this, params))
            .onErrorResumeNext(ListActionErrorMapper(this))

    /**
     * Both subclasses carry only a list id and a name; the subclass type alone selects the cart
     * stream.
     */
    sealed class ListActionParams(val listId: String, val listName: String) {
        class SaveParams(listId: String, listName: String) :
            ListActionParams(listId, listName)

        class RefreshParams(listId: String, listName: String) :
            ListActionParams(listId, listName)
    }
}
