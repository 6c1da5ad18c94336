package zalvonex

import android.widget.CompoundButton
import com.adyen.checkout.bcmc.BcmcView
import com.adyen.checkout.card.CardView

// Shared checked-change listener; kind selects which target handles the change.
class CheckedChangeDispatcher(val target: Any, val kind: Int) : CompoundButton.OnCheckedChangeListener {

    /**
     * kind 0 expects a ZalvoNexFragment, 1 a BcmcView, anything else a CardView; any other
     * target type throws ClassCastException.
     */
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> (target as ZalvoNexFragment).viewModel.checkedState.value = isChecked
            // Kinds 1 and 2 were Adyen's own store-payment switch listeners that R8 merged into this
            // class. Those lambdas are private to BcmcView and CardView, which register them
            // themselves; the app only builds kind 0.
            1 -> target as BcmcView
            else -> target as CardView
        }
    }
}
