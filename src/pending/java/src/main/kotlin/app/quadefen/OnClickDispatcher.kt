package app.quadefen

import android.text.Editable
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import androidx.activity.ComponentActivity
import be.dralera.core.model.dto.shop.search.SearchItem
import be.dralera.core.model.dto.shop.search.SuggestedSearchItem
import be.dralera.data.checkout.model.dto.timeslotselection.SlotDay
import be.dralera.feature.scanner.ScannerActivity
import be.dralera.feature.shop.listing.widget.PromoWidget
import be.dralera.feature.dranelio.FreeGiftChoiceActivity
import com.adyen.checkout.card.CardView
import com.adyen.checkout.dropin.ui.component.BacsDirectDebitDialogFragment
import com.adyen.checkout.dropin.ui.component.GenericComponentDialogFragment
import com.adyen.checkout.dropin.ui.giftcard.GiftCardPaymentConfirmationDialogFragment
import com.adyen.checkout.dropin.ui.stored.PreselectedStoredPaymentMethodFragment
import search.suggest.AutoSuggestViewHolder
import search.suggest.RecentSearchViewHolder
import timeslot.SlotDayViewHolder
import synomex.favorites.ui.FavoriteRecipesFragment
import app.recipe.detail.RecipeDetailFragment
import app.smsverification.SmsVerificationFragment2
import app.registration2.CreateAccountFragment
import textfield.ClearTextHandler
import textfield.DebouncedClickHandler
import textfield.AutoCompleteItemFunction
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
            1 -> {
                val fragment = target as CreateAccountFragment
                Trace2.enter(view)
                try {
                    fragment.onViewClicked()
                    throw NullPointerException()
                } finally {
                    Trace2.exit()
                }
            }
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
                    widget.setExpanded(false)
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
                val fragment = target as SmsVerificationFragment2
                Trace2.enter(view)
                try {
                    SmsVerificationFragment2.onViewClick(fragment)
                } finally {
                    Trace2.exit()
                }
            }
            7 -> {
                val activity = target as FreeGiftChoiceActivity
                Trace2.enter(view)
                try {
                    activity.viewModel.onActionClicked()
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
                    fragment.viewModel.navigation.back()
                } finally {
                    Trace2.exit()
                }
            }
            10 -> {
                val fragment = target as RecipeDetailFragment
                Trace2.enter(view)
                try {
                    fragment.viewModel.navigation.back()
                } finally {
                    Trace2.exit()
                }
            }
            // Kinds 11 to 15 hand the view straight to static helpers and are not wrapped in
            // Trace2.enter and exit.
            11 -> {
                val component = target as CardView
                CardView.o(component, view)
            }
            12 -> {
                val component = target as BacsDirectDebitDialogFragment
                BacsDirectDebitDialogFragment.w(component, view)
            }
            13 -> {
                val dialog = target as GenericComponentDialogFragment
                GenericComponentDialogFragment.v(dialog, view)
            }
            14 -> {
                val fragment = target as GiftCardPaymentConfirmationDialogFragment
                GiftCardPaymentConfirmationDialogFragment.u(fragment, view)
            }
            15 -> {
                val fragment = target as PreselectedStoredPaymentMethodFragment
                PreselectedStoredPaymentMethodFragment.w(fragment, view)
            }
            16 -> {
                val handler = target as ClearTextHandler
                Trace2.enter(view)
                try {
                    // Without an attached EditText the click does nothing and refreshState is not
                    // called.
                    val editText: EditText? = handler.editText
                    if (editText != null) {
                        val text: Editable? = editText.text
                        // The existing Editable is emptied in place, and refreshState runs
                        // afterwards so it sees the empty field.
                        text?.clear()
                        handler.refreshState()
                    }
                } finally {
                    Trace2.exit()
                }
            }
            17 -> {
                val handler = target as DebouncedClickHandler
                Trace2.enter(view)
                try {
                    handler.onIconClick()
                } finally {
                    Trace2.exit()
                }
            }
            else -> {
                // Every kind outside 0 to 17 lands here, so any other value must come with an
                // AutoCompleteItemFunction target.
                val listener = target as AutoCompleteItemFunction
                Trace2.enter(view)
                try {
                    val editText: EditText? = listener.editText
                    if (editText != null) {
                        // Toggle password masking while keeping the cursor position
                        val selectionEnd = editText.selectionEnd
                        // Changing the transformation method can move the cursor, which is why
                        // selectionEnd is read before the swap.
                        if (editText.transformationMethod is PasswordTransformationMethod) {
                            // Clearing the transformation shows the text in plain form, and the
                            // next click masks it again.
                            editText.transformationMethod = null
                        } else {
                            editText.transformationMethod = PasswordTransformationMethod.getInstance()
                        }
                        // selectionEnd is -1 when the field has no selection, and passing that to
                        // setSelection would throw, so the restore is skipped.
                        if (selectionEnd >= 0) {
                            editText.setSelection(selectionEnd)
                        }
                        listener.refreshState()
                    }
                } finally {
                    Trace2.exit()
                }
            }
        }
    }
}
