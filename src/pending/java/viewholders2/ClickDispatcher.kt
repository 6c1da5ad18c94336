package viewholders2

import analytics.TrackedEvent
import android.graphics.Point
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.combine.PopupBuilder
import app.binding.combine.TooltipHelper
import app.freegift.FreeGiftPopupDialogFragment
import payment.picker.CardPickerBottomSheet
import app.recipes.ui.RecipeNameDefault
import app.smsverification.SmsVerificationFragment
import be.dralera.core.model.dto.BadgeDto
import be.dralera.feature.timeslot.TimeSlotReservationActivity
import be.dralera.my.R
import com.adyen.checkout.dropin.ui.component.CardComponentDialogFragment
import com.adyen.checkout.dropin.ui.component.CashAppPayComponentDialogFragment
import com.adyen.checkout.dropin.ui.stored.PreselectedStoredPaymentMethodFragment
import feature.places.search.AutoCompleteViewHolder
import recipe.ingredients.ZalveRoIngredientsFragment
import recipes.search.RecipesSearchFragment
import tracking.ClickTrace

/** Shared click listener; [index] selects which handler runs against [target]. */
class ClickDispatcher(
    private val target: Any?,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Each index casts target to one fixed type, so pairing a target with the wrong index
        // throws ClassCastException on click.
        when (index) {
            0 -> {
                val holder = target as ItemSelectedViewHolder
                // The trace is closed in finally, so it ends even when the handler throws.
                ClickTrace.enter(view)
                try {
                    // A view already marked selected does not report its card again, and a null
                    // item is skipped.
                    if (!view.isSelected) {
                        holder.binding.item?.let { holder.onItemSelected(it) }
                    }
                } finally {
                    ClickTrace.exit()
                }
            }
            1 -> {
                val sheet = target as CardPickerBottomSheet
                ClickTrace.enter(view)
                try {
                    sheet.dismiss()
                } finally {
                    ClickTrace.exit()
                }
            }
            2 -> {
                val holder = target as AutoCompleteViewHolder
                ClickTrace.enter(view)
                try {
                    val item = holder.binding.item
                    // NO_POSITION means the holder is not bound to an adapter position, such as
                    // during removal, so the click is dropped.
                    if (item != null && holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                        holder.onItemClickListener(item)
                    }
                } finally {
                    ClickTrace.exit()
                }
            }
            3 -> {
                // A null badge is allowed and still shows a tooltip, with empty text.
                val badge = target as BadgeDto?
                ClickTrace.enter(view)
                try {
                    // The same small offset is used as both top and bottom margin of the tooltip.
                    val offset = view.getContext().getResources()
                        .getDimensionPixelOffset(R.dimen.small)
                    val text = badge?.getName() ?: ""
                    TooltipHelper.showTooltip(
                        PopupBuilder(
                            view, text, Gravity.CENTER,
                            size = Point(-2, -2),
                            margins = Rect(-1, offset, -1, offset)
                        )
                    )
                } finally {
                    ClickTrace.exit()
                }
            }
            4 -> {
                val fragment = target as SmsVerificationFragment
                ClickTrace.enter(view)
                try {
                    // The event is tracked before confirmPhone, so it is recorded even if
                    // confirming throws.
                    fragment.getViewModel().analyticsTracker.track(TrackedEvent(24, 0), null)
                    fragment.getViewModel().confirmPhone()
                } finally {
                    ClickTrace.exit()
                }
            }
            5 -> {
                val dialog = target as FreeGiftPopupDialogFragment
                ClickTrace.enter(view)
                try {
                    dialog.dismiss()
                } finally {
                    ClickTrace.exit()
                }
            }
            6 -> {
                val activity = target as TimeSlotReservationActivity
                ClickTrace.enter(view)
                try {
                    val viewModel = activity.getViewModel()
                    // The selection is emptied before selection is disabled, so nothing stays
                    // selected once the mode ends.
                    viewModel.selection.items.clear()
                    viewModel.selectionEnabled.set(false)
                } finally {
                    ClickTrace.exit()
                }
            }
            7 -> {
                val fragment = target as ZalveRoIngredientsFragment
                ClickTrace.enter(view)
                try {
                    fragment.viewModel.onServingChange(RecipeNameDefault)
                } finally {
                    ClickTrace.exit()
                }
            }
            8 -> {
                val fragment = target as RecipesSearchFragment
                ClickTrace.enter(view)
                try {
                    fragment.recipesViewModel.getSearchInput().clear()
                } finally {
                    ClickTrace.exit()
                }
            }
            // These handlers delegate fully without ClickTrace; any index outside 0 to 10,
            // negatives included, reaches the last branch.
            9 -> CardComponentDialogFragment.v(target as CardComponentDialogFragment, view)
            10 -> CashAppPayComponentDialogFragment.v(target as CashAppPayComponentDialogFragment, view)
            else -> PreselectedStoredPaymentMethodFragment.z(target as PreselectedStoredPaymentMethodFragment, view)
        }
    }
}
