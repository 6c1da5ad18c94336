/*
 * Records whether an address is available and refreshes the bottom button title only when that
 * value changes. It resets the service index to 0 whenever an address is available.
 */
package app.checkout.delivery

import androidx.lifecycle.MutableLiveData

internal class UpdateLoadingStateLambda(@JvmField val viewModel: DeliveryTypeBaseViewModel) : (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        val available = p1
        val unchanged = available == viewModel.addressAvailable.value
        val data: MutableLiveData<Boolean> = viewModel.addressAvailable
        // The title is posted only when the value differs and a service type is selected. For
        // example, a change from false to true with a type set posts a new title.
        if (!unchanged) {
            data.value = available
            val value = viewModel.selectedServiceType.value
            if (value != null) {
                viewModel.bottomButtonTitle.postValue(viewModel.getButtonTitle(value))
            }
        } else {
            data.value = available
        }
        // A null value is stored first and then throws NullPointerException here.
        if (available!!) {
            val serviceIndex = viewModel.serviceIndex
            val value = serviceIndex.value
            // postValue is skipped when the index is already 0, so no redundant update is posted.
            if (value == null || value != 0) {
                serviceIndex.postValue(0)
            }
        }
    }
}
