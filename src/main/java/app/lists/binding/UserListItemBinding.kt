/*
 * Binds one row of a list of user lists: the item's name, formatted date and a count string go
 * into three TextViews, and a row click is passed to the view model's click handler. Setters
 * record what changed as bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and rewrites only what they cover. invalidateAll sets bit 0x4, which both
 * refreshes the texts and installs the click listener, so it must run once before clicks work, as
 * init does.
 */
package app.lists.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.localization.SydalioViews as StringFormatter
import be.dralera.feature.lists.R
import be.dralera.feature.lists.models.UserListItem
import callback.ClickListener
import listsholders.ListOfListsViewHolder as ListItemViewModel
import listsbinding.ItemListOfListsBinding

class UserListItemBinding private constructor(
    view: View,
    bindingComponent: DataBindingComponent?,
    bindings: Array<Any?>
) : ItemListOfListsBinding(
    view,
    bindings[2] as TextView,
    bindings[3] as TextView,
    bindings[1] as TextView,
    bindings[0] as ConstraintLayout,
    bindingComponent
),
    ClickListener.ClickCallback {

    /**
     * Bits: 0x1 is the item, 0x2 the view model and 0x4 a full invalidation. Every read and write
     * happens under synchronized(this), and init replaces the initial -1 with 0x4.
     */
    var dirtyFlags: Long = -1

    /**
     * mapBindings collects five views, and viewIndexMap places listsForwardImageView at index 4.
     * Indices 0 to 3 are cast and handed to the base constructor.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIndexMap))

    private val clickListener = ClickListener(this)

    init {
        this.rootLayout.setTag(null)
        this.titleView.setTag(null)
        this.messageView.setTag(null)
        this.detailView.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            114 -> {
                item = value as UserListItem?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1
                }
                notifyPropertyChanged(114)
                requestRebind()
            }
            60 -> {
                setItemViewModel(value as ListItemViewModel?)
            }
            else -> {
                return false
            }
        }
        return true
    }

    fun setItemViewModel(itemViewModel: ListItemViewModel?) {
        viewModel = itemViewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2
        }
        notifyPropertyChanged(60)
        requestRebind()
    }

    /**
     * The index argument is ignored. Nothing happens while viewModel is null; with a view model
     * but a null item, the !! throws.
     */
    override fun onClick(view: View, index: Int) {
        val selectedItem = item
        val selectedViewModel = viewModel
        if (selectedViewModel != null) {
            selectedViewModel.clickHandler.onUserListSelected(selectedItem!!)
        }
    }

    override fun executeBindings() {
        var flags: Long = 0

        // Reading and zeroing the flags under one lock means a setter that runs during binding
        // leaves its bit for the next pass.
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0
        }

        var dateStr: String? = null
        var size = 0
        var nameStr: String? = null
        var nameStrFormatted: String? = null
        val curItem = item
        // The mask 0x5 means the item changed or everything was invalidated. With a null item,
        // size stays 0, so the title shows the count pattern formatted with 0 and the message and
        // detail are cleared to null.
        if ((flags and 0x5L) != 0L) {
            if (curItem != null) {
                nameStr = curItem.name
                dateStr = curItem.formattedDate
                size = curItem.size
            }
            val titleViewResources = titleView.resources
            nameStrFormatted = StringFormatter.getFormattedString(titleViewResources, arrayOf<Any>(size), R.string.list_of_lists_count_pattern)
        }

        // Only bit 0x4 installs the listener, so a pass triggered by the item alone (flags 0x1)
        // leaves the existing listener in place.
        if ((flags and 0x4L) != 0L) {
            rootLayout.setOnClickListener(clickListener)
        }

        if ((flags and 0x5L) != 0L) {
            TextViewBindingAdapter.setText(titleView, nameStrFormatted)
            TextViewBindingAdapter.setText(messageView, dateStr)
            TextViewBindingAdapter.setText(detailView, nameStr)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, variable: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {

        private val viewIndexMap = SparseIntArray()

        init {
            viewIndexMap.put(R.id.listsForwardImageView, 4)
        }
    }
}
