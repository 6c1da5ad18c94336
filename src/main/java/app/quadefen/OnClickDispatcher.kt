package app.quadefen

import android.view.View
import androidx.activity.ComponentActivity
import be.dralera.core.model.dto.shop.search.SearchItem
import be.dralera.core.model.dto.shop.search.SuggestedSearchItem
import be.dralera.data.checkout.model.dto.timeslotselection.SlotDay
import be.dralera.feature.scanner.ScannerActivity
import be.dralera.feature.shop.listing.widget.PromoWidget
import be.dralera.feature.dranelio.FreeGiftChoiceActivity
import search.suggest.AutoSuggestViewHolder
import search.suggest.RecentSearchViewHolder
import timeslot.SlotDayViewHolder
import synomex.favorites.ui.FavoriteRecipesFragment
import app.recipe.detail.RecipeDetailFragment
import app.smsverification.StaticComponentSmsVerificationFragment
import tracing.ApmHooks

// Click listener shared by several screens; [kind] selects the action run on [target].
class OnClickDispatcher(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    /**
     * Every branch casts target to the type its kind expects. A mismatched pair is only caught on
     * the first click, as a ClassCastException, not when the listener is built.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as QuadeFenBottomSheet
                // ApmHooks.enter and exit bracket the action, and finally makes exit run even when
                // the action throws, so the two calls stay paired.
                ApmHooks.enter(view)
                try {
                    // If the fragment has no dialog, the click does nothing.
                    fragment.dialog?.dismiss()
                } finally {
                    ApmHooks.exit()
                }
            }
            // Kind 1 (a create-account click whose handler exists in no version of the tree) is
            // built nowhere and left out.
            2 -> {
                // Closes the scanner the same way as the back button would.
                val activity: ComponentActivity = target as ScannerActivity
                ApmHooks.enter(view)
                try {
                    activity.onBackPressed()
                } finally {
                    ApmHooks.exit()
                }
            }
            3 -> {
                val widget = target as PromoWidget
                ApmHooks.enter(view)
                try {
                    widget.setPromoVisible(false)
                } finally {
                    ApmHooks.exit()
                }
            }
            4 -> {
                val holder = target as AutoSuggestViewHolder
                ApmHooks.enter(view)
                try {
                    val item: SuggestedSearchItem? = holder.binding.item
                    // An adapterPosition of -1 means the holder is not bound to a position, for
                    // example after removal, so such clicks are dropped, as are clicks before an
                    // item is bound.
                    if (item != null && holder.adapterPosition != -1) {
                        holder.onItemClick(item)
                    }
                } finally {
                    ApmHooks.exit()
                }
            }
            5 -> {
                val holder = target as RecentSearchViewHolder
                ApmHooks.enter(view)
                try {
                    val item: SearchItem? = holder.binding.item
                    // Same guard as the suggestion list: no bound item or no position means no
                    // action.
                    if (item != null && holder.adapterPosition != -1) {
                        holder.onItemClick(item)
                    }
                } finally {
                    ApmHooks.exit()
                }
            }
            6 -> {
                val fragment = target as StaticComponentSmsVerificationFragment
                ApmHooks.enter(view)
                try {
                    StaticComponentSmsVerificationFragment.showResendOrCancelDialog(fragment)
                } finally {
                    ApmHooks.exit()
                }
            }
            7 -> {
                val activity = target as FreeGiftChoiceActivity
                ApmHooks.enter(view)
                try {
                    activity.viewModel.value.onBasketUpdated()
                } finally {
                    ApmHooks.exit()
                }
            }
            8 -> {
                val holder = target as SlotDayViewHolder
                ApmHooks.enter(view)
                try {
                    val day: SlotDay? = holder.binding.day
                    // A holder whose binding has no day yet ignores the click.
                    if (day != null) {
                        holder.onDayClick(day)
                    }
                } finally {
                    ApmHooks.exit()
                }
            }
            9 -> {
                val fragment = target as FavoriteRecipesFragment
                ApmHooks.enter(view)
                try {
                    fragment.handleBackPressed()
                } finally {
                    ApmHooks.exit()
                }
            }
            10 -> {
                val fragment = target as RecipeDetailFragment
                ApmHooks.enter(view)
                try {
                    fragment.recipeDetailViewModel.onBack()
                } finally {
                    ApmHooks.exit()
                }
            }
            // Kinds 11 to 17 and the fallback branch of the merged listener ran Adyen drop-in and
            // material text-field internals (card view, dialog fragments, clear-text and
            // password-toggle end icons); the app builds this listener with kinds 0 and 2 to 10
            // only (0 and 6 today), so those library branches are left out and other kinds do
            // nothing.
        }
    }
}
