package app.dropin

import android.view.View

class PaymentFocusListener(private val dialog: EmailHarvestingDialogFragment) :
    View.OnFocusChangeListener {
    /**
     * Called when the focus state of a view has changed.
     *
     * @param v        The view whose state has changed.
     * @param hasFocus The new focus state of v.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Only a focus loss triggers email ("uid") validation; with no view model it does nothing.
        if (!hasFocus) {
            dialog.viewModel?.validateField("uid")
        }
    }
}
