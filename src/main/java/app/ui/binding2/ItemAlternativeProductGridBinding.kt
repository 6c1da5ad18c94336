/*
 * Binds one product row in a grid of alternative products. It copies product data, observable
 * flags and a quantity text into the row's views, and forwards button taps and quantity-field
 * actions to a ProductViewHolder. Each setter stores its value in a base-class field, registers an
 * observable field in a numbered slot, ORs a dirty bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock, derives enable and visibility
 * flags from the stored values, and writes only the views whose inputs changed. Text typed into
 * the quantity field flows back into the view model's quantityText, and that change marks the row
 * dirty again.
 */
package app.ui.binding2

import androidx.databinding.adapters.TextViewBindingAdapter
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import appsupport.AppUtils
import be.dralera.core.view.CenterIconButton
import be.dralera.my.R
import be.dralera.products.models.response.product.ShortProductInfo
import app.cart.gift.CartProduct2
import app.cart.gift.UnavailableInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.listener.ActionInvoker
import listeners.ClickListener
import app.listener.SupplierCall
import app.localization.SydalioViews
import app.misc.MiscUtils
import productlist.ProductViewHolder
import product.promo.PotentialPromotionSection
import utils.StringUtils

/**
 * Implements the three callback interfaces so the ClickListener, ActionInvoker and SupplierCall
 * objects built in the constructor can call back into onClick, runWithValue and provide. The views
 * and the bound values themselves are fields of CheckoutFormBinding5.
 */
class ItemAlternativeProductGridBinding : CheckoutFormBinding5, ClickListener.ClickHandler, ActionInvoker.IntAction, SupplierCall.Source {

    // Writes the text typed into the quantity field back to the view model.
    val quantityTextAttrChanged: InverseBindingListener = InverseBindingListener {
        val text = TextViewBindingAdapter.getTextString(this.inputField)
        val viewModel = this.listener
        // With no view model or no quantityText field bound, the typed text is dropped. Otherwise
        // set() notifies the slot-1 registration made in executeBindings, which sets dirty bit 0x2
        // and schedules a rebind that writes the same text back into the field.
        if (viewModel != null) {
            val quantityText = viewModel.quantityText
            quantityText?.set(text)
        }
    }
    // The base binding names its views by widget kind; these give them the names this row uses.
    private val productCard: ConstraintLayout get() = root
    private val promotionsRecycler: RecyclerView get() = recycler
    /**
     * Its label is set once, on a full rebind, from the by-case format with the fixed value "1".
     */
    private val addSingleCaseButton: Button get() = primaryButton
    private val addByCaseButton: Button get() = secondaryButton
    private val addPackageButton: Button get() = tertiaryButton
    /**
     * Its text and background come from the product's unavailableInfo through AppUtils.
     */
    private val addToCartButton: CenterIconButton get() = iconButton
    /**
     * Shows the cross icon when the in-cart field is true and the minus icon otherwise; onClick
     * picks remove or decrease by the same field.
     */
    private val decreaseButton: ImageButton get() = closeButton
    private val increaseButton: ImageButton get() = menuButton
    private val promotionView: ImageButton get() = backButton
    private val labelImage: ImageView get() = logo
    private val productImage: ImageView get() = startIcon
    private val littleLionIcon: ImageView get() = endIcon
    private val pendingView: ProgressBar get() = progressBar
    /**
     * Receives the value of isEnabled directly; a true isEnabled also clears the add-package,
     * quantity-control, add-to-cart and pending flags.
     */
    private val expandedView: Group get() = contentGroup
    /**
     * Receives the quantity-controls flag, which requires a positive quantity or the in-cart
     * field, an available product and isEnabled false.
     */
    private val quantityControls: Group get() = loadingGroup
    private val priceText: TextView get() = titleText
    private val regularPriceText: TextView get() = subtitleText
    private val brandLabel: TextView get() = messageText
    private val productNameText: TextView get() = labelText
    private val quantityLabel: TextView get() = hintText
    private val unitPriceText: TextView get() = errorText
    private val extraInfoText: TextView get() = footerText
    private val highlightView: TextView get() = helperText

    /**
     * Bits 0x1 to 0x200 mark observable slots 0 to 9, 0x400 the product, 0x800 the view model,
     * 0x1000 the promotion adapter and 0x2000 a full rebind. Higher bits are only ever set on
     * executeBindings' local copy, never here. Every read and write happens under
     * synchronized(this).
     */
    var mDirtyFlags: Long = -1L
    /**
     * Each listener is created once with a fixed id and attached only when executeBindings runs
     * with the full-rebind bit, so replacing the view model or product never needs new listeners.
     */
    val increaseClickListener: ClickListener
    val promotionClickListener: ClickListener
    val addPackageClickListener: ClickListener
    val littleLionClickListener: ClickListener
    val productClickListener: ClickListener
    val quantityActionInvoker: ActionInvoker
    val addSingleCaseClickListener: ClickListener
    val addToCartClickListener: ClickListener
    val addByCaseClickListener: ClickListener
    val quantitySupplierCall: SupplierCall
    val decreaseClickListener: ClickListener

