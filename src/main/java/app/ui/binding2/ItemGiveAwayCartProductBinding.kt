/*
 * Binds a GiveAwayCartProduct to a cart row and routes taps from two of its views back to a
 * ProductAddToListViewHolder. The row shows texts, a Glide-loaded thumbnail, a badge, a remove
 * button and promo text. Setters mark 0x1 for the handler, 0x2 for the item and 0x4 for a full
 * invalidation. executeBindings snapshots and clears these bits, rebuilds every item-driven view
 * when 0x2 or 0x4 is set, and attaches both click listeners only on 0x4. Setting only the handler
 * requests a rebind that touches no view, because 0x1 is in neither mask. Clicks reach
 * onViewClicked with id 1 or 2, and it reads the current item and handler at click time.
 */
package app.ui.binding2

import com.bumptech.glide.Glide

import android.graphics.Point
import android.graphics.Rect
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding.combine.PopupBuilder
import app.binding.combine.TooltipHelper
import app.cart.gift.GiveAwayCartProduct
import app.cart.gift.PotentialPromotionInfo
import app.home.holders.ProductAddToListViewHolder
import app.listener.ClickListener
import app.localization.SydalioViews
import app.misc.MiscUtils
import be.dralera.my.R
import be.dralera.products.models.response.product.ShortProductInfo

