/*
 * Shows one ProductSortOption on a Button and reports clicks to a ResultCallback. The setters
 * store the option in modifier and the callback in buttonState, set a dirty bit and request a
 * rebind. executeBindings later takes and clears the bits, then writes the option's name and
 * selected flag to the button. Clicks reach onViewClicked through clickListener, which reads both
 * fields at that moment.
 */
package app.ui.binding2

import android.view.View
import android.widget.Button
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import app.callbacks2.ResultCallback
import app.listener.ClickListener
import model.sortfilter.ProductSortOption
import androidx.databinding.adapters.TextViewBindingAdapter
import appbinding.ItemSingleSelectButtonListBinding

class ItemSingleSelectButtonListBindingImpl(
    root: View,
    bindingComponent: DataBindingComponent?
) : ItemSingleSelectButtonListBinding(
    bindingComponent,
    root,
    ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0] as Button?
), ClickListener.ViewAction {

    // bit 0: item, bit 1: callback, bit 2: listener setup
    @JvmField
    var _dirtyFlags = -1L

    @JvmField
    val clickListener: ClickListener

    init {
        actionButton.tag = null
        root.setTag(R.id.dataBinding, this)
        clickListener = ClickListener(this, 1)
        // Replaces the starting -1 with 0x4, so the first pass attaches clickListener and, with no
        // option yet, sets null text and an inactive button.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return (_dirtyFlags != 0L)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            _dirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (98 == variableId) {
            this.modifier = variable as ProductSortOption?
            synchronized(this) {
                _dirtyFlags = _dirtyFlags or 0x1L
            }
            notifyPropertyChanged(98)
            requestRebind()
        } else if (181 == variableId) {
            setActionCallback(variable as ResultCallback?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    fun setActionCallback(actionCallback: ResultCallback?) {
        this.buttonState = actionCallback
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x2L
        }
        notifyPropertyChanged(181)
        requestRebind()
    }

    override fun onViewClicked(view: View, index: Int) {
        val buttonModel = this.modifier
        val buttonState = this.buttonState
        // Reading the callback here means a callback change needs no view update. A missing
        // callback drops the click, and a null option is passed on as is.
        val isButtonStateNotNull = buttonState != null

        if (isButtonStateNotNull) {
            buttonState!!.onResult(buttonModel)
        }
    }

    override fun executeBindings() {
        var flags: Long
        // Taking and clearing the bits in one locked step keeps a bit set by a concurrent setter
        // for the next pass.
        synchronized(this) {
            flags = _dirtyFlags
            _dirtyFlags = 0
        }
        val selectorItem = this.modifier
        var buttonActive = false
        var buttonName: String? = null
        // 0x5 means an option change or a full invalidation. A callback-only change (0x2) skips
        // every step below.
        if ((0x5L and flags) != 0L) {
            if ((selectorItem != null)) {
                buttonName = selectorItem.name
                buttonActive = selectorItem.selected
            }
        }
        if ((flags and 0x4L) != 0L) {
            actionButton.setOnClickListener(clickListener!!)
        }
        if ((0x5L and flags) != 0L) {
            TextViewBindingAdapter.setText(actionButton, buttonName)
            actionButton.isActivated = buttonActive
        }
    }
}
