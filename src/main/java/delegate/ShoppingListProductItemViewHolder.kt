/*
 * Binds a product row in the shopping list. When the item is checked, the brand name and product
 * name are struck through, and the price, title, detail and label views are dimmed to half alpha.
 * The two-character note input passes typed text to a watcher, attached only while the input is
 * focused, which restarts a delayed coroutine in the lifecycle scope on each change. Non-zero text
 * is reported as an update after one second. Empty or zero text is reported as a change after two
 * seconds, and the field is refilled from the model. The editor action cancels the pending job and
 * acts at once.
 */
package delegate

import android.text.InputFilter
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import app.binding.combine.setDebouncedClickListener
import app.data2.EditorActionListener
import app.databinding.items.ShoppingListBaseBinding
import app.ui.textfield.TextFieldHelper
import be.dralera.feature.synomex.shopping.BR
import shoppinglist.ProductItemModel
import contract.ShoppingListActions
import textwatcher.LengthLimitTextWatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import viewholder.BaseProductViewHolder
import ui.databinding.bindViewModel

class ShoppingListProductItemViewHolder(
    private val binding: ShoppingListBaseBinding,
    private val contract: ShoppingListActions,
    private val lifecycleScope: LifecycleCoroutineScope
) : BaseProductViewHolder<ProductItemModel>(binding.root) {
    /**
     * Holds the single pending delayed update, which every keystroke cancels and replaces.
     */
    internal var updateJob: Job? = null
    private val textFieldHelper = TextFieldHelper()

    override fun bind(model: ProductItemModel) {
        binding.bindViewModel(BR.viewModel, model)
        val filterArray = arrayOfNulls<InputFilter>(1)
        filterArray[0] = InputFilter.LengthFilter(FREE_TEXT_LENGTH)
        binding.noteInput.filters = filterArray
        val shoppingListItem = model.item

        // New spannables are built on each bind, so spans from an earlier item cannot carry over.
        val spannableStringTitle = SpannableString(shoppingListItem.brandName)
        val spannableStringDetails = SpannableString(shoppingListItem.name)
        val firebaseButton = shoppingListItem.checked
        // Alphas are set in both branches, so a recycled holder never keeps the dimmed state of a
        // previously checked item.
        if (firebaseButton) {
            binding.priceView.alpha = 0.5f
            binding.titleView.alpha = 0.5f
            binding.detailView.alpha = 0.5f
            binding.labelView.alpha = 0.5f
            spannableStringTitle.setSpan(StrikethroughSpan(), 0, shoppingListItem.brandName.length, 0)
            spannableStringDetails.setSpan(StrikethroughSpan(), 0, shoppingListItem.name.length, 0)
        } else {
            binding.priceView.alpha = 1f
            binding.titleView.alpha = 1f
            binding.detailView.alpha = 1f
            binding.labelView.alpha = 1f
        }

        binding.titleView.text = spannableStringTitle
        binding.detailView.text = spannableStringDetails
        binding.checkBox.setDebouncedClickListener { contract.onItemChecked(model) }
        val textWatcher = LengthLimitTextWatcher {
            updateJob?.cancel()
            // A job is only launched here, and its delay lets later keystrokes cancel it before it
            // reports.
            updateJob = lifecycleScope.launch {
                // Empty or zero amounts are reset after a longer pause
                if (it.isNotEmpty() && it != "0" && it != "00") {
                    delay(DELAY_MILLIS)
                    contract.onFreeTextUpdated(model, it)
                } else {
                    delay(DELAY_MILLIS_LONG)
                    contract.onFreeTextChanged(it)
                    // Restores the model's amount text. For example, "00" waits 2000 ms and then
                    // reverts to the stored amount.
                    binding.noteInput.setText(model.amountText())
                }

            }
        }
        // Attaching the watcher only on focus keeps text set while the input is unfocused from
        // starting update jobs.
        binding.noteInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.noteInput.addTextChangedListener(textWatcher)
            } else {
                binding.noteInput.removeTextChangedListener(textWatcher)
                // This only drops the reference, so an already launched job is not cancelled and
                // still runs after its delay.
                updateJob = null
            }
        }

        binding.noteInput.setOnEditorActionListener(EditorActionListener(6, 1) {
            // Cancels the pending delayed job, so the immediate action is not followed by a second
            // report.
            updateJob?.cancel()
            // For example, "0" is reported as a change and the field is reset to the model's
            // amount, while "12" is submitted.
            if (binding.noteInput.text.isEmpty() || binding.noteInput.text.toString() == "0" || binding.noteInput.text.toString() == "00") {
                contract.onFreeTextChanged(binding.noteInput.text.toString())
                binding.noteInput.setText(model.amountText())
            } else {
                contract.onFreeTextSubmitted(model, binding.noteInput.text.toString())
            }
        })
        textFieldHelper.applyInputState(binding.noteInput, model)
    }

    companion object {
        /**
         * Matches the LengthFilter, so at most two characters, such as "99", can be entered.
         */
        const val FREE_TEXT_LENGTH = 2
        const val DEFAULT = 0
        const val DELAY_MILLIS = 1000L
        const val DELAY_MILLIS_LONG = 2000L
    }
}
