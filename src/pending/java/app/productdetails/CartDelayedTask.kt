/*
 * An Rx Action that branches on taskType. In the reload branch, the cart loads on io, results
 * arrive on the main thread, and the Reload callbacks handle subscribe, success, error and
 * finally.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

/** Task 0 reloads the cart and subscribes to the result; any other task clears the pending product code. */
internal class CartDelayedTask(
    private val viewModel: ProductDetailsViewModel,
    private val taskType: Int,
) : Action {
    override fun run() {
        when (taskType) {
            0 -> {
                val cartSubscription = viewModel.cartLoader.load()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(ReloadSubscribeAction(viewModel))
                    .doFinally(ReloadFinallyAction(viewModel))
                    .subscribe(ReloadSuccessAction(viewModel), ReloadErrorAction(viewModel))
                // Keeping the subscription in disposables lets it be disposed along with the view
                // model's other subscriptions.
                viewModel.disposables.add(cartSubscription)
            }
            else -> viewModel.pendingProductCode = ""
        }
    }
}
