/*
 * Binds one static home component to a row: an icon, two text views and a clickable content view.
 * Setters store the component or the view holder, raise a dirty bit and request a rebind, and
 * executeBindings later pushes the component's fields into the views. The view holder is bound to
 * no view; it is read only in onViewClicked, which hands the current component to the holder's
 * itemContract.
 */
package app.ui.binding2

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.home.adapter.StaticComponentViewHolder2
import app.listener.ClickListener
import be.dralera.core.model.dto.home.components.StaticComponent
import be.dralera.my.R
import androidx.databinding.adapters.TextViewBindingAdapter
import databinding.ItemHomeStaticComponentBinding

class ItemHomeStaticComponentBindingImpl private constructor(
    view: View,
    bindingComponent: DataBindingComponent?,
    bindings: Array<Any?> ) : ItemHomeStaticComponentBinding(view, bindings[1] as android.widget.ImageView,
    bindings[3] as android.widget.TextView, bindings[2] as android.widget.TextView, bindings[0] as androidx.constraintlayout.widget.ConstraintLayout, bindingComponent),
    ClickListener.ViewAction {

    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 for the component, 0x2 for actions,
     * 0x4 for a full refresh. Init replaces the starting -1 with 0x4.
     */
    var mDirtyFlags = -1L
    val mClickCallback: ClickListener

    init {
        icon.setTag(null)
        title.setTag(null)
        content.setTag(null)
        subtitle.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        mClickCallback = ClickListener(this, 1)
        invalidateAll()
    }

    constructor(view: View, bindingComponent: DataBindingComponent?) : this(view, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap))

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized (this) {
            dirtyFlags = mDirtyFlags
            // Copying and clearing under the lock means a setter called during binding raises
            // fresh bits and gets another pass.
            mDirtyFlags = 0
        }
        var staticComponentName: String? = null
        var staticComponentDrawableInt = 0
        var staticComponentTitle: String? = null
        val staticComponent = mComponent
        // 0x5 covers a new component and a full refresh. The 0x2 bit from setActions is outside
        // it, so a new view holder alone redraws nothing.
        val f = dirtyFlags and 0x5L
        if (f != 0L) {
            if (staticComponent != null) {
                // read staticComponent.message
                staticComponentName = staticComponent.message
                // read staticComponent.title
                staticComponentTitle = staticComponent.title
                // read staticComponent.drawableId
                val staticComponentDrawableId = staticComponent.drawableId
                // safeUnbox turns a null drawableId into 0. A null component also leaves 0 for the
                // icon and null for both texts.
                staticComponentDrawableInt = ViewDataBinding.safeUnbox(staticComponentDrawableId)
            }
        }
        if (f != 0L) {
            setImageRes(icon, staticComponentDrawableInt)
            // The title view shows the component's message, and subtitle shows its title.
            TextViewBindingAdapter.setText(title, staticComponentName)
            TextViewBindingAdapter.setText(subtitle, staticComponentTitle)
        }
        if (dirtyFlags and 0x4L != 0L) {
            content.setOnClickListener(mClickCallback)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized (this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            114 -> {
                this.mComponent = variable as StaticComponent?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                notifyPropertyChanged(114)
                requestRebind()
                return true
            }
            60 -> {
                setActions(variable as StaticComponentViewHolder2?)
                return true
            }
        }
        // Ids other than 114 and 60 return false, telling the caller this layout does not take
        // that variable.
        return false
    }

    fun setActions(actions: StaticComponentViewHolder2?) {
        this.mPresenter = actions
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(60)
        requestRebind()

    }

    override fun onViewClicked(view: View, position: Int) {
        val staticComponent = mComponent
        val actions = mPresenter
        // Both fields are read at click time. A null presenter or itemContract drops the click,
        // but a null component is still passed on.
        actions?.itemContract?.onStaticBound(staticComponent)
    }

    companion object {
        val viewIdMap = SparseIntArray()
        init {
            viewIdMap.put(R.id.item_static_component_arrow, 4)
        }
    }
}
