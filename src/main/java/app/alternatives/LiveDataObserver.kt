/*
 * Implements one Observer class that serves several screens. It picks the screen by an integer
 * kind fixed at construction. onChanged casts the target to the class expected for that kind and
 * applies the emitted value to it. A target whose type doesn't match its kind throws
 * ClassCastException on the first emission.
 */
package app.alternatives

import androidx.lifecycle.Observer
import app.cart.gift.ProductChange
import listdetails.ListDetailsFragment
import app.misc.MiscUtils
import app.productdetails.otherinfo.OtherInfoFragment
import app.savings.ui.SavingsFragment
import autosuggest.ProductsSearchFragment
import com.adyen.checkout.components.PaymentComponentState
import com.adyen.checkout.components.model.payments.request.PaymentMethodDetails
import com.adyen.checkout.dropin.ActionHandler
import com.adyen.checkout.dropin.ui.base.BaseComponentDialogFragment
import com.adyen.checkout.dropin.ui.component.GooglePayComponentDialogFragment
import com.adyen.checkout.dropin.ui.paymentmethods.PaymentMethodListDialogFragment
import com.adyen.checkout.dropin.ui.viewmodel.PreselectedStoredPaymentViewModel
import com.adyen.checkout.issuerlist.IssuerListSpinnerView
import com.adyen.checkout.qrcode.QRCodeComponent
import com.adyen.checkout.qrcode.QRCodeView

class LiveDataObserver(
  private val target: Any,
  private val kind: Int
) : Observer<Any?> {
  /**
   * Any kind outside 0 to 11 falls through to the final else branch.
   */
  override fun onChanged(value: Any?) {
    when (kind) {
        // A null change passes a null product and a null implicitCancel to MiscUtils.isTrue.
        0 -> (target as FindAlternativesFragment).also {
            val change = value as ProductChange?
            it.adapter.setHighlightedProduct(change?.productDto, MiscUtils.isTrue(change?.implicitCancel))
        }
        1 -> (target as SavingsFragment).also {
            it.binding.donutProgress.setTopText(value as String?)
        }
        2 -> (target as ListDetailsFragment).also {
            val change = value as ProductChange?
            it.listDetailsAdapter.setFocusedProduct(change?.productDto, MiscUtils.isTrue(change?.implicitCancel))
        }
        // A null list is replaced with an empty ArrayList, so the adapter is cleared instead of
        // receiving null.
        3 -> (target as OtherInfoFragment).also {
            it.adapter.updateItems(value as List<Nothing>? ?: ArrayList())
        }
        // The emitted value is ignored; any emission reloads the default search items.
        4 -> (target as ProductsSearchFragment).also {
            it.viewModel.loadDefaultSearchItems()
        }
        // Kinds 5 to 12 were Adyen's own observers that R8 merged into this class. Those lambdas
        // are private to the Adyen classes, which register them themselves; the app only builds
        // kinds 0 and 1.
        5 -> target as ActionHandler
        6 -> target as BaseComponentDialogFragment
        7 -> target as GooglePayComponentDialogFragment
        8 -> target as PaymentMethodListDialogFragment
        9 -> (target as PreselectedStoredPaymentViewModel).also {
            @Suppress("UNCHECKED_CAST")
            it.componentStateChanged(value as PaymentComponentState<in PaymentMethodDetails>)
        }
        10 -> target as IssuerListSpinnerView<*, *>
        11 -> target as QRCodeComponent
        else -> target as QRCodeView
    }
  }
}
