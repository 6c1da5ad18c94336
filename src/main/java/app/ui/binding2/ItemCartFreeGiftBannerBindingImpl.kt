/*
 * Binds a cart free-gift banner: a DraneLioBanner supplies the title and subtitle text, and a
 * FreeGiftBannerViewHolder receives the click. Setters mark bits in mDirtyFlags and request a
 * rebind. executeBindings clears the flags under lock and rewrites the two text views only when
 * the banner changed or everything was invalidated.
 */
package app.ui.binding2

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.home.holders.FreeGiftBannerViewHolder
import app.listener.ClickListener
import be.dralera.core.model.dto.cart.DraneLioBanner
import be.dralera.my.R
import androidx.databinding.adapters.TextViewBindingAdapter

class ItemCartFreeGiftBannerBindingImpl private constructor(bindingComponent: DataBindingComponent?, view: View, objs: Array<Any?>) : FreeGiftBannerBinding(bindingComponent, view, objs[1] as TextView, objs[2] as TextView, objs[0] as ConstraintLayout), ClickListener.ViewAction {
    /**
     * Bits: 0x1 giftBanner, 0x2 giftModel, 0x4 full invalidation. init replaces the initial
     * all-set value with 0x4.
     */
    var mDirtyFlags: Long = -1
    val mCallback: ClickListener

    /**
     * Six views are mapped. sViewsWithIds places three views with ids at indices 3 to 5, while
     * indices 0 to 2 are the layout, title and subtitle cast in the primary constructor.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds))

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (114 == variableId) {
            giftBanner = variable as DraneLioBanner?
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
            notifyPropertyChanged(114)
            super.requestRebind()
        } else if (60 == variableId) {
            setGiftModel(variable as FreeGiftBannerViewHolder?)
        } else {
            return false
        }
        return true
    }

    fun setGiftModel(GiftModel: FreeGiftBannerViewHolder?) {
        giftModel = GiftModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(60)
        super.requestRebind()
    }

    override fun onViewClicked(view: View, sourceId: Int) {
        val giftBanner = this.giftBanner
        val viewModel = giftModel
        if (viewModel != null) {
            // If the view model is set while the banner is null, !! throws here.
            viewModel.freeGiftContract.onFreeGiftBannerClicked(giftBanner!!)
        }
    }

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        var title: String? = null
        var subTitle: String? = null
        val giftBanner = this.giftBanner
        // 0x5 means the banner changed or everything was invalidated. A null banner passes null
        // for both texts. Changing only the gift model (0x2) rebinds nothing.
        if (dirtyFlags and 0x5L != 0L) {
            if (giftBanner != null) {
                title = giftBanner.title
                subTitle = giftBanner.subTitle
            }
        }
        if (dirtyFlags and 0x5L != 0L) {
            TextViewBindingAdapter.setText(subtitleView, subTitle)
            TextViewBindingAdapter.setText(titleView, title)
        }
        if (dirtyFlags and 0x4L != 0L) {
            // Attached only on full invalidation, since only invalidateAll sets 0x4.
            bannerLayout.setOnClickListener(mCallback)
        }
    }

    override fun hasPendingBindings(): Boolean {
        // Stays true until executeBindings clears the flags.
        synchronized(this) { return if (mDirtyFlags != 0L) true else false }
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x4L }
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // No observable fields are tracked here.
        return false
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.item_cart_free_gift_icon, 3)
            sViewsWithIds.put(R.id.campaign_product_list_action_cell_left_image_view, 4)
            sViewsWithIds.put(R.id.item_cart_right_arrow, 5)
        }
    }

    init {
        titleView.setTag(null)
        subtitleView.setTag(null)
        bannerLayout.setTag(null)
        // Lets the binding be found from its root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        mCallback = ClickListener(this, 1)
        invalidateAll()
    }
}