class ItemGiveAwayCartProductBinding private constructor(
    root: View,
    bindingComponent: DataBindingComponent?,
    bindings: Array<Any?>
) : BasketItemBinding(
    bindingComponent,
    root,
    bindings[5] as TextView,
    bindings[0] as ConstraintLayout,
    bindings[2] as ImageButton,
    bindings[3] as TextView,
    bindings[1] as ImageView,
    bindings[9] as ImageView,
    bindings[4] as TextView,
    bindings[7] as TextView,
    bindings[8] as TextView,
    bindings[6] as TextView
), ClickListener.ViewAction {
    /**
     * Starts with every bit set, until the init block's invalidateAll replaces it with 0x4.
     */
    var mDirtyFlags: Long = -1L
    /**
     * Carries id 1 and is attached to the remove button. tooltipListener carries id 2 and is
     * attached to the badge.
     */
    val actionListener: ClickListener
    val tooltipListener: ClickListener

    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        root,
        bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds)
    )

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

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var mDirtyFlags: Long
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        // These defaults are what the views receive when the item is null: every flag false and
        // every string null.
        var possiblePromoImage_swapped = false
        var possiblePromoImage: String? = null
        var possiblePromoDate: String? = null
        var strikePriceValue: String?
        var productQuantity_variable: String? = null
        var productTitle_variable: String? = null
        var defaultPromoLabel_variable = false
        var littleLion_variable = false
        var productName_variable: String? = null
        var from: PotentialPromotionInfo? = null
        var main_variable: ShortProductInfo? = null
        var defaultPromoLabel = false
        val model = mItem
        var productBrand_variable: String? = null
        var productImage_variable: String? = null
        var productOpenedPDP_variable = false
        var productShortDescription_variable: String? = null
        if ((mDirtyFlags and 0x6L) != 0L) {
            var subBrand: String? = null
            if (model != null) {
                defaultPromoLabel = model.defaultPromoLabel
                productTitle_variable = model.name
                productQuantity_variable = model.productUnit
                defaultPromoLabel_variable = model.isAbleAddToList
                subBrand = model.subBrand
                from = model.potentialPromotionInfo
                main_variable = model.mainData
                productBrand_variable = model.brand
                productImage_variable = model.imageUrl
                productOpenedPDP_variable = model.isNavigatedToPdp
                productShortDescription_variable = model.formattedPrice
            }
            // The title receives the inverse of the flag that enables total, so only one of the
            // two is enabled for a given item.
            possiblePromoImage_swapped = !defaultPromoLabel
            // The sub-brand decides the separator. If it is empty, the format args are (brand, "",
            // subBrand). Otherwise the brand_separator string sits between brand and sub-brand in
            // product_brand_sub_brand_structure.
            val productNameIsEmpty = TextUtils.isEmpty(subBrand)
            // These bits go only into the local snapshot, and neither mask tested below (0x6, 0x4)
            // reads them.
            mDirtyFlags = if (productNameIsEmpty) {
                mDirtyFlags or 0x10L
            } else {
                mDirtyFlags or 0x8L
            }
            // The promo message and description stay null when the item has no
            // potentialPromotionInfo.
            if (from != null) {
                possiblePromoImage = from.promoMessage
                possiblePromoDate = from.fullPromoDescription
            }
            // The badge is enabled from mainData.littleLion. It stays false when mainData is null.
            if (main_variable != null) {
                littleLion_variable = main_variable.littleLion
            }
            strikePriceValue = if (productNameIsEmpty) "" else SydalioViews.getString(R.string.brand_separator, subtitle.getResources())
            productName_variable = SydalioViews.getFormattedString(
                subtitle.getResources(),
                arrayOf<Any?>(productBrand_variable, strikePriceValue, subBrand),
                R.string.product_brand_sub_brand_structure
            )
        }
        if ((mDirtyFlags and 0x6L) != 0L) {
            setViewEnabled(title, possiblePromoImage_swapped)
            // The whole row accepts taps only when isNavigatedToPdp is true.
            root.setClickable(productOpenedPDP_variable)
            // The remove button is enabled from isAbleAddToList.
            setViewEnabled(removeButton, defaultPromoLabel_variable)
            TextViewBindingAdapter.setText(subtitle, productName_variable)
            val thumbnail = this.thumbnail
            val placeholder = MiscUtils.getDrawable(thumbnail.getContext(), R.drawable.placeholder_image)
            // The placeholder drawable is resolved again on every item pass before Glide loads
            // imageUrl into the thumbnail.
            Glide.with(thumbnail).load(productImage_variable).placeholder(placeholder).into(this.thumbnail)
            setViewEnabled(badge, littleLion_variable)
            // The view names do not match their content: price shows the product name, oldPrice
            // the formatted price and quantity the product unit.
            TextViewBindingAdapter.setText(price, productTitle_variable)
            TextViewBindingAdapter.setText(oldPrice, productShortDescription_variable)
            TextViewBindingAdapter.setText(quantity, productQuantity_variable)
            setViewEnabled(total, defaultPromoLabel)
            setJoinedText(total, possiblePromoImage, possiblePromoDate)
        }
        // The listener fields never change after init, so attaching them only on a full
        // invalidation is enough.
        if ((mDirtyFlags and 0x4L) != 0L) {
            removeButton.setOnClickListener(actionListener)
            badge.setOnClickListener(tooltipListener)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Id 60 stores the handler directly and id 54 goes through setItem. Any other id returns
        // false.
        if (60 == variableId) {
            mHandler = variable as ProductAddToListViewHolder?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(60)
            requestRebind()
        } else if (54 == variableId) {
            setItem(variable as GiveAwayCartProduct?)
        } else {
            return false
        }
        return true
    }

    override fun setItem(Item: GiveAwayCartProduct?) {
        mItem = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(54)
        requestRebind()
    }

    override fun onViewClicked(view: View, id: Int) {
        val item = mItem
        val holder = mHandler
        when (id) {
            // Badge tap. The tooltip appears only when a handler is set. Its width comes from a
            // dimension resource and its height is WRAP_CONTENT. The top and bottom paddings are
            // the small dimension and the left and right paddings are passed as -1.
            2 -> {
                if (holder != null) {
                    val message = SydalioViews.getString(R.string.product_little_lion_tooltip_message, view.getResources())
                    val context = view.getContext()
                    TooltipHelper.showTooltip(
                        PopupBuilder(
                            rootView = view,
                            text = message,
                            gravity = Gravity.CENTER,
                            size = Point(
                                /* x = */ context.resources.getDimensionPixelOffset(R.dimen.product_listing_list_item_tooltip_size),
                                /* y = */ ViewGroup.LayoutParams.WRAP_CONTENT
                            ),
                            paddings = Rect(
                                /* left = */ -1,
                                /* top = */ context.resources.getDimensionPixelOffset(R.dimen.small),
                                /* right = */ -1,
                                /* bottom = */ context.resources.getDimensionPixelOffset(R.dimen.small)
                            ),
                        )
                    )
                }
            }

            // Remove-button tap. It reports the current item to the handler's delegate with true.
            // Nothing happens when the handler or its delegate is null.
            1 -> {
                if (holder != null) {
                    holder.delegate?.onItemToggled(item, true)
                }
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.barrier, 10)
        }
    }

    init {
        bindings[10] as Barrier
        title.setTag(null)
        root.setTag(null)
        removeButton.setTag(null)
        subtitle.setTag(null)
        thumbnail.setTag(null)
        badge.setTag(null)
        price.setTag(null)
        oldPrice.setTag(null)
        quantity.setTag(null)
        total.setTag(null)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Both listeners are created before invalidateAll, whose full pass attaches them to their
        // views.
        actionListener = ClickListener(this, 1)
        tooltipListener = ClickListener(this, 2)
        invalidateAll()
    }
}
