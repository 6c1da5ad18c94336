/*
 * Binds a DraneLioDto product and a DraneLioViewHolder presenter to a product card showing an
 * image, name, brand line, prices, unit, promo text and purchase controls. Setters store the
 * value, raise a bit in mDirtyFlags and request a rebind. executeBindings copies and clears the
 * bits under the object lock, derives display values from the product when it changed or a full
 * refresh is due, then pushes them to the views. The product's chosen flag switches between two
 * pairs of purchase controls. Clicks come back through onViewClicked as numbers that are turned
 * into presenter calls, and the presenter is read only at that point.
 */
package app.ui.binding2

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import be.dralera.core.model.dto.dranelio.DraneLioDto
import be.dralera.core.view.CenterIconButton
import be.dralera.my.R
import app.listener.ClickListener
import localization.LocalizedStrings
import app.ui.synomex.DraneLioViewHolder
import app.misc.MiscUtils

/**
 * Slot 0 is the root ConstraintLayout. Slot 13, filled through sViewsWithIds, is mapped but not
 * passed on to the parent.
 */
class DraneLioItemBinding private constructor(view: View, bindingComponent: DataBindingComponent?,
                                                 bindings: Array<Any?>)
    : DraneLioBinding(bindingComponent, view, bindings[0] as ConstraintLayout?, bindings[6] as TextView?, bindings[10] as CenterIconButton?, bindings[9] as Button?, bindings[2] as ImageButton?, bindings[12] as CenterIconButton?, bindings[11] as Button?, bindings[3] as TextView?, bindings[1] as ImageView?, bindings[4] as TextView?, bindings[8] as TextView?, bindings[7] as TextView?, bindings[5] as TextView?),
        ClickListener.ViewAction {
    /**
     * Bits of pending work are 0x1 for the presenter, 0x2 for the product and 0x4 for a full
     * refresh. The starting value of -1 marks everything pending until init narrows it to 0x4.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * Collects 14 view slots, with the current_price view placed by its id.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) :
            this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, sViewsWithIds))

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            60 -> {
                this.mPresenter = variable as DraneLioViewHolder?
                synchronized(this) {
                    // Raises 0x1, which no branch of executeBindings tests, so a presenter change
                    // alone updates no view.
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                notifyPropertyChanged(60)
                requestRebind()
                return true
            }
            204 -> {
                setDraneLio(variable as DraneLioDto?)
                return true
            }
            else -> return false
        }
    }

    /**
     * Each listener's number is the sourceId passed to onViewClicked: 1 for btnClose, 2 for
     * btnPurchase and 3 for actionPurchaseNow.
     */
    @JvmField
    val decreaseListener: ClickListener
    @JvmField
    val addToCartListener: ClickListener
    @JvmField
    val increaseListener: ClickListener

    init {
        // Clears the tags that mapBindings used to locate the views. setRootTag then ties the root
        // view to this binding.
        this.root.setTag(null)
        this.productOldPrice.setTag(null)
        this.actionPurchaseNow.setTag(null)
        this.btnPurchase.setTag(null)
        this.btnClose.setTag(null)
        this.actionPurchase.setTag(null)
        this.btnCtaPurchase.setTag(null)
        this.sub.setTag(null)
        this.productImage.setTag(null)
        this.desc.setTag(null)
        this.productPrice.setTag(null)
        this.productQty.setTag(null)
        this.txtProductSave.setTag(null)
        setRootTag(view)
        //listeners
        decreaseListener = ClickListener(this, 3)
        addToCartListener = ClickListener(this, 1)
        increaseListener = ClickListener(this, 2)
        // Runs after the listeners exist, because the first pass attaches them to the views.
        invalidateAll()
    }

    companion object {

        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // The current_price view is mapped by its id into slot 13.
            sViewsWithIds.put(R.id.current_price, 13)
        }
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Overwrites pending bits with 0x4. Both update branches in executeBindings test masks
            // that include 0x4.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    fun setDraneLio(draneLio: DraneLioDto?) {
        // The product is stored before the bit is raised, so any pass that sees 0x2 reads the new
        // value.
        this.mDraneLio = draneLio
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(204)
        super.requestRebind()
    }


    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Copies and clears under the lock, so bits raised by setters during this pass survive
            // for the next one.
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val draneLio = this.mDraneLio
        // Non-zero when the product changed (0x2) or a full refresh is due (0x4).
        val javaLangObjectNullJavaLangLong6 = dirtyFlags and 0x6L
        var notChosenVisibility = 0
        var draneLioPricePerWeight: String? = null
        var draneLioPromoMessage: String? = null
        var draneLioProductUnit: String? = null
        var draneLioImageUrl: String? = null
        var draneLioName: String? = null
        var draneLioFormattedPrice: String? = null
        var notChosen = false
        var chosenVisibility = 0
        var brandText: String? = null

        if (javaLangObjectNullJavaLangLong6 != 0L) {
            var draneLioSubBrand: String? = null
            var draneLioBrand: String? = null
            val draneLioChosen: Boolean
            // A null product leaves every text null and counts as not chosen. The not-chosen
            // controls then show, and all bound texts are set to null.
            if (draneLio != null) {
                // read draneLio.pricePerWeight
                draneLioPricePerWeight = draneLio.pricePerWeight
                // read draneLio.promoMessage
                draneLioPromoMessage = draneLio.promoMessage
                // read draneLio.productUnit
                draneLioProductUnit = draneLio.productUnit
                // read draneLio.subBrand
                draneLioSubBrand = draneLio.subBrand
                // read draneLio.imageUrl
                draneLioImageUrl = draneLio.imageUrl
                // read draneLio.name
                draneLioName = draneLio.name
                // read draneLio.brand
                draneLioBrand = draneLio.brand
                // read draneLio.formattedPrice
                draneLioFormattedPrice = draneLio.formattedPrice
                // read draneLio.chosen
                draneLioChosen = draneLio.chosen
            } else {
                draneLioChosen = false
            }
            if (javaLangObjectNullJavaLangLong6 != 0L) {
                if (draneLioChosen) {
                    dirtyFlags = dirtyFlags or 0x10L
                } else {
                    dirtyFlags = dirtyFlags or 0x8L
                }
            }
            // TextUtils.isEmpty is true for both a null and an empty sub-brand, and in either case
            // the separator is left out.
            val subBrandEmpty = TextUtils.isEmpty(draneLioSubBrand)
            // When chosen, actionPurchase and btnCtaPurchase show. When not chosen,
            // actionPurchaseNow and btnPurchase show instead. The two pairs are never visible
            // together.
            chosenVisibility = if (draneLioChosen) View.VISIBLE else View.GONE
            notChosen = !draneLioChosen
            if (dirtyFlags and 0x6L != 0L) {
                if (subBrandEmpty) {
                    dirtyFlags = dirtyFlags or 0x40L
                } else {
                    dirtyFlags = dirtyFlags or 0x20L
                }
            }
            if (dirtyFlags and 0x6L != 0L) {
                if (notChosen) {
                    dirtyFlags = dirtyFlags or 0x100L
                } else {
                    dirtyFlags = dirtyFlags or 0x80L
                }
            }
            // The separator is looked up through LocalizedStrings with the sub view's resources
            // only when a sub-brand exists.
            val brandSeparator: String? =
                    if (subBrandEmpty) "" else LocalizedStrings
                            .getString(R.string.brand_separator, this.sub.resources)
            notChosenVisibility = if (notChosen) View.VISIBLE else View.GONE
            // The arguments go in the order brand, separator, sub-brand into
            // product_brand_sub_brand_structure. A missing brand or sub-brand is passed as null.
            brandText = LocalizedStrings.getFormattedString(this.sub.resources, arrayOf<Any?>(draneLioBrand, brandSeparator, draneLioSubBrand), R.string.product_brand_sub_brand_structure)
        }
        if (dirtyFlags and 0x6L != 0L) {
            // The formatted price goes to the old-price view, which the 0x4 branch strikes
            // through. The price-per-weight string goes to productPrice.
            TextViewBindingAdapter.setText(this.productOldPrice, draneLioFormattedPrice)
            this.actionPurchaseNow.setVisibility(notChosenVisibility)
            // setOnClick attaches the listener and sets clickability from notChosen, so these two
            // controls take taps only while the product is not chosen.
            ViewBindingAdapter.setOnClick(this.actionPurchaseNow, this.decreaseListener, notChosen)
            this.btnPurchase.setVisibility(notChosenVisibility)
            ViewBindingAdapter.setOnClick(this.btnPurchase, this.increaseListener, notChosen)
            // The chosen-state controls are visible only when chosen but clickable only when not
            // chosen, so while they are shown they ignore taps.
            this.actionPurchase.setClickable(notChosen)
            this.actionPurchase.setVisibility(chosenVisibility)
            this.btnCtaPurchase.setClickable(notChosen)
            this.btnCtaPurchase.setVisibility(chosenVisibility)
            TextViewBindingAdapter.setText(this.sub, brandText)
            val view = this.productImage
            // The placeholder drawable is fetched on each pass and passed to loadImageUrl with the
            // URL, which is null when no product is set.
            val drawable: Drawable? = MiscUtils.getDrawable(view.context, R.drawable.placeholder_image)
            loadImageUrl(this.productImage, R.drawable.placeholder_image, view, draneLioImageUrl, drawable)
            TextViewBindingAdapter.setText(this.desc, draneLioName)
            TextViewBindingAdapter.setText(this.productPrice, draneLioPricePerWeight)
            TextViewBindingAdapter.setText(this.productQty, draneLioProductUnit)
            TextViewBindingAdapter.setText(this.txtProductSave, draneLioPromoMessage)
        }
        // The strike-through and the close listener do not depend on the product, so they are
        // applied only on a full refresh.
        if (dirtyFlags and 0x4L != 0L) {
            setStrikeThrough(this.productOldPrice)
            this.btnClose.setOnClickListener(this.addToCartListener)
        }
    }

    override fun onViewClicked(view: View, sourceId: Int) {
        // Each branch is skipped when no presenter is set.
        when (sourceId) {

            1 -> {
                val draneLio = this.mDraneLio
                val presenter = this.mPresenter
                presenter?.run {
                    // Requires a product: with a presenter set but a null mDraneLio, the !! throws
                    // a NullPointerException.
                    freeGiftContract.onDraneLioClicked(draneLio!!)
                }
            }
            2 -> {
                val draneLio = this.mDraneLio
                val presenter = this.mPresenter
                presenter?.run {
                    // Sources 2 and 3 make the same onAddedToBasket call and pass the product even
                    // when it is null.
                    onAddedToBasket(draneLio)
                }
            }
            3 -> {
                val draneLio = this.mDraneLio
                val presenter = this.mPresenter
                presenter?.run {
                    onAddedToBasket(draneLio)
                }
            }
        }

    }

    /**
     * Returns false because this binding observes no fields.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
}
