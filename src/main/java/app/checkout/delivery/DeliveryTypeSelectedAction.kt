/*
 * Reacts to a picked delivery type number. It updates the bottom button title and records the type
 * only when it changed, and starts the fast delivery message load when needed. It then moves
 * serviceIndex to match the type and finishes with PostTrueAction.
 */
package app.checkout.delivery

import app.ui.base.PostTrueAction
import utils.StringUtils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DeliveryTypeSelectedAction(private val viewModel: DeliveryTypeBaseViewModel) : (Int) -> Unit {
    override fun invoke(it: Int) {
        with(viewModel) {
            bottomButtonTitle.postValue(viewModel.getButtonTitle(it))
            val selectedType = selectedServiceType.value
            if (selectedType == null || selectedType != it) {
                // Inside this block, a non-null selectedServiceType means a different type was set
                // before. So the message loads when switching to 0 from another type, or when
                // nothing is set and isDeliveryTypeChosen is false. For example, going from 1 to 0
                // loads it, but a null type with isDeliveryTypeChosen true does not.
                if (it == 0 && (selectedServiceType.value != null || !isDeliveryTypeChosen)) {
                    // Fast delivery selected: load its message unless it was only preselected
                    // The snackbar stays for the configured fast delivery timeout.
                    @Suppress("UNCHECKED_CAST")
                    val fastDeliveryMessage = (interactor.checkoutParamsMapper.execute(null) as Single<Int>)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    // Success goes to FastDeliverySnackbarHandler and failure to
                    // HandleErrorReference. The subscription joins the view model's disposables.
                    val observer = fastDeliveryMessage.subscribe(
                        FastDeliverySnackbarHandler(viewModel)::invoke,
                        HandleErrorReference(viewModel)
                    )
                    disposables.add(observer)
                }
                // This post happens only on a change, so picking the same type again does not post
                // it again or reload the message.
                selectedServiceType.postValue(it)
            }
            val oldIndex = serviceIndex
            // Type 0 posts index 1 only when no address is available. Any other type posts 0
            // unless the index already is 0, so picking 2 while the index is 1 posts 0.
            if (it == 0) {
                if (addressAvailable.value != true) {
                    oldIndex.postValue(1)
                }
            } else {
                val oldDeliveryType = oldIndex.value
                if (oldDeliveryType == null || oldDeliveryType != 0) {
                    oldIndex.postValue(0)
                }
            }
            PostTrueAction(viewModel).invoke()
        }
    }
}
