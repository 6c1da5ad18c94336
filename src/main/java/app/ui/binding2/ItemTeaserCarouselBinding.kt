/*
 * Binds a teaser carousel item whose only kept view is the root, which gets a click listener on a
 * full refresh. Setting the teaser item or the view holder only raises a bit and requests a
 * rebind. Both are read when a click arrives: a DeepLinkData is built from the teaser's link and a
 * source label, then passed to the holder's itemContract.
 */
package app.ui.binding2

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.home.adapter.TeaserItemViewHolder
import app.listener.ClickListener
import be.dralera.core.model.dto.home.TeaserItem
import be.dralera.my.R
import deeplink.DeepLinkData

class ItemTeaserCarouselBinding(view: View, bindingComponent: DataBindingComponent?) : TeaserItemBinding(0, view, bindingComponent),
    ClickListener.ViewAction {
    var mDirtyFlags = -1L
    val mRoot: ConstraintLayout
    val mClickCallback: ClickListener

    init {
        // mapBindings fills five slots, four of them through viewIdMap, but only slot 0, the root
        // layout, is kept.
        val bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap)
        this.mRoot = bindings.get(0)  as ConstraintLayout
        mRoot.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        mClickCallback = ClickListener(this, 1)
        invalidateAll()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Only the 0x4 bit from invalidateAll changes a view. The 0x1 and 0x2 bits from the
        // setters leave every view as it is.
        if (dirtyFlags and 0x4L != 0L) {
            mRoot.setOnClickListener(mClickCallback)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) =  when (localFieldId) {
        else -> false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            114 -> {
                this.mTeaserItem = variable as TeaserItem?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                notifyPropertyChanged(114)
                requestRebind()
                return true
            }
            60 -> {
                setActions(variable as TeaserItemViewHolder?)
                return true
            }
        }
        return false
    }

    fun setActions(actions: TeaserItemViewHolder?) {
        this.mViewHolder = actions
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(60)
        requestRebind()
    }

    override fun onViewClicked(view: View, position: Int) {
        val teaserItem = mTeaserItem
        val actions = mViewHolder
        // A click does nothing unless both the view holder and the teaser item are set.
        if (actions != null &&  teaserItem != null) {
           val link = teaserItem.teaserLink
           var from = actions.carouselTitle
            // fall back to the bound teaser's name when the carousel has no title
            if(from.length <= 0){
                 // This reads the item bound to the view holder's own binding, not mTeaserItem.
                 // For example, an empty carouselTitle with a null teaserName there gives the
                 // source "".
                 from = actions.binding.mTeaserItem?.teaserName ?: ""
             }
            // A null teaserLink becomes an empty link string.
            val rL = DeepLinkData(link.orEmpty(), source = from)

           actions.itemContract.onAction(rL)

        }

    }

    companion object {
        val viewIdMap = SparseIntArray()
        init {
            viewIdMap.put(R.id.teaser_arrow_icon, 1)
            viewIdMap.put(R.id.teaser_title, 2)
            viewIdMap.put(R.id.teaser_description, 3)
            viewIdMap.put(R.id.teaser_name, 4)

        }
    }
}
