/*
 * Binds a button that trades places with a progress container while loading: an observable Boolean
 * decides which of the two is shown, and a click marks the holder as loading and passes the
 * section's code to the holder's contract. Setters store a value, set a dirty bit and request a
 * rebind. Only the loading observable is registered for change callbacks, which arrive through
 * onFieldChange. executeBindings updates visibility only for the loading and initial bits, while
 * state and holder are read at click time.
 */
package app.ui.binding2

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R.id
import app.orderdetails.AddAllProductsViewHolder
import be.dralera.core.view.CenterIconButton
import be.dralera.my.R
import callback.OnClickCallback
import order.sections.OrderHeaderSection

class ProgressButtonBinding private constructor(
    view: View,
    bindingComponent: DataBindingComponent?,
    bindings: Array<out Any?>
) : ProgressButtonBindingBase(1, view, bindingComponent), OnClickCallback.Listener {

    // Bit 1: loading status, 2: state, 4: holder, 8: initial binding
    var dirtyFlags = -1L
    val button: CenterIconButton
    val progressContainer: FrameLayout
    val clickCallback: OnClickCallback

    /**
     * viewsWithIds places the progress bar at index 3 of the four mapped views; indices 0 to 2 are
     * the root frame, the button and the progress container taken in init.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) :
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewsWithIds))

    init {
        val progressBar = bindings[3] as ProgressBar
        (bindings[0] as FrameLayout).setTag(null)
        button = bindings[1] as CenterIconButton
        button.setTag(null)
        progressContainer = bindings[2] as FrameLayout
        progressContainer.setTag(null)
        view.setTag(id.dataBinding, this)
        clickCallback = OnClickCallback(this, 1)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (114 == variableId) {
            setState(value as OrderHeaderSection?)
        } else if (60 == variableId) {
            // Id 60 stores the holder inline and marks bit 4, which no view update depends on.
            viewModel = value as AddAllProductsViewHolder?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
            }
            notifyPropertyChanged(60)
            requestRebind()
        } else {
            if (71 != variableId) {
                return false
            }
            @Suppress("UNCHECKED_CAST")
            setLoadingStatus(value as ObservableField<Boolean>?)
        }
        return true
    }

    override fun setState(section: OrderHeaderSection?) {
        state = section
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(114)
        requestRebind()
    }

    fun setLoadingStatus(status: ObservableField<Boolean>?) {
        // Registering at local id 0 before storing lets later set calls on the observable reach
        // onFieldChange and mark bit 1; passing null leaves nothing observed.
        updateRegistration(0, status)
        loading = status
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(71)
        requestRebind()
    }

    override fun onCallbackClick(view: View, sourceId: Int) {
        val currentState = state
        val currentHolder = viewModel
        // Both state and holder must be set, otherwise the click does nothing.
        if (currentHolder != null && currentState != null) {
            val code = currentState.code
            currentHolder.isLoading.set(true)
            currentHolder.contract.showMessage(code)
        }
    }

    public override fun executeBindings() {
        val flags = synchronized(this) {
            val pending = dirtyFlags
            dirtyFlags = 0L
            pending
        }
        val status = this.loading
        // 9 is the loading bit plus the initial bit.
        val statusFlags = 9L and flags
        var loading = false
        var notLoading = false
        if (statusFlags != 0L) {
            // safeUnbox turns a missing status or a null value into false, so the button shows and
            // the progress container hides; a true value flips both.
            loading = ViewDataBinding.safeUnbox(if (status != null) status.get() else null)
            notLoading = ViewDataBinding.safeUnbox(!loading)
        }
        if ((flags and 8L) != 0L) {
            button.setOnClickListener(clickCallback)
        }
        if (statusFlags != 0L) {
            setVisible(button, notLoading)
            setVisible(progressContainer, loading)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        var changed = false
        if (localFieldId != 0) {
            return false
        }
        value as ObservableField<*>?
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
                changed = true
            }
        }
        return changed
    }

    companion object {
        val viewsWithIds = SparseIntArray()

        init {
            viewsWithIds.put(R.id.product_progress_bar, 3)
        }
    }
}
