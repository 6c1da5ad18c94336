/*
 * Shows a bottom sheet for one of three checkout steps and routes its three buttons by that step.
 * newInstance packs the step, two promotion strings and a postal code into the arguments bundle.
 * onViewCreated reads them back, binds the step and a subtitle with part of it in bold, and wires
 * the click handlers. The handlers work through two activity-scoped view models: the cart one
 * handles resume, guest checkout, analytics and loading, and the checkout one handles postal-code
 * changes, status messages and redirects. A completed event from the cart view model also closes
 * the sheet.
 */
package app.cart.ui

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.binding.combine.observeNonNull
import app.binding.combine.setDebouncedClickListener
import app.dalvinor.ContinueAsGuestButtonClicked
import app.dalvinor.GuestPromoOverlayYesButtonClicked
import app.misc.MiscUtils
import app.ui.base.BaseBottomSheetFragment
import app.ui.binding2.GuestCheckoutBinding
import be.dralera.core.model.dto.checkout.RedirectionInfo
import app.checkout.CheckoutStep as GuestBottomSheetType
import be.dralera.my.R
import checkout4.CheckoutViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog

class GuestCheckoutBottomSheet : BaseBottomSheetFragment() {

  companion object Factory {
    /**
     * The empty-string defaults keep both promotion arguments non-null, while the postal code may
     * stay null.
     */
    fun newInstance(
        type: GuestBottomSheetType,
        promotionCode: String = "",
        promotionValue: String = "",
        postalCode: String? = null
    ): GuestCheckoutBottomSheet {
      val sheet = GuestCheckoutBottomSheet()
      sheet.arguments = bundleOf(
          "be.dralera.my.checkout.bottom.sheet.type" to type,
          "be.dralera.my.checkout.bottom.sheet.promo.code" to promotionCode,
          "be.dralera.my.checkout.bottom.sheet.promo.value" to promotionValue,
          "be.dralera.my.checkout.bottom.sheet.postal.code" to postalCode
      )
      return sheet
    }
  }

  private lateinit var binding: GuestCheckoutBinding

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
    val bind = DataBindingUtil.inflate<GuestCheckoutBinding>(inflater, R.layout.fragment_guest_checkout_bottom_sheet, container, false)
    // Kept for onViewCreated; because the field is lateinit, reading it before createBinding has
    // run throws.
    binding = bind
    return bind
  }

  override fun getTheme(): Int {
    return R.style.BottomSheetTheme
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // Uses the same theme as getTheme; the show listener then fully expands the sheet and locks
    // dragging.
    val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetTheme)
    dialog.setOnShowListener(BottomSheetShowListener(this, dialog))
    return dialog
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Touches outside the sheet do not close it, so only a button or an event can dismiss it.
    dialog?.setCanceledOnTouchOutside(false)
    // A missing type falls back to BEGIN_CHECKOUT, and a value of any other type makes the cast
    // throw.
    val type = (arguments?.getSerializable("be.dralera.my.checkout.bottom.sheet.type") ?: GuestBottomSheetType.BEGIN_CHECKOUT) as GuestBottomSheetType
    binding.setCheckoutStep(type)
    val promotionValue = arguments?.getString("be.dralera.my.checkout.bottom.sheet.promo.code")
    // The postal-code argument is stored as the checkout view model's pendingSource before any
    // button can be clicked.
    bottomSheetViewModel.pendingSource = arguments?.getString("be.dralera.my.checkout.bottom.sheet.postal.code")

    val promotionCode = arguments?.getString("be.dralera.my.checkout.bottom.sheet.promo.value")
    // The subtitle is formatted with promotionCode first and promotionValue second; promotionValue
    // is then the substring made bold.
    val description = resources.getString(R.string.guest_checkout_your_details_bottom_sheet_subtitle, promotionCode, promotionValue)
    val textToBold = SpannableString(description)
    MiscUtils.boldText(textToBold, promotionValue)

    binding.promoView.text = textToBold

    // On the postal-code step, closing still sets postalCodeChangeRequested, just as the login
    // button does for that step.
    binding.closeButton.setDebouncedClickListener() {
      if (type == GuestBottomSheetType.CHANGE_POSTAL_CODE) {
        bottomSheetViewModel.postalCodeChangeRequested.value = true
      }
      dismiss()
    }

    // The order differs by step: BEGIN_CHECKOUT dismisses and then resumes, while the other two
    // steps set their live data before dismissing.
    binding.loginButton.setDebouncedClickListener() {
      when (type) {
        GuestBottomSheetType.BEGIN_CHECKOUT -> {
          dismiss()
          checkoutViewModel.resume()
        }
        GuestBottomSheetType.CHANGE_POSTAL_CODE -> {
          bottomSheetViewModel.postalCodeChangeRequested.value = true
          dismiss()
        }
        GuestBottomSheetType.APPLY_PROMO -> {
          checkoutViewModel.analyticsTracker.track(GuestPromoOverlayYesButtonClicked(), null)
          bottomSheetViewModel.statusMessage.value = promotionValue
          dismiss()
        }
      }
    }

    // BEGIN_CHECKOUT is the only branch here that leaves the sheet open; the completedEvent
    // observer below is the code shown that can close it afterwards.
    binding.primaryButton.setDebouncedClickListener() {
      when (type) {
        GuestBottomSheetType.BEGIN_CHECKOUT -> {
          checkoutViewModel.analyticsTracker.track(ContinueAsGuestButtonClicked(), null)
          checkoutViewModel.continueAsGuest()
        }
        GuestBottomSheetType.CHANGE_POSTAL_CODE -> {
          dismiss()
          bottomSheetViewModel.handleRedirect(RedirectionInfo.Redirect(0, false))
        }
        GuestBottomSheetType.APPLY_PROMO -> dismiss()
      }
    }

    // Dismisses only when getContentIfNotHandled returns content, so an event that has already
    // been handled does not close the sheet again.
    checkoutViewModel.completedEvent.observeNonNull(viewLifecycleOwner) {
      if (it.getContentIfNotHandled() != null) {
        dismiss()
      }
    }

    // The cart's loading state drives the activity's progress dialog while the sheet is open.
    checkoutViewModel.isLoading.observeNonNull(viewLifecycleOwner, FragmentDialogToggle(this))
  }

  /**
   * Both view models come from the activity's ViewModelProvider with the base class's
   * viewModelFactory, so the sheet shares them with the activity. Because they are lazy, the first
   * read must happen while the sheet is attached, since requireActivity throws otherwise.
   */
  private val checkoutViewModel: CartViewModel by lazy {
    ViewModelProvider(requireActivity(), viewModelFactory).get(CartViewModel::class.java)
  }

  private val bottomSheetViewModel: CheckoutViewModel by lazy {
    ViewModelProvider(requireActivity(), viewModelFactory).get(CheckoutViewModel::class.java)
  }
}
