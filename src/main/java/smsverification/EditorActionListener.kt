package smsverification

import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.registration2.CreateAccountFragment
import utils.StringUtils.toIntOrDefault as parseIntOrDefault
import app.productdetails.PackageStepperViewHolder
import app.misc.isTrue
import app.smsverification.StaticComponentSmsVerificationFragment

/**
 * listenerId selects the type that target is cast to. A mismatched target throws
 * ClassCastException. Id 0 and the else branch run the same send logic. Kinds kept: 0, 1, 3 and
 * the else branch (5); kinds 2 (account details, next field) and 4 (input form) named members and
 * a fragment that exist nowhere, and nothing builds them.
 */
class EditorActionListener(val target: Any, val listenerId: Int) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, i: Int, event: KeyEvent?): Boolean {
        var value = false
        when (listenerId) {
            0 -> {
                target as SmsVerificationFragment
                // Only the send action confirms. Other actions return false, so the default IME
                // handling still runs.
                if (i == EditorInfo.IME_ACTION_SEND) {
                    target.viewModel.confirmPhone()
                    // Clearing focus and then focusing the root moves focus off the code input.
                    target.binding.root.clearFocus()
                    target.binding.root.requestFocus()
                    value = true
                }
                return value
            }
            1 -> {
                target as CreateAccountFragment
                if (i == EditorInfo.IME_ACTION_DONE) {
                    target.binding.content.countryDropdown.requestFocus()
                    target.binding.viewModel?.dialogVisibility?.value = true
                    value = true
                }
                return value
            }
            3 -> {
                target as PackageStepperViewHolder
                if (i == EditorInfo.IME_ACTION_DONE) {
                    val binding = target.binding

                    // Extract numeric quantity from binding subtitle
                    val currentQuantityText = binding.subtitleObservable?.get()
                    if (currentQuantityText != null) {
                        // Text that cannot be parsed counts as 0 before the decrease is applied.
                        val currentQuantity: Int = parseIntOrDefault(0, currentQuantityText)
                        val newQuantity = target.quantityCalculator.applyThreshold(currentQuantity)

                        target.notifyQuantityChanged(newQuantity, notifyListener = true)

                        // Set the case flag if quantity is zero and the product is available by case
                        if (newQuantity == 0 && binding.productDetailsHeader?.productInfo?.isAvailableByCase.isTrue()) {
                            binding.seventhFlagObservable?.set(true)
                        }
                    }

                    // Editing ends even when the subtitle is null and the quantity stays
                    // unchanged.
                    target.onEditStateChanged.invoke(false, target.adapterPosition)
                    value = true
                }
                return value
            }
            else -> {
                target as StaticComponentSmsVerificationFragment
                if (i == EditorInfo.IME_ACTION_SEND) {
                    target.viewModel.confirmPhone()
                    target.binding.root.clearFocus()
                    target.binding.root.requestFocus()
                    value = true
                }
                return value
            }
        }
    }
}
