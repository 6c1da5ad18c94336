package app.payment.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.form.binder.BindingHolder
import app.payment.model.OfflinePaymentMethodItem
import app.payment.model.PaymentFormValue
import config.livedata.BaseLiveData
import javax.inject.Inject

/**
 * Holds the offline method choice. selectedMethod feeds the submit checks, where a non-null method
 * only counts in the initial state.
 */
class OfflinePaymentHolder @Inject constructor(
    formFields: Map<String, BaseLiveData<*, *>>
) : BindingHolder<PaymentFormValue>(formFields) {
    val selectedIndex = MutableLiveData<Int?>()
    val optionCount = MutableLiveData<Int>()
    val isAvailable = MutableLiveData<Boolean>()
    val methods = MutableLiveData<List<OfflinePaymentMethodItem>?>()
    val selectedMethod = MutableLiveData<OfflinePaymentMethodItem>()

    // The offline section's header reads these.

    /** The header's chevron drawable; unset or 0 shows none. */
    val iconRes = MutableLiveData<Int>()

    /** The chosen method, whose icon and name the header shows. */
    val details: LiveData<OfflinePaymentMethodItem>
        get() = selectedMethod

    /** The header's total label, a string resource; unset or 0 shows none. */
    val totalRes = MutableLiveData<Int>()

    /** The header's change link shows when there is more than one offline method to choose from. */
    val titleVisible: LiveData<Boolean> = optionCount.map { count -> count > 1 }

    // The method picked in the payment method picker becomes the offline choice.
    fun selectPaymentMethod(paymentMethod: OfflinePaymentMethodItem) {
        selectedMethod.value = paymentMethod
    }
}
