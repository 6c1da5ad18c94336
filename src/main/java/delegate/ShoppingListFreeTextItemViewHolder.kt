/*
 * Binds a free-text shopping-list row. When the item is checked, its name is struck through and
 * dimmed, the checkbox reports checks, and a two-character input reports amount edits. Each
 * keystroke cancels the pending coroutine and starts a new one in the lifecycle scope, which
 * reports to the contract after a pause. The watcher is attached only while the input has focus,
 * through FreeTextFocusListener, which also clears updateJob. The editor action cancels any
 * pending job, then submits at once or resets the field for empty or zero input.
 */
package delegate

import android.text.InputFilter
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import androidx.lifecycle.LifecycleCoroutineScope
import app.databinding.items.ShoppingListItemBaseBinding
import app.data2.EditorActionListener
import app.ui.textfield.TextFieldHelper
import be.dralera.feature.synomex.shopping.BR
import shoppinglist.FreeTextItemModel
import contract.ShoppingListActions
import textwatcher.LengthLimitTextWatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import viewholder.BaseProductViewHolder
import app.binding.combine.setDebouncedClickListener
import ui.databinding.bindViewModel

class ShoppingListFreeTextItemViewHolder(
    private val binding: ShoppingListItemBaseBinding,
    private val contract: ShoppingListActions,
    private val lifecycleScope: LifecycleCoroutineScope
) : BaseProductViewHolder<FreeTextItemModel>(binding.root) {
    private val textFieldHelper = TextFieldHelper()
    /**
     * Public so that FreeTextFocusListener can clear it. It holds the one pending delayed update
     * for this holder.
     */
    var updateJob: Job? = null
    /**
     * Lets a delayed reset check that the holder has not been rebound to another model before it
     * writes to the input.
     */
    private var boundModel: FreeTextItemModel? = null

    override fun bind(model: FreeTextItemModel) {
        boundModel = model
        binding.bindViewModel(BR.viewModel, model)
        val filterArray = arrayOfNulls<InputFilter>(1)
        filterArray[0] = InputFilter.LengthFilter(FREE_TEXT_LENGTH)
        binding.freeTextInput.filters = filterArray
        val shoppingListItem = model.item

        val spannableString = SpannableString(shoppingListItem.name)
        var alphaChecked = 1.0f
        if (shoppingListItem.checked) {
            // The span runs from 0 to the name's length, so the whole name is struck through.
            spannableString.setSpan(StrikethroughSpan(), 0, shoppingListItem.name.length, 0)
            alphaChecked = 0.5f
        }
        binding.freeTextView.alpha = alphaChecked
        binding.freeTextView.text = spannableString
        binding.checkBox.setDebouncedClickListener { contract.onItemChecked(model) }
        val textWatcher = LengthLimitTextWatcher {
            updateJob?.cancel()
            updateJob = lifecycleScope.launch {
                // Empty or zero amounts are reset after a longer pause
                if (it.isNotEmpty() && it != "0" && it != "00") {
                    // A valid amount such as "3" is reported after 1000 ms unless another
                    // keystroke cancels it first.
                    delay(DELAY_MILLIS)
                    contract.onFreeTextUpdated(model, it)
                } else {
                    delay(DELAY_MILLIS_LONG)
                    contract.onFreeTextChanged(it)
                    // Skipped if the holder was rebound during the two-second wait, because the
                    // input now shows a different row. Otherwise, typing "0", for example,
                    // restores the model's amount text.
                    if (boundModel === model) binding.freeTextInput.setText(model.amountText())
                }
            }
        }

        // Each bind creates a new watcher and focus listener, which replaces the previous focus
        // listener on the input.
        binding.freeTextInput.onFocusChangeListener = FreeTextFocusListener(binding.freeTextInput, textWatcher, this)
        binding.freeTextInput.setOnEditorActionListener(EditorActionListener(6, 1) {
            updateJob?.cancel()
            // Applies the same empty, "0" and "00" test as the watcher, but at once and with no
            // delay.
            if (binding.freeTextInput.text.toString().isEmpty() || binding.freeTextInput.text.toString() == "0" || binding.freeTextInput.text.toString() == "00") {
                contract.onFreeTextChanged(binding.freeTextInput.text.toString())
                binding.freeTextInput.setText(model.amountText())
            } else {
                contract.onFreeTextSubmitted(model, binding.freeTextInput.text.toString())
            }

        })

        textFieldHelper.applyInputState(binding.freeTextInput, model)
    }

    companion object {
        /**
         * The maximum number of characters the input accepts, enforced by the LengthFilter set in
         * bind.
         */
        const val FREE_TEXT_LENGTH = 2
        const val DELAY_MILLIS = 1000L
        const val DELAY_MILLIS_LONG = 2000L
    }

}
