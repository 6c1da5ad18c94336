/*
 * Binds a loyalty card and its handler to the card tile views inherited from
 * AbstractProductTileBinding. The card goes into priceModel and the handler into imageModel, and
 * each setter marks its own dirty bit before a rebind is requested. executeBindings snapshots the
 * bits and fills the card number, the first two daughter card numbers, the badge and the dimming
 * from the card. It then loads the barcode image with a callback built from the handler. Clicks on
 * favoriteIcon reach onViewClicked, which asks the handler to load the card image.
 */
package app.ui.binding2

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.binding.combine.firstOrEmpty
import app.listener.ClickListener
import app.loyalty14.LoyaltyCardBoostItem
import app.loyalty8.HideCarouselViewAction
import app.loyalty8.LoyaltyCardViewHolder
import be.dralera.my.R
import androidx.databinding.library.R as DataBindingR
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.appcompat.content.res.AppCompatResources

/**
 * The private constructor takes the mapped views so the superclass call can pick them by slot.
 * Slot 9, filled through sViewsWithIds, is the progress bar.
 */
class LoyaltyCardBarcodeBinding private constructor(
    root: View,
    bindingComponent: DataBindingComponent?,
    bindings: Array<out Any?>
) : AbstractProductTileBinding(
    bindingComponent,
    root,
    bindings[9] as ProgressBar?,
    bindings[2] as ImageView?,
    bindings[4] as TextView?,
    bindings[5] as TextView?,
    bindings[1] as ImageView?,
    bindings[6] as ImageView?,
    bindings[3] as TextView?,
    bindings[0] as View?
), ClickListener.ViewAction {

    /**
     * mapBindings fills 10 slots, with 7 through 9 coming from sViewsWithIds.
     */
    constructor(
        root: View,
        bindingComponent: DataBindingComponent?
    ) : this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds))

    // bit 0: card, bit 1: handler, bit 2: listener setup
    @JvmField
    var _dirtyFlags = -1L

    @JvmField
    val clickListener: ClickListener

    /**
     * Tags are cleared once mapBindings has placed each view. The root then carries this binding
     * under the data binding tag id, and invalidateAll swaps the starting -1 for 0x4.
     */
    init {
        productImage.tag = null
        productName.tag = null
        productBrand.tag = null
        badgeIcon.tag = null
        favoriteIcon.tag = null
        priceText.tag = null
        divider.tag = null
        root.setTag(DataBindingR.id.dataBinding, this)
        clickListener = ClickListener(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return (_dirtyFlags != 0L)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            _dirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (114 == variableId) {
            this.priceModel = variable as LoyaltyCardBoostItem?
            synchronized(this) {
                _dirtyFlags = _dirtyFlags or 0x1L
            }
            notifyPropertyChanged(114)
            requestRebind()
        } else if (60 == variableId) {
            setBarcodeHandler(variable as LoyaltyCardViewHolder?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Handler changes set only 0x2. That rebuilds the image callback and reloads the barcode image
     * but leaves the texts, badge and alpha alone.
     */
    fun setBarcodeHandler(barcodeHandler: LoyaltyCardViewHolder?) {
        this.imageModel = barcodeHandler
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x2L
        }
        notifyPropertyChanged(60)
        requestRebind()
    }

    override fun onViewClicked(view: View, position: Int) {
        val loyaltyCard = this.priceModel
        val barcodeHandler = this.imageModel
        val isBarcodeHandlerNotNull = barcodeHandler != null

        // The card is read at click time and may be null; with no handler the click does nothing.
        if (isBarcodeHandlerNotNull) {
            barcodeHandler!!.loadCardImage(loyaltyCard)
        }
    }

    override fun executeBindings() {
        var flags: Long
        // Bits are taken and cleared in one locked step, so a setter running during the pass
        // schedules another pass.
        synchronized(this) {
            flags = _dirtyFlags
            _dirtyFlags = 0
        }
        val model = this.priceModel
        val callback = this.imageModel
        var barCodeUrl: String? = null
        var barcodeImage: Bitmap? = null
        var nameText: String? = null
        var idFromCard: String? = null
        var isCardActive = false
        var alphaFlag = 0.0f
        var daughterNumber: String? = null
        var badgeIconDrawable: Drawable? = null
        var nameTextNotEmpty = false
        var brandTextNotEmpty = false
        var imageCallback: HideCarouselViewAction? = null
        // 0x7 is any dirty bit. Texts, badge and alpha are computed only under 0x5, a card change
        // or full invalidation, while barcode data and the callback are read on every pass.
        if ((0x7L and flags) != 0L) {
            if ((0x5L and flags) != 0L) {
                var nameList: List<String>? = null
                // With no card, isCardActive stays false, so the tile is drawn as inactive with
                // 0.4 alpha and the second badge drawable.
                if ((model != null)) {
                    nameList = model.daughterCardNumbers
                    isCardActive = model.isCardActive
                    idFromCard = model.cardNumber
                }
                if ((0x5L and flags) != 0L) {
                    if (isCardActive) {
                        flags = flags or 80L
                    } else {
                        flags = flags or 40L
                    }
                }

                // With no card or no daughterCardNumbers list, both texts are empty. The second
                // entry is used, else an empty string. For example, ["A", "B"] gives "B" here and
                // "A" as nameText.
                daughterNumber = if (nameList != null && nameList.isNotEmpty() && nameList.size > 1) {
                    nameList[1]
                } else {
                    ""
                }
                nameText = nameList?.firstOrEmpty() ?: ""

                alphaFlag = if (isCardActive) {
                    1.0f
                } else {
                    0.4f
                }
                badgeIconDrawable = if (isCardActive) {
                    AppCompatResources.getDrawable(badgeIcon.context, 2131231726)
                } else {
                    AppCompatResources.getDrawable(badgeIcon.context, 2131231727)
                }

                // Each flag tests the other text: nameTextNotEmpty checks the second entry and
                // brandTextNotEmpty the first. For ["A"], productName and favoriteIcon get true
                // and productBrand false.
                nameTextNotEmpty = !TextUtils.isEmpty(daughterNumber)
                brandTextNotEmpty = !TextUtils.isEmpty(nameText)
            }
            if ((model != null)) {
                barCodeUrl = model.barCodeUrl
                barcodeImage = model.barCodeImage
            }
            // With no handler, the image load below receives an empty lambda instead.
            if ((callback != null)) {
                imageCallback =
                    HideCarouselViewAction(callback)
            }
        }
        if ((0x5L and flags) != 0L) {
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)) {
                productImage.alpha = alphaFlag
                priceText.alpha = alphaFlag
            }
            TextViewBindingAdapter.setText(productName, nameText)
            setViewEnabled(productName, brandTextNotEmpty)
            TextViewBindingAdapter.setText(productBrand, daughterNumber)
            setViewEnabled(productBrand, nameTextNotEmpty)
            badgeIcon.setImageDrawable(badgeIconDrawable)
            setViewEnabled(favoriteIcon, brandTextNotEmpty)
            TextViewBindingAdapter.setText(priceText, idFromCard)
        }
        // Runs on any dirty bit, so a handler-only change still reloads the barcode with the new
        // callback.
        if ((flags and 0x7L) != 0L) {
            loadImageWithCallback(
                productImage,
                barcodeImage,
                barCodeUrl,
                imageCallback ?: {}
            )
        }
        // Only a full invalidation sets 0x4, so the listener is attached once rather than on each
        // card change.
        if ((flags and 0x4L) != 0L) {
            favoriteIcon.setOnClickListener(clickListener!!)
        }
    }

    /**
     * Maps three view ids to slots 7 to 9 of the array built by mapBindings.
     */
    companion object {
        @JvmField
        val sViewsWithIds =
            SparseIntArray().apply {
                put(
                    R.id.item_loyalty_card_image_container,
                    7
                )
                put(R.id.item_loyalty_card_barcode_container, 8)
                put(R.id.barcode_progress_bar, 9)
            }
    }
}
