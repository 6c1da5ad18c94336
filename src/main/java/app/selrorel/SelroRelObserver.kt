/*
 * Observes a Boolean and, for type 0, tells the adapter to redraw the JalreNoContinueBtn row, with
 * a payload of -1 when the value is true and 0 when it is false. The button is looked up in the
 * fragment's current content list, so nothing is notified when that list is null or holds no such
 * item.
 */
package app.selrorel

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.home.delegates.HomeDelegateAdapter
import app.options.JalreNoContinueBtn
import com.adyen.checkout.components.PaymentComponent
import com.adyen.checkout.components.PaymentComponentState
import com.adyen.checkout.dropin.ui.paymentmethods.PaymentMethodListDialogFragment

class SelroRelObserver(
    private val payload: Any,
    private val fragment: Fragment,
    private val type: Int
) : Observer<Any> {

    /**
     * type is fixed at construction, so each observer instance always takes the same branch.
     */
    override fun onChanged(t: Any) {
        when {
            type == 0 -> {
                val adapter = payload as HomeDelegateAdapter
                val commPreferencesFragment = fragment as CommunicationPreferencesFragment
                val continueBtn = commPreferencesFragment
                    .viewModel
                    .contentLiveData
                    .value
                    ?.data
                    ?.filterIsInstance<JalreNoContinueBtn>()
                    ?.firstOrNull()
                // A value that is not a Boolean throws ClassCastException here.
                val enable = t as Boolean
                continueBtn?.let {
                    adapter.notifyItemChanged(
                        adapter.items.indexOf(it), if (enable) {
                            -1
                        } else {
                            0
                        }
                    )
                }
            }
            // Other types were Adyen's own payment-method observer, merged into this class by R8.
            // That lambda is private to Adyen, which registers it itself; the app builds only
            // type 0.
            else -> {
                payload as PaymentComponent<*, *>
                this.fragment as PaymentMethodListDialogFragment
                t as PaymentComponentState<*>
            }
        }
    }
}