    /**
     * mapBindings fills a 28-entry array: indices 0 to 23 hold the views the layout marks for
     * binding, and indices 24 to 27 hold the ids listed in sViewIds.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 28, null, sViewIds))

    /**
     * Each array index names one view; for example bindings[17] becomes the EditText used as the
     * quantity field and bindings[0] becomes the root ConstraintLayout. Indices 24 to 27 are not
     * passed on, so those views are located but never bound.
     */
    private constructor(view: View, bindingComponent: DataBindingComponent?, bindings: Array<Any?>) : super(view, bindings[21] as Button?, bindings[22] as Button?, bindings[14] as Button?, bindings[17] as EditText?, bindings[3] as ImageButton?, bindings[16] as ImageButton?, bindings[18] as ImageButton?, bindings[6] as ImageView?, bindings[1] as ImageView?, bindings[12] as ImageView?, bindings[23] as ProgressBar?, bindings[10] as TextView?, bindings[9] as TextView?, bindings[4] as TextView?, bindings[5] as TextView?, bindings[8] as TextView?, bindings[13] as TextView?, bindings[11] as TextView?, bindings[2] as TextView?, bindings[0] as ConstraintLayout?, bindings[20] as Group?, bindings[15] as Group?, bindings[7] as RecyclerView?, bindings[19] as CenterIconButton?, bindingComponent) {
        // Clears the layout tags that mapBindings used to locate these views.
        this.priceText.setTag(null)
        this.productCard.setTag(null)
        this.promotionsRecycler.setTag(null)
        this.labelImage.setTag(null)
        this.regularPriceText.setTag(null)
        this.addSingleCaseButton.setTag(null)
        this.addByCaseButton.setTag(null)
        this.addPackageButton.setTag(null)
        this.addToCartButton.setTag(null)
        this.promotionView.setTag(null)
        this.pendingView.setTag(null)
        this.brandLabel.setTag(null)
        this.productImage.setTag(null)
        this.littleLionIcon.setTag(null)
        this.decreaseButton.setTag(null)
        this.productNameText.setTag(null)
        this.quantityLabel.setTag(null)
        this.increaseButton.setTag(null)
        this.unitPriceText.setTag(null)
        this.expandedView.setTag(null)
        this.inputField.setTag(null)
        this.quantityControls.setTag(null)
        this.extraInfoText.setTag(null)
        this.highlightView.setTag(null)
        // Storing the binding under the dataBinding id lets data binding find this binding again
        // from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // These ids must match the cases in onClick. 6 and 7 go to provide and runWithValue
        // instead.
        increaseClickListener = ClickListener(this, 8)
        promotionClickListener = ClickListener(this, 2)
        addPackageClickListener = ClickListener(this, 9)
        littleLionClickListener = ClickListener(this, 3)
        productClickListener = ClickListener(this, 1)
        quantityActionInvoker = ActionInvoker(this, 7)
        addSingleCaseClickListener = ClickListener(this, 10)
        addToCartClickListener = ClickListener(this, 4)
        addByCaseClickListener = ClickListener(this, 11)
        quantitySupplierCall = SupplierCall(this, 6)
        decreaseClickListener = ClickListener(this, 5)
        // Must follow the listener assignments: it leaves only the full-rebind bit set, and the
        // first executeBindings attaches these listeners.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit counts as pending, including the full-rebind bit left by invalidateAll.
            // The check takes the same lock that executeBindings uses to take and clear the flags.
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing, which drops other pending bits. 0x2000 is part of every
            // input mask executeBindings tests, so every value and view is recomputed anyway, and
            // only this bit attaches the listeners and fixed texts.
            this.mDirtyFlags = 8192
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot number that was given to updateRegistration. Slots 0 to 9 map to
     * dirty bit 1 shl slot, so slot 9 (isExpanded) sets 512. Returning true tells the base binding
     * that a rebind is needed; an unknown slot returns false.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeField0(fieldId)
            }
            1 -> {
                return onChangeField1(fieldId)
            }
            2 -> {
                return onChangeField2(fieldId)
            }
            3 -> {
                return onChangeField3(fieldId)
            }
            4 -> {
                return onChangeField4(fieldId)
            }
            5 -> {
                return onChangeField5(fieldId)
            }
            6 -> {
                return onChangeField6(fieldId)
            }
            7 -> {
                return onChangeField7(fieldId)
            }
            8 -> {
                return onChangeField8(fieldId)
            }
            9 -> {
                // Slot 9 follows the same rule as the helper methods: only a whole-object change,
                // field id 0, marks it dirty.
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 512
                }
                return true
            }
            else -> return false
        }
    }

    fun onChangeField8(fieldId: Int): Boolean {
        // Every onChangeField method follows this pattern: only field id 0, the id
        // ObservableField.set notifies with, marks the slot dirty, and any other property id
        // returns false. Slot 8 holds isRequired.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 256
        }
        return true
    }

    fun onChangeField4(fieldId: Int): Boolean {
        // Slot 4 holds isVisible, the in-cart field.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 16
        }
        return true
    }

    fun onChangeField1(fieldId: Int): Boolean {
        // Slot 1 is the view model's quantityText, registered inside executeBindings instead of in
        // a setter.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2
        }
        return true
    }

    fun onChangeField2(fieldId: Int): Boolean {
        // Slot 2 holds helperMessage, the product image URL.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4
        }
        return true
    }

    fun onChangeField0(fieldId: Int): Boolean {
        // Slot 0 holds isSelected.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1
        }
        return true
    }

    fun onChangeField5(fieldId: Int): Boolean {
        // Slot 5 holds isChecked, read as the loading state.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 32
        }
        return true
    }

    fun onChangeField3(fieldId: Int): Boolean {
        // Slot 3 holds isEnabled, read as the expanded state.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 8
        }
        return true
    }

    fun onChangeField7(fieldId: Int): Boolean {
        // Slot 7 holds isError; a true value blocks the add-to-cart and pending flags.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 128
        }
        return true
    }

    fun onChangeField6(fieldId: Int): Boolean {
        // Slot 6 holds isLoading.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 64
        }
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Dispatches on the generated variable id. Each branch casts the value and delegates to a
        // setter, so a value of the wrong type fails with ClassCastException, while an unknown id
        // returns false. Id 70 is handled inline with the same steps as the other observable
        // setters, on slot 0 and bit 0x1.
        if (70 == variableId) {
            val selectedField = variable as ObservableField<Boolean>?
            updateRegistration(0, selectedField)
            this.isSelected = selectedField
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 1
            }
            notifyPropertyChanged(70)
            requestRebind()
            return true
        } else if (170 == variableId) {
            setProductInfo(variable as CartProduct2?)
            return true
        } else if (66 == variableId) {
            setImageUrl(variable as ObservableField<String>?)
            return true
        } else if (80 == variableId) {
            setExpandedFlag(variable as ObservableField<Boolean>?)
            return true
        } else if (41 == variableId) {
            setInCartFlag(variable as ObservableField<Boolean>?)
            return true
        } else if (74 == variableId) {
            setLoadingFlag(variable as ObservableField<Boolean>?)
            return true
        } else if (94 == variableId) {
            setInputEnabledFlag(variable as ObservableField<Boolean>?)
            return true
        } else if (86 == variableId) {
            setNotAvailableFlag(variable as ObservableField<Boolean>?)
            return true
        } else if (13 == variableId) {
            setSelectedFlag(variable as ObservableField<Boolean>?)
            return true
        } else if (81 == variableId) {
            setExpandedFlag2(variable as ObservableField<Boolean>?)
            return true
        } else if (60 == variableId) {
            setViewModel(variable as ProductViewHolder<*>?)
            return true
        } else if (167 != variableId) {
            return false
        } else {
            setAdapter(variable as PotentialPromotionSection?)
            return true
        }
    }

    fun setSelectedFlag(observableField: ObservableField<Boolean>?) {
        // Registering slot 8 first makes later set() calls on the new field mark bit 0x100 too.
        // The field only feeds increaseButton's enabled state, which is re-evaluated under mask
        // 0x2100.
        updateRegistration(8, observableField)
        this.isRequired = observableField
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 256
        }
        notifyPropertyChanged(13)
        requestRebind()
    }

    fun setInCartFlag(observableField: ObservableField<Boolean>?) {
        // The in-cart field picks the decrease and increase icons and the branch each button takes
        // in onClick. It also feeds the add-to-cart, pending and quantity-control flags.
        updateRegistration(4, observableField)
        this.isVisible = observableField
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 16
        }
        notifyPropertyChanged(41)
        requestRebind()
    }

    fun setViewModel(productViewHolder: ProductViewHolder<*>?) {
        // The view model is not observable, so there is no registration. Bit 0x800 makes
        // executeBindings re-read viewModel.quantityText and move the slot-1 registration to the
        // new view model's field.
        this.listener = productViewHolder
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2048
        }
        notifyPropertyChanged(60)
        requestRebind()
    }

    fun setImageUrl(observableField: ObservableField<String>?) {
        // The field is read only for productImage, which is reloaded under mask 0x2004.
        updateRegistration(2, observableField)
        this.helperMessage = observableField
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4
        }
        notifyPropertyChanged(66)
        requestRebind()
    }

    fun setLoadingFlag(observableField: ObservableField<Boolean>?) {
        // isChecked is read as the loading state. When loading, add-to-cart is offered only if
        // isExpanded is true, and the pending flag can turn on.
        updateRegistration(5, observableField)
        this.isChecked = observableField
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 32
        }
        notifyPropertyChanged(74)
        requestRebind()
    }

    fun setExpandedFlag(observableField: ObservableField<Boolean>?) {
        // isEnabled goes straight to expandedView. Its negation is a required term of the
        // add-package, quantity-control, add-to-cart and pending flags.
        updateRegistration(3, observableField)
        this.isEnabled = observableField
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 8
        }
        notifyPropertyChanged(80)
        requestRebind()
    }

    fun setExpandedFlag2(observableField: ObservableField<Boolean>?) {
        // isExpanded is read only on the loading paths: it keeps add-to-cart offered while
        // loading, and a true value turns the pending flag off.
        updateRegistration(9, observableField)
        this.isExpanded = observableField
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 512
        }
        notifyPropertyChanged(81)
        requestRebind()
    }

    fun setNotAvailableFlag(observableField: ObservableField<Boolean>?) {
        // isError is negated before use, so a null or false field leaves add-to-cart and pending
        // possible.
        updateRegistration(7, observableField)
        this.isError = observableField
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 128
        }
        notifyPropertyChanged(86)
        requestRebind()
    }

    /**
     * isLoading (slot 6, bit 0x40) controls focusability and input type of the quantity field.
     */
    fun setInputEnabledFlag(observableField: ObservableField<Boolean>?) {
        // A null field unboxes to false, so the quantity field becomes non-focusable and gets
        // input type 0.
        updateRegistration(6, observableField)
        this.isLoading = observableField
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 64
        }
        notifyPropertyChanged(94)
        requestRebind()
    }

    fun setAdapter(potentialPromotionSection: PotentialPromotionSection?) {
        // The section is not observable; bit 0x1000 reaches only the 0x3000 check that hands it to
        // promotionsRecycler as its adapter.
        this.stateModel = potentialPromotionSection
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4096
        }
        notifyPropertyChanged(167)
        requestRebind()
    }

    override fun onClick(view: View, sourceId: Int) {
        // sourceId is the id the ClickListener was built with. Every branch reads the current
        // product and view model at tap time and does nothing when no view model is bound.
        when (sourceId) {
            1 -> {
                val product = this.formModel
                val viewModel = this.listener
                viewModel?.openProductDetails(product)
            }
            2 -> {
                val product = this.formModel
                val viewModel = this.listener
                viewModel?.showPromotionDetails(product)
            }
            3 -> {
                val viewModel = this.listener
                viewModel?.showLittleLionTooltip(view)
            }
            4 -> {
                val product = this.formModel
                val viewModel = this.listener
                viewModel?.addToCart(product)
            }
            5 -> {
                // With the in-cart field true the tap calls onRemoveClick, matching the cross
                // icon; otherwise it calls decreaseQuantity. With no in-cart field bound the tap
                // is ignored, and a bound field must hold a non-null value because of the !!
                // operator.
                val product = this.formModel
                val inCart = this.isVisible
                val viewModel = this.listener
                if (inCart != null) {
                    if (inCart.get()!!) {
                        viewModel?.onRemoveClick(view)
                    } else {
                        viewModel?.decreaseQuantity(product)
                    }
                }
            }
            8 -> {
                // In cart the tap calls onAddClick with the view and product; out of cart it calls
                // updateSelectedPackage.
                val product = this.formModel
                val inCart = this.isVisible
                val viewModel = this.listener
                if (inCart != null) {
                    if (inCart.get()!!) {
                        viewModel?.onAddClick(view, product)
                    } else {
                        viewModel?.updateSelectedPackage(product)
                    }
                }
            }
            9 -> {
                // The add-package button calls the same addToCart as the main add-to-cart button,
                // id 4.
                val product = this.formModel
                val viewModel = this.listener
                viewModel?.addToCart(product)
            }
            10 -> {
                // Single-case button: in cart onAddClick, otherwise onProductChanged.
                val product = this.formModel
                val inCart = this.isVisible
                val viewModel = this.listener
                if (inCart != null) {
                    if (inCart.get()!!) {
                        viewModel?.onAddClick(view, product)
                    } else {
                        viewModel?.onProductChanged(product)
                    }
                }
            }
            11 -> {
                // By-case button: in cart onAddClick, otherwise increaseQuantity.
                val product = this.formModel
                val inCart = this.isVisible
                val viewModel = this.listener
                if (inCart != null) {
                    if (inCart.get()!!) {
                        viewModel?.onAddClick(view, product)
                    } else {
                        viewModel?.increaseQuantity(product)
                    }
                }
            }
        }
    }

    fun setProductInfo(product: CartProduct2?) {
        // The product is not observable, so a change inside it shows only after this setter or
        // invalidateAll runs again. Bit 0x400 enters the product mask 0x2400 and the wider masks
        // that recompute availability and the add-to-cart flag.
        this.formModel = product
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1024
        }
        notifyPropertyChanged(170)
        requestRebind()
    }

    override fun runWithValue(actionId: Int) {
        // actionId is ignored; only quantityActionInvoker, installed as the quantity field's touch
        // action, calls this. With no product the call is skipped.
        val product = this.formModel
        val viewModel = this.listener
        if (product != null) viewModel?.onQuantityEdit(product)
    }

    /**
     * Reached through the quantity field's done action (SupplierCall id 6).
     */
    override fun provide() {
        // Unlike runWithValue, the product is passed even when it is null.
        val product = this.formModel
        val viewModel = this.listener
        viewModel?.removeFromCart(product)
    }

    /**
     * Works in three phases: take and clear the flags, derive each value whose input mask
     * intersects them, then write the views guarded by the same masks. The branch bits let later
     * steps re-read an observable only when its value can change the result.
     */
    override fun executeBindings() {
        // Each bit of the dirty flags marks a changed variable or a derived condition that must be re-evaluated.
        var dirtyFlags: Long = synchronized(this) {
            // Clearing inside the lock means a change arriving during the bind sets bits for the
            // next pass instead of being lost.
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        // The fields are copied into locals once, so the whole pass works from one snapshot of the
        // references.
        val isSelected = this.isSelected
        val product = this.formModel
        val helperMessage = this.helperMessage
        val isEnabled = this.isEnabled
        val isVisible = this.isVisible
        val isChecked = this.isChecked
        val isEnabledFlag = this.isLoading
        val isError = this.isError
        val isRequired = this.isRequired
        val isExpanded = this.isExpanded
        val viewModel = this.listener
        val stateModel = this.stateModel
        // 0x280b joins the full-rebind, viewModel, isEnabled, quantityText and isSelected bits,
        // the inputs of the add-package flag. A true result adds bit 0x800000000000, which later
        // forces a re-read of the quantity text.
        val selectedDirty = dirtyFlags and 0x280bL
        val selected: Boolean
        if (selectedDirty != 0L) {
            // safeUnbox turns a missing field or a null value into false.
            selected = ViewDataBinding.safeUnbox(isSelected?.get())
            if (selectedDirty != 0L) {
                if (selected) {
                    dirtyFlags = dirtyFlags or 0x800000000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x400000000000L
                }
            }
        } else {
            selected = false
        }
        // 0x2400 means a full rebind or a new product; every product-derived text and flag is
        // computed only under it.
        val productDirty = dirtyFlags and 0x2400L
        val numberInputType = 2
        var productInfo: ShortProductInfo?
        val hasMultiplePackages: Boolean
        val priceColor: Int
        val hasPromoPrice: Boolean
        val addByCaseText: String?
        val extraInfo: String?
        val highlighted: Boolean
        val unitPrice: String?
        val brandText: String?
        val promoPrice: String?
        val labelImageUrl: String?
        val littleLion: Boolean
        val productName: String?
        val price: String?
        val packageSizeText: String?
        val addAsPackageText: String?
        var available: Boolean
        val cartState: UnavailableInfo?
        if (productDirty != 0L) {
            val highlightedValue: Boolean?
            val subBrand: String?
            val brand: String?
            if (product != null) {
                // A null product leaves every extracted value null, which in turn gives null
                // texts, false flags and package sizes of 0.
                productName = product.name
                extraInfo = product.productUnit
                highlightedValue = product.previouslyBought
                unitPrice = product.pricePerWeight
                subBrand = product.subBrand
                price = product.formattedPrice
                cartState = product.unavailableInfo
                promoPrice = product.discountedFormattedPrice
                brand = product.brand
                productInfo = product.mainData
                labelImageUrl = product.nutriScoreImage
            } else {
                labelImageUrl = null
                productName = null
                extraInfo = null
                highlightedValue = null
                unitPrice = null
                subBrand = null
                price = null
                cartState = null
                promoPrice = null
                brand = null
                productInfo = null
            }
            // The previouslyBought value, null treated as false, becomes the flag passed to
            // setViewEnabled for highlightView.
            highlighted = ViewDataBinding.safeUnbox(highlightedValue)
            val emptySubBrand = TextUtils.isEmpty(subBrand)
            if (productDirty != 0L) {
                dirtyFlags = dirtyFlags or (if (emptySubBrand) 8589934592L else 4294967296L)
            }
            val promoPriceLength = if (promoPrice != null) promoPrice.length else 0
            val availablePackageSize: Int
            val selectedPackageSize: Int
            // Without mainData the package sizes are 0 and the product counts as unavailable.
            if (productInfo != null) {
                littleLion = productInfo.littleLion
                selectedPackageSize = productInfo.selectedPackageSize
                availablePackageSize = productInfo.availablePackageSize
                available = productInfo.isAvailable
            } else {
                selectedPackageSize = 0
                littleLion = false
                availablePackageSize = 0
                available = false
            }
            val separator: String?
            if (emptySubBrand) {
                // With an empty sub-brand the separator is empty too, so the brand format gets
                // brand, an empty separator and the empty sub-brand.
                separator = ""
            } else {
                separator = SydalioViews.getString(R.string.brand_separator, this.brandLabel.resources)
            }
            // A promo price counts only when it has at least one character; a null promo price has
            // length 0.
            hasPromoPrice = promoPriceLength > 0
            val selectedPackageSizeText = selectedPackageSize.toString()
            // Size 1 gives false and hides the package-size label. A null product gives size 0,
            // which counts as multiple.
            hasMultiplePackages = selectedPackageSize != 1
            packageSizeText = SydalioViews.getFormattedString(this.quantityLabel.resources, arrayOf<Any?>(selectedPackageSize),
                    R.string.products_package_size_label_format_android)
            addByCaseText = SydalioViews.getFormattedString(this.addByCaseButton.resources, arrayOf<Any?>(availablePackageSize),
                    R.string.add_to_cart_btn_add_by_case_buttons_title_format)
            if ((dirtyFlags and 0x2400L) != 0L) {
                dirtyFlags = dirtyFlags or (if (hasPromoPrice) 2149580800L else 1074790400L)
            }
            if ((dirtyFlags and 0x2400L) != 0L) {
                if (hasMultiplePackages) {
                    // Bit 0x20000000 marks the multiple-package case, and the availableByCase
                    // lookup below runs only then.
                    dirtyFlags = dirtyFlags or 0x20000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x10000000L
                }
            }
            brandText = SydalioViews.getFormattedString(this.brandLabel.resources, arrayOf<Any?>(brand, separator, subBrand), R.string.product_brand_sub_brand_structure)
            // Red when a promo price exists, otherwise the regular product price colour.
            priceColor = ViewDataBinding.getColorFromResource(this.priceText, if (hasPromoPrice) R.color.red_500 else R.color.product_details_price_color)
            // The selected package size is passed as a string, while the by-case text above passes
            // the available size as an Int.
            addAsPackageText = SydalioViews.getFormattedString(this.addPackageButton.resources, arrayOf<Any?>(selectedPackageSizeText), R.string.add_to_cart_btn_add_only_as_package_format)
        } else {
            // These product-only values are left empty when the product did not change, which is
            // harmless because the views they feed are written only under the same 0x2400 mask.
            cartState = null
            addAsPackageText = null
            price = null
            labelImageUrl = null
            hasPromoPrice = false
            addByCaseText = null
            priceColor = 0
            packageSizeText = null
            productName = null
            brandText = null
            productInfo = null
            available = false
            hasMultiplePackages = false
            extraInfo = null
            highlighted = false
            unitPrice = null
            promoPrice = null
            littleLion = false
        }
        val imageUrl: String?
        if ((dirtyFlags and 0x2004L) != 0L && helperMessage != null) {
            imageUrl = helperMessage.get()
        } else {
            imageUrl = null
        }
        var expandedValue: Boolean?
        var expanded: Boolean
        if ((dirtyFlags and 0x2008L) != 0L) {
            expandedValue = isEnabled?.get()
            expanded = ViewDataBinding.safeUnbox(expandedValue)
        } else {
            expandedValue = null
            expanded = false
        }
        val inCartDirty = dirtyFlags and 0x2010L
        val increaseDrawable: Drawable?
        var inCartValue: Boolean?
        val decreaseDrawable: Drawable?
        var inCart: Boolean
        // Mask 0x2010: a full rebind or a change of the in-cart field.
        if (inCartDirty != 0L) {
            inCartValue = isVisible?.get()
            inCart = ViewDataBinding.safeUnbox(inCartValue)
            if (inCartDirty != 0L) {
                if (inCart) {
                    dirtyFlags = dirtyFlags or 0x8008000L
                } else {
                    dirtyFlags = dirtyFlags or 0x4004000L
                }
            }
            // Both icons follow the same flag: in cart gives cross and tick, out of cart gives
            // minus and plus.
            decreaseDrawable = MiscUtils.getDrawable(this.decreaseButton.context, if (inCart) R.drawable.ic_icon_ic_s_cross else R.drawable.ic_icon_ic_s_minus)
            if (inCart) {
                increaseDrawable = MiscUtils.getDrawable(this.increaseButton.context, R.drawable.ic_icon_ic_s_tick)
            } else {
                increaseDrawable = MiscUtils.getDrawable(this.increaseButton.context, R.drawable.ic_icon_ic_s_plus)
            }
        } else {
            decreaseDrawable = null
            inCartValue = null
            inCart = false
            increaseDrawable = null
        }
        // 0x2aba covers every input of the pending flag, so the loading state is re-read whenever
        // any of them changes.
        val loadingDirty = dirtyFlags and 0x2abaL
        var loading: Boolean
        val loadingValue: Boolean?
        if (loadingDirty != 0L) {
            loadingValue = isChecked?.get()
            loading = ViewDataBinding.safeUnbox(loadingValue)
            if (loadingDirty != 0L) {
                if (loading) {
                    dirtyFlags = dirtyFlags or 0x2000000000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x1000000000000L
                }
            }
        } else {
            loadingValue = null
            loading = false
        }
        val inputEnabledDirty = dirtyFlags and 0x2040L
        val inputType: Int
        val inputEnabled: Boolean
        if (inputEnabledDirty != 0L) {
            inputEnabled = ViewDataBinding.safeUnbox(isEnabledFlag?.get())
            if (inputEnabledDirty != 0L) {
                dirtyFlags = dirtyFlags or (if (inputEnabled) 131072L else 65536L)
            }
            // 2 is the number input class of Android's InputType; 0 is used when input is
            // disabled.
            inputType = if (!inputEnabled) 0 else numberInputType
        } else {
            inputType = 0
            inputEnabled = false
        }
        val increaseEnabled: Boolean
        if ((dirtyFlags and 0x2100L) != 0L) {
            // isRequired's value, null treated as false, becomes increaseButton's enabled state.
            increaseEnabled = ViewDataBinding.safeUnbox(isRequired?.get())
        } else {
            increaseEnabled = false
        }
        val hasQuantity: Boolean
        var quantityTextField: ObservableField<String>?
        var quantityText: String?
        var noQuantity: Boolean
        // 0x2eba adds the product bit to the loading mask; the quantity text is parsed whenever
        // any add-to-cart input changes.
        if ((dirtyFlags and 0x2ebaL) != 0L) {
            if (viewModel != null) {
                quantityTextField = viewModel.quantityText
            } else {
                quantityTextField = null
            }
            // Re-registering here keeps slot 1 on the current view model's quantityText; with no
            // view model the slot is registered with null.
            updateRegistration(1, quantityTextField)
            if (quantityTextField != null) {
                quantityText = quantityTextField.get()
            } else {
                quantityText = null
            }
            // StringUtils.toIntOrDefault is called with 0 as the default argument; every later
            // quantity test uses this Int.
            val quantity = StringUtils.toIntOrDefault(0, quantityText)
            val quantityDirty = dirtyFlags and 0x2c1aL
            if (quantityDirty != 0L) {
                // hasQuantity and noQuantity differ only for a quantity below zero, which makes
                // both false.
                hasQuantity = quantity > 0
                if (quantityDirty != 0L) {
                    if (hasQuantity) {
                        dirtyFlags = dirtyFlags or 0x2000000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x1000000000L
                    }
                }
            } else {
                hasQuantity = false
            }
            noQuantity = quantity == 0
            if ((dirtyFlags and 0x2ebaL) != 0L) {
                if (noQuantity) {
                    dirtyFlags = dirtyFlags or 0x800000000000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x400000000000000L
                }
            }
        } else {
            noQuantity = false
            quantityText = null
            quantityTextField = null
            hasQuantity = false
        }
        var packageSizeVisible: Boolean
        // Only for multiple packages: the label stays shown unless the product is available by
        // case.
        if ((dirtyFlags and 0x20000000L) != 0L) {
            if (product != null) {
                productInfo = product.mainData
            }
            packageSizeVisible = !(if (productInfo != null) productInfo.isAvailableByCase else false)
        } else {
            packageSizeVisible = false
        }
        val displayedPrice: String?
        if ((dirtyFlags and 0x2400L) != 0L) {
            // With a promo price the promo string is shown here, while regularPriceText keeps the
            // normal price.
            displayedPrice = if (hasPromoPrice) promoPrice else price
        } else {
            displayedPrice = null
        }
        // The in-cart field matters below only when hasQuantity is false, so it is read again just
        // in that case.
        if ((dirtyFlags and 0x1000000000L) != 0L) {
            if (isVisible != null) {
                inCartValue = isVisible.get()
            }
            inCart = ViewDataBinding.safeUnbox(inCartValue)
            if ((dirtyFlags and 0x2010L) != 0L) {
                if (inCart) {
                    dirtyFlags = dirtyFlags or 0x8008000L
                } else {
                    dirtyFlags = dirtyFlags or 0x4004000L
                }
            }
        }
        // Bit 0x800000000000 means selected was true, so the quantity text is needed for the
        // add-package flag even when its own mask did not fire.
        if ((dirtyFlags and 0x800000000000L) != 0L) {
            if (viewModel != null) {
                quantityTextField = viewModel.quantityText
            }
            updateRegistration(1, quantityTextField)
            if (quantityTextField != null) {
                quantityText = quantityTextField.get()
            }
            noQuantity = StringUtils.toIntOrDefault(0, quantityText) == 0
            if ((dirtyFlags and 0x2ebaL) != 0L) {
                if (noQuantity) {
                    dirtyFlags = dirtyFlags or 0x800000000000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x400000000000000L
                }
            }
        }
        val packageSizeDirty = dirtyFlags and 0x2400L
        val packageSizeVisibility: Int
        if (packageSizeDirty != 0L) {
            // Example: selected size 6 and not available by case gives VISIBLE (0); size 1 always
            // gives GONE (8).
            if (!hasMultiplePackages) {
                packageSizeVisible = false
            }
            if (packageSizeDirty != 0L) {
                dirtyFlags = dirtyFlags or (if (packageSizeVisible) 524288L else 262144L)
            }
            packageSizeVisibility = if (packageSizeVisible) 0 else 8
        } else {
            packageSizeVisibility = 0
        }
        val quantityControlsDirty = dirtyFlags and 0x2c1aL
        if (quantityControlsDirty != 0L) {
            if (hasQuantity) {
                // From here inCart means a positive quantity or the in-cart field, so typed
                // quantities show the controls before the cart confirms.
                inCart = true
            }
            if (quantityControlsDirty != 0L) {
                dirtyFlags = dirtyFlags or (if (inCart) 9007199254740992L else 4503599627370496L)
            }
        } else {
            inCart = false
        }
        val selectedQuantityDirty = dirtyFlags and 0x280bL
        val selectedWithoutQuantity: Boolean
        if (selectedQuantityDirty != 0L) {
            // True only when the row is selected and the quantity is exactly 0.
            if (selected) {
                selectedWithoutQuantity = noQuantity
            } else {
                selectedWithoutQuantity = false
            }
            if (selectedQuantityDirty != 0L) {
                if (selectedWithoutQuantity) {
                    dirtyFlags = dirtyFlags or 0x800000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x400000000L
                }
            }
        } else {
            selectedWithoutQuantity = false
        }
        var emptyOrUnavailable: Boolean
        // Availability is read again when the quantity is non-zero or the row counts as in cart,
        // since then the value decides a result.
        if ((dirtyFlags and 0x420000000000000L) != 0L) {
            if (product != null) {
                productInfo = product.mainData
            }
            if (productInfo != null) {
                available = productInfo.isAvailable
            }
            if ((dirtyFlags and 0x400000000000000L) != 0L) {
                emptyOrUnavailable = !available
            } else {
                emptyOrUnavailable = false
            }
        } else {
            emptyOrUnavailable = false
        }
        var notExpanded: Boolean
        if ((dirtyFlags and 0x800000000L) != 0L) {
            if (isEnabled != null) {
                expandedValue = isEnabled.get()
            }
            expanded = ViewDataBinding.safeUnbox(expandedValue)
            notExpanded = !expanded
        } else {
            notExpanded = false
        }
        val addPackageVisible: Boolean
        if ((dirtyFlags and 0x280bL) != 0L) {
            // Add-package flag: selected with quantity 0 and isEnabled false.
            addPackageVisible = if (selectedWithoutQuantity) notExpanded else false
        } else {
            addPackageVisible = false
        }
        val quantityAvailableDirty = dirtyFlags and 0x2c1aL
        val quantityAvailable: Boolean
        if (quantityAvailableDirty != 0L) {
            // Example: quantity "3", available product: true; quantity "0" with the in-cart field
            // false: false.
            if (inCart) {
                quantityAvailable = available
            } else {
                quantityAvailable = false
            }
            if (quantityAvailableDirty != 0L) {
                if (quantityAvailable) {
                    dirtyFlags = dirtyFlags or 0x8000000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x4000000000L
                }
            }
        } else {
            quantityAvailable = false
        }
        val emptyOrUnavailableDirty = dirtyFlags and 0x2ebaL
        if (emptyOrUnavailableDirty != 0L) {
            // Final value: quantity 0 or product unavailable.
            if (noQuantity) {
                emptyOrUnavailable = true
            }
            if (emptyOrUnavailableDirty != 0L) {
                if (emptyOrUnavailable) {
                    dirtyFlags = dirtyFlags or 0x80000000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x40000000000L
                }
            }
        } else {
            emptyOrUnavailable = false
        }
        if ((dirtyFlags and 0x8000000000L) != 0L) {
            if (isEnabled != null) {
                expandedValue = isEnabled.get()
            }
            expanded = ViewDataBinding.safeUnbox(expandedValue)
            notExpanded = !expanded
        }
        var notInCart: Boolean
        // Read only when emptyOrUnavailable is true, the only case where it is used.
        if ((dirtyFlags and 0x80000000000L) != 0L) {
            if (isVisible != null) {
                inCartValue = isVisible.get()
            }
            val inCartNow = ViewDataBinding.safeUnbox(inCartValue)
            if ((dirtyFlags and 0x2010L) != 0L) {
                if (inCartNow) {
                    dirtyFlags = dirtyFlags or 0x8008000L
                } else {
                    dirtyFlags = dirtyFlags or 0x4004000L
                }
            }
            notInCart = !inCartNow
        } else {
            notInCart = false
        }
        val quantityControlsVisible: Boolean
        if ((dirtyFlags and 0x2c1aL) != 0L) {
            // Quantity-control flag: quantityAvailable and isEnabled false; with quantity "3", an
            // available product and isEnabled false it is true.
            quantityControlsVisible = if (quantityAvailable) notExpanded else false
        } else {
            quantityControlsVisible = false
        }
        val emptyAndNotInCartDirty = dirtyFlags and 0x2ebaL
        val emptyAndNotInCart: Boolean
        if (emptyAndNotInCartDirty != 0L) {
            // True when the quantity is 0 or the product is unavailable, and the in-cart field is
            // false.
            if (emptyOrUnavailable) {
                emptyAndNotInCart = notInCart
            } else {
                emptyAndNotInCart = false
            }
            if (emptyAndNotInCartDirty != 0L) {
                if (emptyAndNotInCart) {
                    dirtyFlags = dirtyFlags or 0x2000000000000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x1000000000000000L
                }
            }
        } else {
            emptyAndNotInCart = false
        }
        val notLoading: Boolean
        // The loading state is read again here because its own mask may not have fired in this
        // pass.
        if ((dirtyFlags and 0x2000000000000000L) != 0L) {
            loading = ViewDataBinding.safeUnbox(if (isChecked != null) isChecked.get() else loadingValue)
            if ((dirtyFlags and 0x2abaL) != 0L) {
                if (loading) {
                    dirtyFlags = dirtyFlags or 0x2000000000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x1000000000000L
                }
            }
            notLoading = !loading
            if ((dirtyFlags and 0x2000000000000000L) != 0L) {
                if (notLoading) {
                    dirtyFlags = dirtyFlags or 0x20000000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x10000000000L
                }
            }
        } else {
            notLoading = false
        }
        val loadingQuantityDirty = dirtyFlags and 0x2abaL
        // From here noQuantity also requires loading: it means loading with quantity 0.
        if (loadingQuantityDirty != 0L) {
            if (!loading) {
                noQuantity = false
            }
            if (loadingQuantityDirty != 0L) {
                dirtyFlags = dirtyFlags or (if (noQuantity) 36028797018963968L else 18014398509481984L)
            }
        } else {
            noQuantity = false
        }
        var showAddToCart: Boolean
        val expandedValue2: Boolean?
        if ((dirtyFlags and 0x10000000000L) != 0L) {
            expandedValue2 = isExpanded?.get()
            showAddToCart = ViewDataBinding.safeUnbox(expandedValue2)
        } else {
            expandedValue2 = null
            showAddToCart = false
        }
        if ((dirtyFlags and 0x2000000000000000L) != 0L) {
            if (notLoading) {
                showAddToCart = true
            }
        } else {
            showAddToCart = false
        }
        val showAddToCartDirty = dirtyFlags and 0x2ebaL
        if (showAddToCartDirty != 0L) {
            // Result: emptyAndNotInCart and either not loading or isExpanded true.
            if (!emptyAndNotInCart) {
                showAddToCart = false
            }
            if (showAddToCartDirty != 0L) {
                dirtyFlags = dirtyFlags or (if (showAddToCart) 35184372088832L else 17592186044416L)
            }
        } else {
            showAddToCart = false
        }
        var availableFlag: Boolean
        // Bit 0x80000000000000 (loading with quantity 0) or 0x200000000000 (add-to-cart shown)
        // means the error state is needed.
        if ((dirtyFlags and 0x80200000000000L) != 0L) {
            availableFlag = !ViewDataBinding.safeUnbox(isError?.get())
        } else {
            availableFlag = false
        }
        val addToCartAllowedDirty = dirtyFlags and 0x2ebaL
        val addToCartAllowed: Boolean
        if (addToCartAllowedDirty != 0L) {
            // An error blocks add-to-cart even when every other condition holds.
            if (showAddToCart) {
                addToCartAllowed = availableFlag
            } else {
                addToCartAllowed = false
            }
            if (addToCartAllowedDirty != 0L) {
                if (addToCartAllowed) {
                    dirtyFlags = dirtyFlags or 0x200000000000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x100000000000000L
                }
            }
        } else {
            addToCartAllowed = false
        }
        val availableFlagDirty = dirtyFlags and 0x2abaL
        if (availableFlagDirty != 0L) {
            // Reused as loading, quantity 0 and no error, the first terms of the pending flag.
            if (!noQuantity) {
                availableFlag = false
            }
            if (availableFlagDirty != 0L) {
                if (availableFlag) {
                    dirtyFlags = dirtyFlags or 0x2000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x1000000L
                }
            }
        } else {
            availableFlag = false
        }
        if ((dirtyFlags and 0x200000000000000L) != 0L) {
            if (isEnabled != null) {
                expandedValue = isEnabled.get()
            }
            expanded = ViewDataBinding.safeUnbox(expandedValue)
            notExpanded = !expanded
        }
        if ((dirtyFlags and 0x2000000L) != 0L) {
            val inCartAgain = ViewDataBinding.safeUnbox(if (isVisible != null) isVisible.get() else inCartValue)
            if ((dirtyFlags and 0x2010L) != 0L) {
                if (inCartAgain) {
                    dirtyFlags = dirtyFlags or 0x8008000L
                } else {
                    dirtyFlags = dirtyFlags or 0x4004000L
                }
            }
            notInCart = !inCartAgain
        }
        val notInCartDirty = dirtyFlags and 0x2abaL
        // Narrowed further: those terms plus the in-cart field being false.
        if (notInCartDirty != 0L) {
            if (!availableFlag) {
                notInCart = false
            }
            if (notInCartDirty != 0L) {
                if (notInCart) {
                    dirtyFlags = dirtyFlags or 0x800000L
                } else {
                    dirtyFlags = dirtyFlags or 0x400000L
                }
            }
        } else {
            notInCart = false
        }
        // Example: quantity "0", not in cart, not loading, no error, isEnabled false gives true;
        // setting the loading state turns it false unless isExpanded is true.
        val addToCartVisible = if ((dirtyFlags and 0x2ebaL) != 0L && addToCartAllowed) notExpanded else false
        if ((dirtyFlags and 0x800000L) != 0L) {
            expanded = ViewDataBinding.safeUnbox(if (isEnabled != null) isEnabled.get() else expandedValue)
            notExpanded = !expanded
        }
        val notExpandedDirty = dirtyFlags and 0x2abaL
        if (notExpandedDirty != 0L) {
            // Reused as the pending terms so far plus isEnabled false.
            if (!notInCart) {
                notExpanded = false
            }
            if (notExpandedDirty != 0L) {
                if (notExpanded) {
                    dirtyFlags = dirtyFlags or 0x8000000000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x4000000000000L
                }
            }
        } else {
            notExpanded = false
        }
        // Pending flag: loading, quantity 0, no error, not in cart and both isEnabled and
        // isExpanded false. Example: quantity "0" while loading gives pendingView true and
        // addToCartButton false.
        var pendingVisible = if ((dirtyFlags and 0x8000000000000L) != 0L) !ViewDataBinding.safeUnbox(if (isExpanded != null) isExpanded.get() else expandedValue2) else false
        val pendingDirty = dirtyFlags and 0x2abaL
        if (pendingDirty == 0L || !notExpanded) {
            pendingVisible = false
        }
        // Writes every product-derived view; values skipped above are never written.
        if ((dirtyFlags and 0x2400L) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, displayedPrice)
            this.priceText.setTextColor(priceColor)
            val view = this.labelImage
            // A non-empty URL shows the label image and loads it at the view's current size;
            // otherwise the view becomes INVISIBLE (4) and keeps its space.
            if (labelImageUrl != null && labelImageUrl.length != 0) {
                view.setVisibility(0)
                view.setImageDrawable(null)
                Glide.with(view).asDrawable().load(labelImageUrl).apply(RequestOptions().override(view.width, view.height)).into(view)
            } else {
                view.setVisibility(4)
            }
            TextViewBindingAdapter.setText(this.regularPriceText, price)
            // The regular price gets a true flag only beside a promo price; its strike-through is
            // applied once on a full rebind.
            setViewEnabled(this.regularPriceText, hasPromoPrice)
            TextViewBindingAdapter.setText(this.addByCaseButton, addByCaseText)
            // Enabled state follows availability, separate from the add-package flag passed to
            // setViewEnabled later.
            this.addPackageButton.setEnabled(available)
            TextViewBindingAdapter.setText(this.addPackageButton, addAsPackageText)
            AppUtils.setUnavailableButtonText(this.addToCartButton, cartState)
            AppUtils.setButtonBackground(this.addToCartButton, cartState, null)
            TextViewBindingAdapter.setText(this.brandLabel, brandText)
            setViewEnabled(this.littleLionIcon, littleLion)
            TextViewBindingAdapter.setText(this.productNameText, productName)
            TextViewBindingAdapter.setText(this.quantityLabel, packageSizeText)
            this.quantityLabel.setVisibility(packageSizeVisibility)
            TextViewBindingAdapter.setText(this.unitPriceText, unitPrice)
            // AppUtils.setPriceColor receives an empty string when no promo price exists.
            AppUtils.setPriceColor(this.unitPriceText, promoPrice ?: "")
            TextViewBindingAdapter.setText(this.extraInfoText, extraInfo)
            setViewEnabled(this.highlightView, highlighted)
        }
        // Runs only with the full-rebind bit, so listeners, strike-through and the fixed
        // single-case text are set once per invalidateAll.
        if ((0x2000L and dirtyFlags) != 0L) {
            this.productCard.setOnClickListener(productClickListener)
            setStrikeThrough(this.regularPriceText)
            this.addSingleCaseButton.setOnClickListener(addSingleCaseClickListener)
            val button = this.addSingleCaseButton
            TextViewBindingAdapter.setText(button,
                    SydalioViews.getFormattedString(button.resources, arrayOf<Any?>(1.toString()),
                    R.string.add_to_cart_btn_add_by_case_buttons_title_format))
            this.addByCaseButton.setOnClickListener(addByCaseClickListener)
            this.addPackageButton.setOnClickListener(addPackageClickListener)
            this.addToCartButton.setOnClickListener(addToCartClickListener)
            this.promotionView.setOnClickListener(promotionClickListener)
            this.littleLionIcon.setOnClickListener(littleLionClickListener)
            this.decreaseButton.setOnClickListener(decreaseClickListener)
            this.increaseButton.setOnClickListener(increaseClickListener)
            // The done action reaches provide through quantitySupplierCall, and touches reach
            // runWithValue through quantityActionInvoker.
            setDoneActionListener(this.inputField) { quantitySupplierCall.invoke() }
            setEditTextTouchAction(this.inputField, quantityActionInvoker)
            // quantityTextAttrChanged is installed as the text-changed listener, so each edit is
            // pushed into the view model.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, quantityTextAttrChanged)
        }
        if ((0x3000L and dirtyFlags) != 0L) {
            // Runs on a full rebind or a new section; a null section clears the adapter.
            this.promotionsRecycler.setAdapter(stateModel)
        }
        if ((dirtyFlags and 0x280bL) != 0L) {
            setViewEnabled(this.addPackageButton, addPackageVisible)
        }
        if ((dirtyFlags and 0x2ebaL) != 0L) {
            setViewEnabled(this.addToCartButton, addToCartVisible)
        }
        if (pendingDirty != 0L) {
            setViewEnabled(this.pendingView, pendingVisible)
        }
        if ((dirtyFlags and 0x2004L) != 0L) {
            val view = this.productImage
            val placeholder = MiscUtils.getDrawable(view.context, R.drawable.placeholder_image)
            // The placeholder is shown while loading, and a null URL still goes through Glide.
            Glide.with(view).load(imageUrl).placeholder(placeholder).into(this.productImage)
        }
        if ((dirtyFlags and 0x2010L) != 0L) {
            // The in-cart field picks both icons together, so the two buttons always match.
            this.decreaseButton.setImageDrawable(decreaseDrawable)
            this.increaseButton.setImageDrawable(increaseDrawable)
        }
        if ((dirtyFlags and 0x2100L) != 0L) {
            this.increaseButton.setEnabled(increaseEnabled)
        }
        if ((dirtyFlags and 0x2008L) != 0L) {
            setViewEnabled(this.expandedView, expanded)
        }
        if ((dirtyFlags and 0x2040L) != 0L) {
            // Focus in touch mode follows the same flag, so a disabled field cannot be focused by
            // tapping.
            this.inputField.setFocusable(inputEnabled)
            this.inputField.setFocusableInTouchMode(inputEnabled)
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                this.inputField.setInputType(inputType)
            }
        }
        if ((0x2802L and dirtyFlags) != 0L) {
            // Runs when the view model or its quantityText changes, including the echo of text the
            // user just typed.
            TextViewBindingAdapter.setText(this.inputField, quantityText)
        }
        if ((dirtyFlags and 0x2c1aL) != 0L) {
            // Uses mask 0x2c1a, the inputs of the quantity-control flag.
            setViewEnabled(this.quantityControls, quantityControlsVisible)
        }
    }

    companion object {
        /**
         * Lists the layout ids that mapBindings must also locate, each mapped to its index in the
         * bindings array.
         */
        @JvmField
        val sViewIds = SparseIntArray()

        /**
         * Indices 24 to 27 follow the 24 bound views, matching the array size of 28 passed to
         * mapBindings.
         */
        init {
            sViewIds.put(R.id.price_margin, 24)
            sViewIds.put(R.id.promo_price_barrier, 25)
            sViewIds.put(R.id.cart_buttons_barrier, 26)
            sViewIds.put(R.id.product_quantity_container, 27)
        }
    }
}
