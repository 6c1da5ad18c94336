/*
 * Registers one section delegate at construction and reuses one diff callback that also counts an
 * active-flag change as changed content.
 */
package checkout.payment.adapter

import app.adapter.SectionViewHolderFactory
import listdiff.ListDiffCallback
import ui.state.DelegateAdapter

/**
 * Adapter for payment methods.
 */
class PaymentMethodsAdapter : DelegateAdapter() {

    private val diffCallback = PaymentMethodDiffCallback()
    override fun getDiffHelper(): ListDiffCallback = diffCallback

    init {
        addDelegate(SectionViewHolderFactory(20))
    }

}
