/*
 * Binds a GiftBanner to a banner row and forwards clicks to the GiftBannerViewHolder's contract.
 * Setting either variable marks a bit and requests a rebind. executeBindings redraws the label and
 * image only when the banner or a full invalidation is pending. The click listener is attached on
 * a full invalidation, and onViewClicked reads both variables when a tap arrives.
 */
package app.ui.binding2

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.cart.gift.GiftBanner
import app.home.holders.GiftBannerViewHolder
import app.listener.ClickListener
import app.misc.MiscUtils
import be.dralera.my.R
import androidx.databinding.adapters.TextViewBindingAdapter
import databinding.ItemGiftBannerBinding

class GiftBannerBinding private constructor(
    root: View,
    component: DataBindingComponent?,
    bindings: Array<Any?>
) : ItemGiftBannerBinding(
    root,
    bindings[3] as ImageView,
    bindings[1] as ImageView,
    bindings[2] as TextView,
    component
), ClickListener.ViewAction {
    companion object {
        /**
         * Maps gift_banner_title to slot 4 of the five collected views. That slot is not passed to
         * the parent constructor.
         */
        val VIEW_ID_INDEX: SparseIntArray = SparseIntArray()

        init {
            VIEW_ID_INDEX.put(R.id.gift_banner_title, 4)
        }
    }

    /**
     * Starts at -1 but is replaced by 4 in init through invalidateAll.
     */
    var mDirtyFlags = -1L
    val clickListener: ClickListener

    constructor(root: View, component: DataBindingComponent?) :
        this(root, component, ViewDataBinding.mapBindings(component, root, 5, null, VIEW_ID_INDEX))

    /**
     * Clears the layout tags used while mapBindings collected the views, then registers this
     * binding on the root before the first rebind is requested.
     */
    init {
        this.leadingIcon.setTag(null)
        this.labelView.setTag(null)
        this.trailingIcon.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Constructed with this as its ViewAction and id 1, so clicks arrive in onViewClicked.
        this.clickListener = ClickListener(this, 1)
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
     * Id 114 stores the banner and sets bit 1. Id 60 stores the holder and sets bit 2. Other ids
     * return false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        if (114 == variableId) {
            this.mSecondaryState = value as GiftBanner?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            notifyPropertyChanged(114)
            requestRebind()
        } else if (60 == variableId) {
            this.setProductViewModel(value as GiftBannerViewHolder?)
        } else {
            variableSet = false
        }

        return variableSet
    }

    fun setProductViewModel(productViewModel: GiftBannerViewHolder?) {
        this.mPrimaryState = productViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(60)
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Does nothing without a holder. With a holder, the banner must be set, or the !! throws.
     */
    override fun onViewClicked(view: View?, position: Int) {
        val item = this.mSecondaryState
        val giftBannerVM = this.mPrimaryState
        if (giftBannerVM != null) {
            giftBannerVM.giftBannerContract.onOfferSelected(item!!)
        }
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }

        val item = this.mSecondaryState
        // Mask 5 combines the banner bit 1 with the invalidation bit 4. A holder-only change, bit
        // 2, therefore redraws nothing.
        val itemDirtyFlags = 5L and dirtyFlags
        var labelText: String? = null
        var drawableUrl: String? = null
        if (itemDirtyFlags != 0L && item != null) {
            drawableUrl = item.imageUrl
            labelText = item.description
        }

        // Bit 4 is set only by invalidateAll, so the listener is attached on the first pass and
        // after each full invalidation.
        if ((dirtyFlags and 4L) != 0L) {
            this.leadingIcon.setOnClickListener(this.clickListener)
        }
        // A null banner still clears the label and passes a null URL with the placeholder drawable
        // to loadImageUrl.
        if (itemDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.labelView, labelText)
            val view = this.trailingIcon
            val drawable = MiscUtils.getDrawable(view.context, R.drawable.placeholder_image_with_padding)
            loadImageUrl(this.trailingIcon, R.drawable.placeholder_image_with_padding, view, drawableUrl, drawable)
        }
    }
}
