/*
 * Binds a loyalty card and its handler to the tile views inherited from
 * AbstractProductTileBinding. setVariable and setCardHandler store the card in priceModel and the
 * handler in imageModel, set a dirty bit each and request a rebind. executeBindings reads and
 * clears the bits and writes the card number, the first two daughter card numbers, the
 * active-state badge and the dimming. It then loads the barcode image with a callback wrapping the
 * handler. Clicks on favoriteIcon go through clickListener to onViewClicked, which hands the
 * current card to the handler.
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
 * Takes the array from mapBindings so the superclass call can pick views by slot. Slot 10, filled
 * through sViewsWithIds, is the progress bar.
 */
class LoyaltyCardItemBinding private constructor(
    root: View,
    bindingComponent: DataBindingComponent?,
    bindings: Array<out Any?>
) : AbstractProductTileBinding(
    bindingComponent,
    root,
    bindings[10] as ProgressBar?,
    bindings[2] as ImageView?,
    bindings[4] as TextView?,
    bindings[5] as TextView?,
    bindings[1] as ImageView?,
    bindings[6] as ImageView?,
    bindings[3] as TextView?,
    bindings[0] as View?
), ClickListener.ViewAction {

    /**
     * Builds 11 slots, with 7 to 10 placed through sViewsWithIds.
     */
    constructor(
        root: View,
        bindingComponent: DataBindingComponent?
    ) : this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds))

    // bit 0: card, bit 1: handler, bit 2: listener setup
    @JvmField
    var _dirtyFlags = -1L

    @JvmField
    val clickListener: ClickListener

    /**
     * Tags are cleared after mapBindings has used them to place the views, and the root is tagged
     * with this binding. invalidateAll then swaps the starting -1 for 0x4.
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
            setCardHandler(variable as LoyaltyCardViewHolder?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Sets only 0x2: the next pass rebuilds the image callback and reloads the barcode, but texts,
     * badge and alpha stay as they are.
     */
    fun setCardHandler(cardHandler: LoyaltyCardViewHolder?) {
        this.imageModel = cardHandler
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x2L
        }
        notifyPropertyChanged(60)
        requestRebind()
    }

    override fun onViewClicked(view: View, index: Int) {
        val loyaltyCard = this.priceModel
        val cardHandler = this.imageModel
        // Both fields are read at click time, so no rebind is needed for the click to use a new
        // handler. A null card is passed on, and no handler means no action.
        val isCardHandlerNotNull = cardHandler != null

        if (isCardHandlerNotNull) {
            cardHandler!!.loadCardImage(loyaltyCard)
        }
    }

    override fun executeBindings() {
        var flags: Long
        // The snapshot and reset share one lock, so a bit set by a setter during this pass waits
        // for the next one.
        synchronized(this) {
            flags = _dirtyFlags
            _dirtyFlags = 0
        }
        val card = this.priceModel
        val handler = this.imageModel
        var imageUrlFlag: String? = null
        var barcodeImageFlag: Bitmap? = null
        var productNameText: String? = null
        var cardNumberText: String? = null
        var isCardActive = false
        var isFavoriteNotEmpty = false
        var brandTextNotEmpty = false
        var alphaFlag = 0.0f
        var secondCardNumber: String? = null
        var badgeIconDrawable: Drawable? = null
        var headerImageCallback: HideCarouselViewAction? = null
        // 0x7 covers every dirty bit. The inner 0x5 block (card change or full invalidation)
        // derives the display values, while barcode data and the callback are read on any change.
        if ((0x7L and flags) != 0L) {
            if ((0x5L and flags) != 0L) {
                var daughterCardNumbers: List<String>? = null
                // A null card keeps isCardActive false, so the tile is dimmed to 0.4 and gets the
                // second badge drawable, with no card number.
                if ((card != null)) {
                    daughterCardNumbers = card.daughterCardNumbers
                    isCardActive = card.isCardActive
                    cardNumberText = card.cardNumber
                }
                if ((0x5L and flags) != 0L) {
                    if (isCardActive) {
                        flags = flags or 80L
                    } else {
                        flags = flags or 40L
                    }
                }

                // daughterCardNumbers is null when no card is set, which gives "" for both. For
                // ["A", "B"], secondCardNumber is "B" and productNameText is "A". A
                // single entry gives "".
                secondCardNumber = if (daughterCardNumbers != null && daughterCardNumbers.isNotEmpty() && daughterCardNumbers.size > 1) {
                    daughterCardNumbers[1]
                } else {
                    ""
                }
                productNameText = daughterCardNumbers?.firstOrEmpty() ?: ""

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

                // brandTextNotEmpty follows the second entry and isFavoriteNotEmpty the first. For
                // ["A", "B"] all three views get true; for ["A"] productBrand gets false.
                brandTextNotEmpty = !TextUtils.isEmpty(secondCardNumber)
                isFavoriteNotEmpty = !TextUtils.isEmpty(productNameText)
            }
            if ((card != null)) {
                imageUrlFlag = card.barCodeUrl
                barcodeImageFlag = card.barCodeImage
            }
            // Without a handler, an empty lambda is passed to the image load instead.
            if ((handler != null)) {
                headerImageCallback =
                    HideCarouselViewAction(handler)
            }
        }
        if ((0x5L and flags) != 0L) {
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)) {
                productImage.alpha = alphaFlag
                priceText.alpha = alphaFlag
            }
            TextViewBindingAdapter.setText(productName, productNameText)
            setViewEnabled(productName, isFavoriteNotEmpty)
            TextViewBindingAdapter.setText(productBrand, secondCardNumber)
            setViewEnabled(productBrand, brandTextNotEmpty)
            badgeIcon.setImageDrawable(badgeIconDrawable)
            setViewEnabled(favoriteIcon, isFavoriteNotEmpty)
            TextViewBindingAdapter.setText(priceText, cardNumberText)
        }
        // Any dirty bit reloads the image, so the new handler's callback is used even when the
        // card is unchanged.
        if ((flags and 0x7L) != 0L) {
            loadImageWithCallback(
                productImage,
                barcodeImageFlag,
                imageUrlFlag,
                headerImageCallback ?: {}
            )
        }
        // 0x4 comes only from invalidateAll, so the listener is not re-attached on card or handler
        // changes.
        if ((flags and 0x4L) != 0L) {
            favoriteIcon.setOnClickListener(clickListener!!)
        }
    }

    /**
     * Assigns slots 7 to 10 to these view ids for mapBindings.
     */
    companion object {
        @JvmField
        val sViewsWithIds =
            SparseIntArray().apply {
                put(R.id.item_loyalty_card, 7)
                put(R.id.item_loyalty_card_image_container, 8)
                put(R.id.item_loyalty_card_barcode_container, 9)
                put(R.id.barcode_progress_bar, 10)
            }
    }
}
