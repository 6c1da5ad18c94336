/*
 * Removes the product at a row position on the list details screen. While the view model's
 * hasLoaded flag is set, removal is refused through a non-cancelable dialog, and its button writes
 * the position into itemCount. Otherwise the row is dropped from the shown state first, and then
 * the removal is sent to the list action use case on io. ProductRemovalErrorHandler gets the first
 * chance to recover an error, and HandleRemovalErrorReference reports whatever is left.
 */
package listdetails

import app.usecase.invoke
import be.dralera.feature.lists.R
import app.cart.gift.CartProduct2 as ProductDto
import app.di.providers.TaskRunnable
import app.loyalty.onboarding.FunctionAdapter as CallbackWrapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import listdetails.ListActionUseCase.ListActionParams
import ui.state.ScreenState
import ui.state.UIState as UiState

internal class RemoveProductAction(private val frag: ListDetailsFragment) : (Int) -> Unit {
    override fun invoke(pos: Int) {
        val vm = frag.viewModel
        if (vm.hasLoaded) {
            vm.alertMessageNavigator.showCustomDialog(
                R.string.cant_modify_list_alert_title,
                R.string.cant_modify_list_alert_message,
                R.string.cant_modify_list_alert_button_title,
                positiveAction = { vm.itemCount.value = pos },
                cancelable = false
            )
        } else {
            val list = vm.productsState.value?.data.orEmpty().toMutableList()
            // pos must index a product row: removeAt throws for an out-of-range position, and the
            // cast throws for any row of another type.
            val product = list.removeAt(pos) as ProductDto
            // Only the list header is left
            if (list.size == 1) {
                // Example: rows [header, A] minus A leave a size of 1, so the screen switches to
                // EMPTY with no rows.
                vm.productsState.postValue(UiState(emptyList(), ScreenState.EMPTY))
            } else {
                vm.productsState.postValue(UiState(list, ScreenState.CONTENT))
            }
            vm.interactor.removeProductFromListUseCase(
                ListActionParams.SaveParams(
                    listId = vm.listId,
                    listName = product.mainData.code
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(ProductRemovalErrorHandler(vm, product))
                .subscribe(
                    TaskRunnable(24, vm, product),
                    CallbackWrapper(
                        20,
                        HandleRemovalErrorReference(vm)
                    )
                ).also { vm.disposables.add(it) }
        }

    }

}
