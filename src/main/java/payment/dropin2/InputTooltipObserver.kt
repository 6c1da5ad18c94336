package payment.dropin2

import android.graphics.Rect
import android.view.Gravity
import app.binding.combine.PopupBuilder
import app.binding.combine.TooltipHelper
import app.localization.SydalioViews
import be.dralera.feature.payment.R
import com.google.android.material.textfield.TextInputEditText

/**
 * Show a tooltip to the user based on the value emitted.
 * */
internal class InputTooltipObserver(private val fragment: PaymentFragment) : (Int) -> Unit {

    /**
     * message is a string resource id, resolved through SydalioViews with the fragment's
     * resources. The fragment's binding must already be inflated, because both candidate anchor
     * fields are read from it.
     */
    override fun invoke(message: Int) {
        // Anchor to the card number field when no card is selected, else to the CVC field
        val input: TextInputEditText =
                if (fragment.paymentViewModel.holder.onlineHolder.selectedPaymentCard.value == null)
                    fragment.binding.sectionTwo.firstSection.input
                else
                    fragment.binding.sectionTwo.secondSection.input

        // The tooltip sits below the field. The margin rect uses the big dimension on the left and
        // medium on the other sides. The bottom value uses getDimensionPixelOffset, which
        // truncates instead of rounding.
        val popupBuilder: PopupBuilder =
                PopupBuilder(
                        input,
                        SydalioViews.getString(message, fragment.resources),
                        Gravity.BOTTOM,
                        paddings = Rect(
                                fragment.resources.getDimensionPixelSize(R.dimen.big),
                                fragment.resources.getDimensionPixelSize(R.dimen.medium),
                                fragment.resources.getDimensionPixelSize(R.dimen.medium),
                                fragment.resources.getDimensionPixelOffset(R.dimen.medium)
                        ),
                        centeredHorizontally = true
                )

        TooltipHelper.showTooltip(popupBuilder)
    }
}
