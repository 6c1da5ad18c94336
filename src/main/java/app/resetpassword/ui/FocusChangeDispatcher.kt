package app.resetpassword.ui

import android.view.View
import com.adyen.checkout.bacs.BacsDirectDebitInputView
import com.adyen.checkout.bcmc.BcmcView
import com.adyen.checkout.card.ui.AddressFormInput
import com.adyen.checkout.giftcard.GiftCardView
import createlist.CreateListDialogFragment

/**
 * One listener serves several targets: type picks the branch, and target must be the class that
 * branch casts to, or the first focus change throws ClassCastException.
 */
class FocusChangeDispatcher(private val target: Any, private val type: Int) : View.OnFocusChangeListener {

  @Suppress("LongMethod", "ComplexMethod")
  override fun onFocusChange(view: View, hasFocus: Boolean) {
    when (type) {
      0 -> {
        target as ResetPasswordFragment
        // On focus, the rules list is shown and scrolled to the field's bottom; on blur,
        // "password" is validated and the rules are hidden.
        if (hasFocus) {
          target.binding.recyclerView.setVisibility(View.VISIBLE)
          val bottom: Int = target.binding.secondLayout.getBottom()
          target.binding.scrollView.scrollTo(0, bottom)
        } else {
          target.viewModel.validateField("password")
          target.binding.recyclerView.setVisibility(View.GONE)
        }
      }
      1 -> {
        target as CreateListDialogFragment
        if (!hasFocus) {
          target.viewModel?.submitNewList()
        }
      }
      // Types 2 to 5 were Adyen's own focus listeners that R8 merged into this class. Those
      // lambdas are private to the Adyen views, which register them themselves; the app only
      // builds types 0 and 1.
      2 -> target as BacsDirectDebitInputView
      3 -> target as BcmcView
      4 -> target as AddressFormInput
      else -> target as GiftCardView
    }
  }
}
