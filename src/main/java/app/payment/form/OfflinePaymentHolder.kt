package app.payment.form

import androidx.lifecycle.MutableLiveData
import app.form.binder.BindingHolder
import app.payment.model.OfflinePaymentMethod2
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
    val methods = MutableLiveData<List<OfflinePaymentMethod2>?>()
    val selectedMethod = MutableLiveData<OfflinePaymentMethod2>()
}
