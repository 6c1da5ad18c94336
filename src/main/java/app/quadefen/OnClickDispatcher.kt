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
import tracing.Trace2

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
                // Trace2.enter and exit bracket the action, and finally makes exit run even when
                // the action throws, so the two calls stay paired.
                Trace2.enter(view)
                try {
                    // If the fragment has no dialog, the click does nothing.
                    fragment.dialog?.dismiss()
                } finally {
                    Trace2.exit()
                }
            }
            // Kind 1 (a create-account click whose handler exists in no version of the tree) is
            // built nowhere and left out.
            2 -> {
                // Closes the scanner the same way as the back button would.
                val activity: ComponentActivity = target as ScannerActivity
                Trace2.enter(view)
                try {
                    activity.onBackPressed()
                } finally {
                    Trace2.exit()
                }
            }
            3 -> {
                val widget = target as PromoWidget
                Trace2.enter(view)
                try {
                    widget.setPromoVisible(false)
                } finally {
                    Trace2.exit()
                }
            }
            4 -> {
                val holder = target as AutoSuggestViewHolder
                Trace2.enter(view)
                try {
                    val item: SuggestedSearchItem? = holder.binding.item
                    // An adapterPosition of -1 means the holder is not bound to a position, for
                    // example after removal, so such clicks are dropped, as are clicks before an
                    // item is bound.
                    if (item != null && holder.adapterPosition != -1) {
                        holder.onItemClick(item)
                    }
                } finally {
                    Trace2.exit()
                }
            }
            5 -> {
                val holder = target as RecentSearchViewHolder
                Trace2.enter(view)
                try {
                    val item: SearchItem? = holder.binding.item
                    // Same guard as the suggestion list: no bound item or no position means no
                    // action.
                    if (item != null && holder.adapterPosition != -1) {
                        holder.onItemClick(item)
                    }
                } finally {
                    Trace2.exit()
                }
            }
            6 -> {
                val fragment = target as StaticComponentSmsVerificationFragment
                Trace2.enter(view)
                try {
                    StaticComponentSmsVerificationFragment.showResendOrCancelDialog(fragment)
                } finally {
                    Trace2.exit()
                }
            }
            7 -> {
                val activity = target as FreeGiftChoiceActivity
                Trace2.enter(view)
                try {
                    activity.viewModel.value.onBasketUpdated()
                } finally {
                    Trace2.exit()
                }
            }
            8 -> {
                val holder = target as SlotDayViewHolder
                Trace2.enter(view)
                try {
                    val day: SlotDay? = holder.binding.day
                    // A holder whose binding has no day yet ignores the click.
                    if (day != null) {
                        holder.onDayClick(day)
                    }
                } finally {
                    Trace2.exit()
                }
            }
            9 -> {
                val fragment = target as FavoriteRecipesFragment
                Trace2.enter(view)
                try {
                    fragment.handleBackPressed()
                } finally {
                    Trace2.exit()
                }
            }
            10 -> {
                val fragment = target as RecipeDetailFragment
                Trace2.enter(view)
                try {
                    fragment.recipeDetailViewModel.onBack()
                } finally {
                    Trace2.exit()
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
