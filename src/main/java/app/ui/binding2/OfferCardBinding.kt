/*
 * Binds an ExpandableSectionContent and a click listener to a card with a guideline, an image and
 * two texts. An item change sets bit 1, a listener change bit 2 and invalidateAll bit 4. In
 * executeBindings, an empty value moves the guideline to the full width and centers the title;
 * otherwise the guideline sits at 0.65 and the title is start-aligned. The image is shown only
 * when the item has info, and the listener is attached to that image.
 */
package app.ui.binding2

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import cart.rows.ExpandableSectionContent
import androidx.databinding.adapters.TextViewBindingAdapter

class OfferCardBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemCardBinding(
    bindingComponent,
    root,
    bindings[1] as Guideline,
    bindings[4] as ImageView,
    bindings[2] as TextView,
    bindings[3] as TextView
) {

    /**
     * Starts at -1 and is replaced by 4 when init calls invalidateAll.
     */
    var mDirtyFlags = -1L

    /**
     * Collects the five views without an id map, so only tagged views fill the slots.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null))

    init {
        this.guideline.setTag(null)
        this.imageView.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.titleView.setTag(null)
        this.subtitleView.setTag(null)
        root.setTag(R.id.dataBinding, this)
        this.invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Id 114 stores the item and sets bit 1. Id 109 goes through setClickListener. Other ids
     * return false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        if (114 == variableId) {
            this.mItemState = value as ExpandableSectionContent?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            notifyPropertyChanged(114)
            requestRebind()
        } else if (109 == variableId) {
            this.setClickListener(value as View.OnClickListener?)
        } else {
            variableSet = false
        }

        return variableSet
    }

    override fun setClickListener(clickListener: View.OnClickListener?) {
        this.mClickListener = clickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(109)
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }

        val item = this.mItemState
        val listener = this.mClickListener
        // Mask 5 means a new item or a full invalidation recomputes the layout values.
        val itemDirtyFlags = dirtyFlags and 5L
        var title: String? = null
        var subtitle: String? = null
        val barrierPercent: Float
        val textAlignment: Int
        val imageVisible: Boolean
        if (itemDirtyFlags != 0L) {
            var info: String? = null
            if (item != null) {
                title = item.title
                subtitle = item.value
                info = item.info
            }
            // A null item leaves the texts null, so it takes the empty-subtitle layout with the
            // image hidden.
            val subtitleEmpty = TextUtils.isEmpty(subtitle)
            val infoEmpty = TextUtils.isEmpty(info)
            if (itemDirtyFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (subtitleEmpty) 80L else 40L)
            }
            // For example, a value "3" gives a guideline at 0.65 and alignment 2,
            // View.TEXT_ALIGNMENT_TEXT_START. An empty value gives 1.0 and alignment 4,
            // View.TEXT_ALIGNMENT_CENTER.
            barrierPercent = if (subtitleEmpty) 1.0f else 0.65f
            textAlignment = if (subtitleEmpty) 4 else 2
            imageVisible = !infoEmpty
        } else {
            textAlignment = 0
            barrierPercent = 0.0f
            imageVisible = false
        }

        // Mask 6 means a new listener or a full invalidation reattaches the listener, which may be
        // null.
        val listenerDirtyFlags = 6L and dirtyFlags
        if ((dirtyFlags and 5L) != 0L) {
            val view: View = this.guideline
            // The guideline's layout params are changed and then reassigned so the new percent
            // takes effect.
            val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.guidePercent = barrierPercent
            view.layoutParams = layoutParams
            setVisible(this.imageView, imageVisible)
            TextViewBindingAdapter.setText(this.titleView, title)
            TextViewBindingAdapter.setText(this.subtitleView, subtitle)
            // textAlignment exists only from API 17, so older builds keep the default alignment.
            if (ViewDataBinding.getBuildSdkInt() >= 17) {
                this.titleView.textAlignment = textAlignment
            }
        }
        if (listenerDirtyFlags != 0L) {
            this.imageView.setOnClickListener(listener)
        }
    }
}
