/*
 * Routes a click to one of nine handlers, chosen by the integer given at construction, and casts
 * the untyped target to the class that case expects. Each case wraps its work between
 * ApmHooks.onClickEnter and ApmHooks.onClickExit, with the exit in a finally block so it runs even
 * when the handler throws. Index and target type must be paired correctly: a target of the wrong
 * type fails with ClassCastException at click time, and an index outside the handled range throws
 * IllegalArgumentException.
 */
package viewholders2

import analytics.events2.LoyaltyTrackedEvent
import android.graphics.Point
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.combine.PopupBuilder
import app.binding.combine.TooltipHelper
import app.freegift.FreeGiftPopupDialogFragment
import payment.picker.CardPickerBottomSheet
import app.smsverification.SmsVerificationFragment
import be.dralera.core.model.dto.BadgeDto
import be.dralera.feature.timeslot.TimeSlotReservationActivity
import be.dralera.my.R

import feature.places.search.AutoCompleteViewHolder
import recipe.ingredients.ZalveRoIngredientsFragment
import recipes.search.RecipesSearchFragment
import tracing.ApmHooks

/** Shared click listener; [index] selects which handler runs against [target]. */
class ClickDispatcher(
    private val target: Any?,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            0 -> {
                // Index 0 comes from ItemSelectedViewHolder, which registers this dispatcher on
                // its container with itself as the target.
                val holder = target as ItemSelectedViewHolder
                ApmHooks.onClickEnter(view)
                try {
                    // A view that is already selected is ignored, so tapping the current choice
                    // does not call onItemSelected again; a null bound item is skipped as well.
                    if (!view.isSelected) {
                        holder.binding.item?.let { holder.onItemSelected(it) }
                    }
                } finally {
                    ApmHooks.onClickExit()
                }
            }
            1 -> {
                val sheet = target as CardPickerBottomSheet
                ApmHooks.onClickEnter(view)
                try {
                    sheet.dismiss()
                } finally {
                    ApmHooks.onClickExit()
                }
            }
            2 -> {
                val holder = target as AutoCompleteViewHolder
                ApmHooks.onClickEnter(view)
                try {
                    val item = holder.binding.item
                    // Fires only when an item is bound and the holder still has an adapter
                    // position; NO_POSITION means it has none, and the click is dropped.
                    if (item != null && holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                        holder.onItemClickListener(item)
                    }
                } finally {
                    ApmHooks.onClickExit()
                }
            }
            3 -> {
                // The badge may be null; the tooltip then falls back to empty text instead of
                // failing.
                val badge = target as BadgeDto?
                ApmHooks.onClickEnter(view)
                try {
                    val offset = view.getContext().getResources()
                        .getDimensionPixelOffset(R.dimen.small)
                    val text = badge?.name ?: ""
                    // Only the vertical padding is computed here; top and bottom both get the
                    // R.dimen.small pixel offset.
                    TooltipHelper.showTooltip(
                        PopupBuilder(
                            view, text, Gravity.CENTER,
                            size = Point(-2, -2),
                            paddings = Rect(-1, offset, -1, offset)
                        )
                    )
                } finally {
                    ApmHooks.onClickExit()
                }
            }
            4 -> {
                val fragment = target as SmsVerificationFragment
                ApmHooks.onClickEnter(view)
                try {
                    // The analytics event is tracked before confirmPhone runs, so it is recorded
                    // even if confirmation throws.
                    fragment.viewModel.analyticsTracker.track(LoyaltyTrackedEvent(24, 0), null)
                    fragment.viewModel.confirmPhone()
                } finally {
                    ApmHooks.onClickExit()
                }
            }
            5 -> {
                val dialog = target as FreeGiftPopupDialogFragment
                ApmHooks.onClickEnter(view)
                try {
                    dialog.dismiss()
                } finally {
                    ApmHooks.onClickExit()
                }
            }
            6 -> {
                val activity = target as TimeSlotReservationActivity
                ApmHooks.onClickEnter(view)
                try {
                    val viewModel = activity.viewModel
                    // Clears the selected items and then turns selection mode off, leaving the
                    // view model with no selection.
                    viewModel.selection.items.clear()
                    viewModel.selectionEnabled.set(false)
                } finally {
                    ApmHooks.onClickExit()
                }
            }
            7 -> {
                val fragment = target as ZalveRoIngredientsFragment
                ApmHooks.onClickEnter(view)
                try {
                    fragment.viewModel.onServingChange(true)
                } finally {
                    ApmHooks.onClickExit()
                }
            }
            8 -> {
                val fragment = target as RecipesSearchFragment
                ApmHooks.onClickEnter(view)
                try {
                    fragment.recipesViewModel.getSearchInput().clear()
                } finally {
                    ApmHooks.onClickExit()
                }
            }
            // Indexes 9 and up were the Adyen drop-in fragments' own click handlers, merged into
            // this class by R8; the real SDK wires those clicks itself.
            else -> throw IllegalArgumentException("Unknown index $index")
        }
    }
}
