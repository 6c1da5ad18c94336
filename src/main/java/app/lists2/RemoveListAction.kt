package app.lists2

import be.dralera.feature.lists.models.ListDetailsRequest
import be.dralera.feature.lists.models.UserListItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import lists.ListsViewModel

/**
 * Confirm button of the delete-list dialog: deletes the list of the row at position from the
 * current cart's lists and reloads the lists. The "remove_list" trace runs from subscription until
 * the delete succeeds or fails; failures go to DeleteListErrorHandler.
 */
class RemoveListAction(
    private val position: Int,
    private val viewModel: ListsViewModel,
    private val item: UserListItem
) : () -> Unit {
    override fun invoke() {
        val interactor = viewModel.interactor
        viewModel.disposables.add(
            interactor.userCartHelper.observeCartState()
                .flatMapCompletable { cart ->
                    interactor.deleteListUseCase.execute(ListDetailsRequest(cart.cartId, cart.customerId, item.code))
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(RemoveListEventLogger(viewModel))
                .doOnError(RemoveListErrorLogger(viewModel))
                .subscribe({
                    viewModel.performanceMonitor.stopTrace("remove_list", "success_type")
                    viewModel.getLists(false)
                }, DeleteListErrorHandler(viewModel))
        )
    }
}
