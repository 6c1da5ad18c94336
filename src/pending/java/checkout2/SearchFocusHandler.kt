/*
 * For a non-blank string, stores it as the mobile number, clears the status message, focuses the
 * password field and then hides the keyboard. Null or blank input does nothing.
 */
package checkout2

import android.view.View
import utils.Utils

internal class SearchFocusHandler(
		val fragment: OrderSummaryFragment
	) : Function1<String?, Unit> {
        override fun invoke(s: String?) {
            if (!s.isNullOrBlank()) {
                val summaryViewModel = fragment.getExpandStateContract()
                summaryViewModel.mobileNumberLiveData.value = s
                fragment.viewModel.value.statusMessage.value = ""
                val editText: View = fragment.binding.paymentWrapper.edtPassword
                editText.requestFocus()
                // Hiding runs 100 ms later, after the focus request has been made.
                editText.postDelayed({
                    Utils.hideKeyboardFrom(
                        editText.context,
                        editText
                    )
                }, 100L)
            }
        }
    }
