package app.ui.binding2

import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import app.cart.gift.CartProduct2
import app.listener.ClickListener
import app.localization.SydalioViews as StringResources
import app.misc.MiscUtils
import be.dralera.my.R
import be.dralera.products.models.response.product.ShortProductInfo
import productlist.ProductViewHolder
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * The objs array comes from mapBindings with nine slots. Indexes 1 to 8 feed the parent's view
 * fields and index 0 is the root CardView tagged in init, so each cast index must match the slot
 * that view holds.
 */
class ItemProductRangeGridV2BindingImpl private constructor(bindingComponent: DataBindingComponent?, view: View, objs: Array<Any?>) : ItemProductRangeGridV2Binding(bindingComponent, view, objs[8] as LinearLayout, objs[1] as ConstraintLayout, objs[5] as TextView, objs[7] as Button, objs[3] as TextView, objs[2] as ImageView, objs[4] as TextView, objs[6] as TextView), ClickListener.ViewAction {
    /**
     * All bits are set until init calls invalidateAll, which replaces them with 0x8000.
     */
    var mDirtyFlags: Long = -1
    val mCallbackAddToCart: ClickListener
    val mCallbackOpenDetails: ClickListener

    constructor(view: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, null))

    /**
     * Unknown ids return false so the caller can tell this layout does not use the variable. Ids
     * 70, 94, 185, 13 and 41 are only cast. A value of the wrong type throws ClassCastException,
     * and a value of the right type, or null, is dropped without a rebind.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (74 == variableId) {
            val adapterSelected = variable as ObservableField<Boolean>?
            updateRegistration(0, adapterSelected)
            mSelected = adapterSelected
            // The lock is shared with executeBindings, which reads and clears the flags under it,
            // so a bit set here is either seen by the running pass or kept for the next one.
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
            notifyPropertyChanged(74)
            super.requestRebind()
        } else if (70 == variableId) {
            variable as ObservableField<*>?
        } else if (170 == variableId) {
            setProduct(variable as CartProduct2?)
        } else if (94 == variableId) {
            variable as ObservableField<*>?
        } else if (185 == variableId) {
            variable as ObservableField<*>?
        } else if (86 == variableId) {
            setAdapterVisible(variable as ObservableField<Boolean>?)
        } else if (13 == variableId) {
            variable as ObservableField<*>?
        } else if (66 == variableId) {
            setAdapterSubBrand(variable as ObservableField<String>?)
        } else if (81 == variableId) {
            setAdapterFavorite(variable as ObservableField<Boolean>?)
        } else if (69 == variableId) {
            setAdapterInStock(variable as ObservableField<Boolean>?)
        } else if (80 == variableId) {
            setAdapterDiscounted(variable as ObservableField<Boolean>?)
        } else if (41 == variableId) {
            variable as ObservableField<*>?
        } else if (60 == variableId) {
            setViewModel(variable as ProductViewHolder<*>?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Each onChange handler reacts only to fieldId 0, a change of the whole observable. Any other
     * property id returns false and marks nothing dirty.
     */
    fun onChangeAdapterInfo(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20L }
            return true
        }
        return false
    }

    fun onChangeProductOpenDetails(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x800L }
            return true
        }
        return false
    }

    fun onChangeAdapterPrice(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x40L }
            return true
        }
        return false
    }

    fun onChangeAdapterLabel(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x80L }
            return true
        }
        return false
    }

    fun onChangeAdapterDescription(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
            return true
        }
        return false
    }

    fun onChangeAdapterId(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
            return true
        }
        return false
    }

    fun onChangeAdapterTitle(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
            return true
        }
        return false
    }

    fun onChangeProductOutOfStock(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x400L }
            return true
        }
        return false
    }

    fun onChangeProductVariants(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x100L }
            return true
        }
        return false
    }

    fun onChangeAdapterDetail(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
            return true
        }
        return false
    }

    fun onChangeAdapterEnabled(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
            return true
        }
        return false
    }

    fun onChangeProductName(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x200L }
            return true
        }
        return false
    }

    /**
     * A plain object, not observed. Bit 0x4000 falls in masks 0xf751, 0xd040 and 0xd000, so
     * setting it hides container, clears the label and disables the button.
     */
    fun setViewModel(ViewModel: ProductViewHolder<*>?) {
        mPlaceholderHolder = ViewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4000L }
        notifyPropertyChanged(60)
        super.requestRebind()
    }

    fun setAdapterSubBrand(AdapterSubBrand: ObservableField<String>?) {
        updateRegistration(7, AdapterSubBrand)
        mText = AdapterSubBrand
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x80L }
        notifyPropertyChanged(66)
        super.requestRebind()
    }

    fun setAdapterInStock(AdapterInStock: ObservableField<Boolean>?) {
        updateRegistration(9, AdapterInStock)
        mEnabled = AdapterInStock
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x200L }
        notifyPropertyChanged(69)
        super.requestRebind()
    }

    fun setAdapterDiscounted(AdapterDiscounted: ObservableField<Boolean>?) {
        updateRegistration(10, AdapterDiscounted)
        mLoading = AdapterDiscounted
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x400L }
        notifyPropertyChanged(80)
        super.requestRebind()
    }

    fun setAdapterFavorite(AdapterFavorite: ObservableField<Boolean>?) {
        updateRegistration(8, AdapterFavorite)
        mChecked = AdapterFavorite
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x100L }
        notifyPropertyChanged(81)
        super.requestRebind()
    }

    fun setAdapterVisible(AdapterVisible: ObservableField<Boolean>?) {
        updateRegistration(4, AdapterVisible)
        mVisible = AdapterVisible
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
        notifyPropertyChanged(86)
        super.requestRebind()
    }

    /**
     * Not observed, so edits inside the product do not rebind. Bit 0x2000 together with 0x8000
     * forms mask 0xa000, which refreshes the brand, name and size texts.
     */
    fun setProduct(Product: CartProduct2?) {
        mCartProduct = Product
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2000L }
        notifyPropertyChanged(170)
        super.requestRebind()
    }

    /**
     * sourceId 1 comes from mCallbackOpenDetails and 2 from mCallbackAddToCart, as wired in init.
     * Without a view model both are no-ops.
     */
    override fun onViewClicked(view: View, sourceId: Int) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                val product = mCartProduct
                if (mPlaceholderHolder != null) {
                    if (product!!.mainData.selectedPackageSize == null) {
                        product.mainData.selectedPackageSize = 0
                    }
                    mPlaceholderHolder.addToCart(product)
                }
            }
        } else {
            if (mPlaceholderHolder != null) {
                mPlaceholderHolder.openProductDetails(mCartProduct)
            }
        }
    }

    override fun executeBindings() {
        // Reading and clearing in one lock means a change arriving during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        // The fields are copied once so the whole pass works from one snapshot even if a setter
        // runs meanwhile.
        val adapterSelected = mSelected
        val product = mCartProduct
        val adapterVisible = mVisible
        val adapterSubBrand = mText
        val adapterFavorite = mChecked
        val adapterInStock = mEnabled
        val adapterDiscounted = mLoading
        // 0xa000 is the invalidate-all bit 0x8000 or the product bit 0x2000.
        val productFlags = dirtyFlags and 0xa000L
        val productName: String?
        val productSize: String?
        val productBrand: String?
        if (productFlags != 0L) {
            val brand: String?
            val subBrand: String?
            if (product != null) {
                productName = product.name
                brand = product.brand
                subBrand = product.subBrand
                productSize = product.productUnit
            } else {
                brand = null
                subBrand = null
                productName = null
                productSize = null
            }
            // TextUtils.isEmpty is true for both null and "".
            val subBrandEmpty = TextUtils.isEmpty(subBrand)
            if (productFlags != 0L) {
                dirtyFlags = if (subBrandEmpty) {
                    dirtyFlags or 0x200000000L
                } else {
                    dirtyFlags or 0x100000000L
                }
            }
            // With no sub-brand, the separator is "" and the format receives (brand, "", null or
            // ""). With a sub-brand, the separator resource goes between brand and sub-brand.
            val brandSeparator = if (subBrandEmpty) "" else StringResources.getString(R.string.brand_separator, subtitleView.resources)
            productBrand = StringResources.format(subtitleView.resources, arrayOf<Any?>(brand, brandSeparator, subBrand), R.string.product_brand_sub_brand_structure)
        } else {
            productBrand = null
            productName = null
            productSize = null
        }
        // The image URL is the sub-brand field's current value. It is read only under mask 0x8080,
        // the same mask that gates loadImage below.
        val productImageUrl: String? = if (dirtyFlags and 0x8080L != 0L && adapterSubBrand != null) {
            adapterSubBrand.get()
        } else {
            null
        }
        val updateFlags = dirtyFlags and 0xf751L
        val registered: Boolean
        if (updateFlags != 0L) {
            // Registering null on a slot drops any observer held there.
            updateRegistration(6, null as Observable?)
            if (updateFlags != 0L) {
                dirtyFlags = dirtyFlags or 0x800000000L
            }
            val layoutFlags = dirtyFlags and 0xd040L
            if (layoutFlags != 0L && layoutFlags != 0L) {
                dirtyFlags = dirtyFlags or 0x40000L
            }
            if (dirtyFlags and 0xd000L != 0L) {
                updateRegistration(12, null as Observable?)
            }
            registered = true
        } else {
            registered = false
        }
        var checkSelection: Boolean
        if (dirtyFlags and 0x400000000L != 0L) {
            val productInfo: ShortProductInfo? = product?.mainData
            checkSelection = !(productInfo?.isAvailable ?: false)
        } else {
            checkSelection = false
        }
        if (dirtyFlags and 0x80000L != 0L) {
            updateRegistration(12, null as Observable?)
        }
        val selectionFlags = dirtyFlags and 0xf751L
        if (selectionFlags != 0L) {
            if (registered) {
                checkSelection = true
            }
            if (selectionFlags != 0L) {
                dirtyFlags = if (checkSelection) {
                    dirtyFlags or 0x20000000L
                } else {
                    dirtyFlags or 0x10000000L
                }
            }
        } else {
            checkSelection = false
        }
        val notSelectedFlags = dirtyFlags and 0x20000000L
        val notSelected: Boolean
        if (notSelectedFlags != 0L) {
            notSelected = !ViewDataBinding.safeUnbox(adapterSelected?.get())
            if (notSelectedFlags != 0L) {
                dirtyFlags = if (notSelected) {
                    dirtyFlags or 0x20000L
                } else {
                    dirtyFlags or 0x10000L
                }
            }
        } else {
            notSelected = false
        }
        var favorite = if (dirtyFlags and 0x10000L != 0L) {
            ViewDataBinding.safeUnbox(adapterFavorite?.get())
        } else {
            false
        }
        if (dirtyFlags and 0x20000000L != 0L) {
            if (notSelected) {
                favorite = true
            }
        } else {
            favorite = false
        }
        val favoriteFlags = dirtyFlags and 0xf751L
        if (favoriteFlags != 0L) {
            if (!checkSelection) {
                favorite = false
            }
            if (favoriteFlags != 0L) {
                dirtyFlags = if (favorite) {
                    dirtyFlags or 0x800000L
                } else {
                    dirtyFlags or 0x400000L
                }
            }
        } else {
            favorite = false
        }
        var notVisible = if (dirtyFlags and 0x800000L != 0L) {
            !ViewDataBinding.safeUnbox(adapterVisible?.get())
        } else {
            false
        }
        val visibleFlags = dirtyFlags and 0xf751L
        if (visibleFlags != 0L) {
            if (!favorite) {
                notVisible = false
            }
            if (visibleFlags != 0L) {
                dirtyFlags = if (notVisible) {
                    dirtyFlags or 0x2000000L
                } else {
                    dirtyFlags or 0x1000000L
                }
            }
        } else {
            notVisible = false
        }
        var notDiscounted = if (dirtyFlags and 0x2000000L != 0L) {
            !ViewDataBinding.safeUnbox(adapterDiscounted?.get())
        } else {
            false
        }
        val discountedFlags = dirtyFlags and 0xf751L
        if (discountedFlags != 0L) {
            if (!notVisible) {
                notDiscounted = false
            }
            if (discountedFlags != 0L) {
                dirtyFlags = if (notDiscounted) {
                    dirtyFlags or 0x200000L
                } else {
                    dirtyFlags or 0x100000L
                }
            }
        }
        if (dirtyFlags and 0x200000L != 0L) {
            updateRegistration(12, null as Observable?)
        }
        val inStockFlags = dirtyFlags and 0xf751L
        if (inStockFlags != 0L && inStockFlags != 0L) {
            dirtyFlags = dirtyFlags or 0x40000000L
        }
        if (dirtyFlags and 0x80000000L != 0L) {
            ViewDataBinding.safeUnbox(adapterInStock?.get())
        }
        val enabledFlags = dirtyFlags and 0xf751L
        if (enabledFlags != 0L && enabledFlags != 0L) {
            dirtyFlags = dirtyFlags or 0x4000000L
        }
        val buttonFlags = dirtyFlags and 0xf751L
        // 0xd040 covers invalidate-all, view model, slot 12 and slot 6 (0x40). Any of them leaves
        // container hidden.
        if (dirtyFlags and 0xd040L != 0L) {
            setVisible(container, false)
        }
        if (dirtyFlags and 0x8000L != 0L) {
            // The callbacks are final and never replaced, so they are attached only on a full
            // invalidate.
            contentLayout.setOnClickListener(mCallbackOpenDetails)
            actionButton.setOnClickListener(mCallbackAddToCart)
        }
        if (dirtyFlags and 0xd000L != 0L) {
            TextViewBindingAdapter.setText(titleView, null)
        }
        // Mask 0xf751 covers the selected, visible, favorite, in-stock, discounted, slot 12,
        // product, view model and invalidate-all bits. A change in any of them leaves the button
        // disabled.
        if (buttonFlags != 0L) {
            actionButton.isEnabled = false
        }
        if (dirtyFlags and 0xa000L != 0L) {
            TextViewBindingAdapter.setText(subtitleView, productBrand)
            TextViewBindingAdapter.setText(priceText, productName)
            TextViewBindingAdapter.setText(descriptionText, productSize)
        }
        if (dirtyFlags and 0x8080L != 0L) {
            val imageView = this.imageView
            val placeholder = MiscUtils.getDrawable(imageView.context, R.drawable.placeholder_image)
            // The same placeholder resource serves as the load-time image and as the fallback
            // drawable.
            loadImageUrl(imageView, R.drawable.placeholder_image, imageView, productImageUrl, placeholder)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return if (mDirtyFlags != 0L) true else false }
    }

    /**
     * This replaces the bits rather than OR-ing them. 0x8000 lies in every mask executeBindings
     * tests, so the next pass refreshes every view.
     */
    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x8000L }
        super.requestRebind()
    }

    /**
     * The handler is chosen by slot, not by name. Slot n always sets bit 1 shl n, matching its
     * setter. For example, slot 7 is the sub-brand field from setAdapterSubBrand and sets 0x80.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            1 -> onChangeAdapterId(fieldId)
            2 -> onChangeAdapterDescription(fieldId)
            11 -> onChangeProductOpenDetails(fieldId)
            3 -> onChangeAdapterEnabled(fieldId)
            4 -> onChangeAdapterDetail(fieldId)
            5 -> onChangeAdapterInfo(fieldId)
            10 -> onChangeProductOutOfStock(fieldId)
            7 -> onChangeAdapterLabel(fieldId)
            6 -> onChangeAdapterPrice(fieldId)
            0 -> onChangeAdapterTitle(fieldId)
            9 -> onChangeProductName(fieldId)
            8 -> onChangeProductVariants(fieldId)
            12 -> {
                if (fieldId == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1000L }
                    true
                } else {
                    false
                }
            }
            else -> false
        }
    }

    /**
     * The tags mapBindings used to find these views are cleared. The root is then tagged with this
     * binding so it can be looked up from the view.
     */
    init {
        container.setTag(null)
        contentLayout.setTag(null)
        (objs[0] as CardView).setTag(null)
        titleView.setTag(null)
        actionButton.setTag(null)
        subtitleView.setTag(null)
        imageView.setTag(null)
        priceText.setTag(null)
        descriptionText.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Both callbacks must exist before invalidateAll, because the first pass attaches them as
        // click listeners.
        mCallbackAddToCart = ClickListener(this, 2)
        mCallbackOpenDetails = ClickListener(this, 1)
        invalidateAll()
    }
}
