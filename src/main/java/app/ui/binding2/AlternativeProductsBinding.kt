/*
 * Binds a cart product view model to the alternative products layout. The action button is enabled
 * from the quantities LiveData map, and its clicks go to onReplaceProductClick. setListState or a
 * quantities change sets a dirty bit and calls requestRebind. executeBindings then takes and
 * clears the bits under the lock, moves the LiveData observation in slot 0 to the current model
 * and updates the button. The secondary constructor fills the view array with mapBindings.
 */
package app.ui.binding2

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R.id
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.cart.ui.CartProductViewModel
import app.listener.ClickListener
import be.dralera.my.R
import be.dralera.my.databinding.FragmentAlternativeProductsBinding

/**
 * Views come from the mapped array: 0 is the root, 1 the action button, 2 the list, 3 the bottom
 * bar container, 4 the divider and 5 the progress bar.
 */
class AlternativeProductsBinding private constructor(
        bindingComponent: DataBindingComponent?, view: View, os: Array<Any?>
) : FragmentAlternativeProductsBinding(bindingComponent, view, os[1] as Button, os[2] as RecyclerView), ClickListener.ViewAction {
    /**
     * Created once with id 1 and this as the action, so every click lands in onViewClicked; it is
     * attached to the button only when executeBindings sees the full-rebind bit 4.
     */
    val callback: ClickListener
    /**
     * Bit 1 means the quantities changed, 2 means the state was replaced and 4 means a full
     * rebind. -1 marks every bit pending until init calls invalidateAll().
     */
    var dirtyFlags: Long = -1

    init {
        val bar = os[5] as ProgressBar
        val bottomBarContainer = os[3] as ConstraintLayout
        val view2 = os[4] as View
        actionButton.tag = null
        val mboundView0 = os[0] as ConstraintLayout
        mboundView0.tag = null
        // Storing this under the dataBinding tag lets the data binding library find this binding
        // again from the root view.
        view.setTag(id.dataBinding, this)
        callback = ClickListener(this, 1)
        // Must follow the callback assignment: it replaces the initial -1 with 4 and schedules the
        // first pass, which attaches callback.
        invalidateAll()
    }

    /**
     * The view and id arguments are ignored, and with no state set the click does nothing.
     */
    override fun onViewClicked(view: View?, i: Int) {
        listState?.onReplaceProductClick()
    }

    /**
     * Only variable id 217 is handled; any other id returns false so the caller knows the variable
     * was not taken.
     */
    override fun setVariable(i: Int, other: Any?): Boolean {
        if (217 != i) {
            return false
        }
        setListState(other as CartProductViewModel?)
        return true
    }

    /**
     * Sets bit 2 instead of binding at once; the new model is read on the pass that requestRebind
     * schedules.
     */
    override fun setListState(viewModel: CartProductViewModel?) {
        listState = viewModel
        synchronized(this) { dirtyFlags = dirtyFlags or 2 }
        notifyPropertyChanged(217)
        requestRebind()
    }

    /**
     * Field id 0 marks the quantities changed with bit 1 and returns true; other field ids return
     * false and leave the bits alone.
     */
    fun onChangeStateProductHandlerProductQuantities(liveData: MutableLiveData<*>?, i: Int): Boolean = when (i) {
            0 -> synchronized(this) { dirtyFlags = dirtyFlags or 1; true }
        else -> false
    }

    /**
     * Slot 0 is the quantities LiveData registered in executeBindings; any other slot reports no
     * change.
     */
    override fun onFieldChange(i: Int, any: Any?, i2: Int): Boolean = when (i) {
        0 -> onChangeStateProductHandlerProductQuantities(any as MutableLiveData<*>?, i2)
        else -> false
    }

    override fun executeBindings() {
        val j: Long
        var enabled = false
        synchronized(this) {
            j = dirtyFlags
            // Read and clear under the lock, so bits set while executeBindings() runs are kept for the next
            // pass.
            dirtyFlags = 0
        }
        // Mask 7 holds all three dirty bits, so any change re-reads the model's quantities.
        if (j and 7 != 0L) {
            val liveData: LiveData<*>? = listState?.productHandler?.quantityLiveData
            // Re-registering slot 0 moves observation to the current model's LiveData, or stops it
            // when that is null; later changes return through onFieldChange with slot 0.
            updateLiveDataRegistration(0, liveData)
            val qtiesHashMap = liveData?.value as HashMap<*, *>?
            // Enabled unless the quantities map is present and empty
            enabled = qtiesHashMap?.isEmpty() != true
        }
        // Examples: a null model or null value gives enabled true, an empty map gives false, and a
        // map with one entry gives true.
        if (j and 7 != 0L) actionButton.isEnabled = enabled
        // Only a full rebind sets the listener, since callback never changes after init.
        if (j and 4 != 0L) actionButton.setOnClickListener(callback)
    }

    /**
     * Any nonzero value, including the initial -1, counts as pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Assigning 4 drops the other bits, which is enough because mask 7 includes 4 and runs every
     * step.
     */
    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 4 }
        requestRebind()
    }

    companion object {
        /**
         * Maps layout ids to array indexes 2 to 5 for mapBindings.
         */
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.alternative_products_list, 2)
            sViewsWithIds.put(R.id.bottom_bar_container, 3)
            sViewsWithIds.put(R.id.divider, 4)
            sViewsWithIds.put(R.id.alternative_products_progress, 5)
        }
    }

    /**
     * mapBindings gets 6 slots, one for each index read by the primary constructor.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds))
}
