/*
 * Lists payment methods through a single PaymentMethodAdapterDelegate and keeps the chosen one in
 * the shared currentPaymentMethod LiveData. When a method is picked, the adapter redraws the rows
 * matching the previous choice by paymentCode and code. It then stores the new choice and tells
 * the presenter.
 */
package checkout.paymentmethods

import ui.state.DelegateAdapter
import androidx.lifecycle.MutableLiveData
import be.dralera.core.model.dto.checkout.addnewcart.PaymentMethodTypeModel
import delegates.PaymentMethodAdapterDelegate

class PaymentCardsAdapter(
    private val currentPaymentMethod: MutableLiveData<PaymentMethodTypeModel>,
    paymentMethodsListener: PaymentMethodsPresenter, selectionListener: PaymentMethodsPresenter
) : DelegateAdapter() {

    init {
        addDelegates(listOf(PaymentMethodAdapterDelegate({
            // Refresh the previously selected item so it drops its selected state
            currentPaymentMethod.value?.also { previousMethod ->
                items.forEachIndexed { index, method ->
                    if (method is PaymentMethodTypeModel && method.paymentCode == previousMethod.paymentCode
                        && method.code == previousMethod.code) {
                        // The payload 0 is handed to the bind call, so the row gets a partial
                        // rebind rather than a full one.
                        notifyItemChanged(index, 0)
                    }

                }
            }
            // This is stored only after the old rows are refreshed, since the loop above reads the
            // previous value.
            currentPaymentMethod.value = it
            selectionListener.onPaymentMethodSelected(it)
        }, paymentMethodsListener)))
    }
}
