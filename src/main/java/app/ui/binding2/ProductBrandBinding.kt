/*
 * Binds a CartProduct to a row with a brand line, a product name and an image, and sends taps on
 * the image to the AlternativeProductViewHolder's productActionContract as a favourite click.
 * setPriceInfoModel marks 0x10, the holder marks 0x40 and invalidateAll sets 0x100. Observable
 * field changes at local ids 0, 1 and 2 mark 0x1, 0x2 and 0x4. executeBindings snapshots and
 * clears the bits, rebuilds the texts and image for 0x10 or 0x100, and attaches the listener only
 * for 0x100.
 */
package app.ui.binding2

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.alternatives.AlternativeProductViewHolder
import app.cart.gift.CartProduct
import app.listener.ClickListener
import app.localization.SydalioViews
import app.misc.MiscUtils
import be.dralera.my.R

class ProductBrandBinding private constructor(
    root: View,
    bindingComponent: DataBindingComponent?,
    bindings: Array<Any?>
) : PriceInfoBinding(
    root,
    bindings[1] as ImageView,
    bindings[2] as TextView,
    bindings[3] as TextView,
    bindings[0] as ConstraintLayout,
    bindingComponent
), ClickListener.ViewAction {
    /**
     * Starts with every bit set, until the init block's invalidateAll replaces it with 0x100.
     */
    var mDirtyFlags: Long = -1L
    val clickListener: ClickListener

    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        root,
        bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null)
    )

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x100 is inside both the model mask 0x110 and the listener mask 0x100, so the next
            // pass rewrites everything.
            mDirtyFlags = 0x100L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only a change with fieldId 0 marks a bit and returns true, which tells data binding that
        // a rebind is needed. Any other field id, or an unknown local id, returns false.
        when (localFieldId) {
            0 -> {
                `object` as androidx.databinding.ObservableField<*>?
                return onFieldZeroChanged(fieldId)
            }
            1 -> {
                `object` as androidx.databinding.ObservableField<*>?
                return onFieldOneChanged(fieldId)
            }
            2 -> {
                `object` as androidx.databinding.ObservableField<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x4L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    fun onFieldZeroChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    fun onFieldOneChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        var mDirtyFlags: Long
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val priceInfoModel = priceInfoModel
        // 0x110 combines the model bit 0x10 with the full-invalidation bit 0x100.
        val modelDirty = mDirtyFlags and 0x110L
        var priceInfoLabel: String? = null
        var subBrand: String? = null
        var imageUrl: String? = null
        var productName: String? = null
        if (modelDirty != 0L) {
            var brand: String? = null
            if (priceInfoModel != null) {
                productName = priceInfoModel.name
                brand = priceInfoModel.brand
                imageUrl = priceInfoModel.imageUrl
                subBrand = priceInfoModel.subBrand
            }
            val subBrandIsEmpty = TextUtils.isEmpty(subBrand)
            if (subBrandIsEmpty) {
                // These bits go only into the local snapshot, and no mask tested below reads them.
                mDirtyFlags = mDirtyFlags or 0x400L
            } else {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            // An empty sub-brand gives an empty separator, so the args are (brand, "", subBrand).
            // Otherwise brand_separator is placed between brand and sub-brand in
            // product_brand_sub_brand_structure.
            val charSequence = if (subBrandIsEmpty) "" else SydalioViews.getString(
                R.string.brand_separator,
                this.priceText.getResources()
            )
            priceInfoLabel = SydalioViews.getFormattedString(
                this.priceText.getResources(),
                arrayOf<Any?>(brand, charSequence, subBrand),
                R.string.product_brand_sub_brand_structure
            )
        }
        if ((mDirtyFlags and 0x110L) != 0L) {
            TextViewBindingAdapter.setText(priceText, priceInfoLabel)
            val iconView = this.iconView
            // The placeholder drawable is resolved from the same resource id that is passed next
            // to it into loadImageUrl.
            val placeholder = MiscUtils.getDrawable(iconView.context, R.drawable.placeholder_image)
            loadImageUrl(this.iconView, R.drawable.placeholder_image, iconView, imageUrl, placeholder)
            // priceText shows the combined brand line and labelText shows the product name.
            TextViewBindingAdapter.setText(labelText, productName)
        }
        if ((mDirtyFlags and 0x100L) != 0L) {
            iconView.setOnClickListener(clickListener)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Id 170 goes through setPriceInfoModel, and id 60 stores the holder in priceLabelStyle
        // and marks 0x40.
        if (95 == variableId) {
            variable as Boolean?
        } else if (66 == variableId) {
            variable as androidx.databinding.ObservableField<*>?
        } else if (170 == variableId) {
            setPriceInfoModel(variable as CartProduct?)
        } else if (75 == variableId) {
            variable as Boolean?
        } else if (60 == variableId) {
            priceLabelStyle = variable as AlternativeProductViewHolder?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            notifyPropertyChanged(60)
            requestRebind()
        } else if (57 == variableId) {
            variable as androidx.databinding.ObservableField<*>?
        } else if (174 == variableId) {
            variable as Int?
        } else if (87 == variableId) {
            variable as androidx.databinding.ObservableField<*>?
        } else {
            return false
        }
        return true
    }

    override fun setPriceInfoModel(PriceInfoModel: CartProduct?) {
        priceInfoModel = PriceInfoModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(170)
        requestRebind()
    }

    override fun clearPriceInfo() {}

    override fun setExpanded(isChecked: Boolean?) {}

    override fun resetSelection() {}

    override fun onViewClicked(view: View?, id: Int) {
        val priceInfoModel = priceInfoModel
        val priceLabelStyle = priceLabelStyle
        // The favourite click fires only while a holder is set. The current model, possibly null,
        // is passed as it stands.
        if (priceLabelStyle != null) {
            priceLabelStyle.productActionContract.onFavouriteClicked(priceInfoModel)
        }
    }

    init {
        rootLayout.setTag(null)
        priceText.setTag(null)
        iconView.setTag(null)
        labelText.setTag(null)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // The listener is created before invalidateAll, whose full pass attaches it to the image.
        clickListener = ClickListener(this, 1)
        invalidateAll()
    }
}
