/*
 * Binds an OfferDataDto to an offer card: the button text and state, the name, the days remaining,
 * the prices, the picture, the brand and a coloured container. It also routes the button's click
 * to the cart actions of the view holder's contract. The setters store the model or the holder,
 * set a dirty bit and request a rebind. executeBindings takes and clears the bits under the lock,
 * derives the visibilities and the background, and writes the views only when bit 1 or 4 is
 * present. The one click callback is built in init and attached only on full rebinds, so
 * onItemClicked reads the model and the holder that are current at click time.
 */
package ui.binding

import app.ui.binding2.loadImageUrl
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.charity2.OfferDataDto
import app.listeners2.CartActionListener
import app.offers.OffersSectionViewHolder
import app.ui.actions.ClickDispatcher
import be.dralera.feature.ibiza.offers_overview.R
import graphics.DrawableUtils
import androidx.databinding.adapters.TextViewBindingAdapter
import offersbinding.ItemProductOfferBinding

class ItemOfferBinding private constructor(root: View, bindingComponent: DataBindingComponent?, bindings: Array<Any?>) :
        ItemProductOfferBinding(bindingComponent, root, bindings[6] as Button?, bindings[3] as TextView?, bindings[8] as TextView?, bindings[4] as TextView?, bindings[5] as TextView?, bindings[1] as ImageView?, bindings[2] as TextView?, bindings[7] as FrameLayout?), ClickDispatcher.ClickHandler {
    /**
     * Dirty bits: 1 is the voucher model, 2 the view holder and 4 a full rebind. Higher bits are
     * only set on the local copy in executeBindings() to record which way each flag went.
     */
    @JvmField
    var mDirtyFlags = -1L

    /**
     * Built once in init with id 1 and set as the apply button's listener; its clicks arrive in
     * onItemClicked.
     */
    @JvmField
    val mCallback: ClickDispatcher

    /**
     * Maps 9 binding slots from the inflated root, with no includes and no id-only views.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) :
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null))

    /**
     * Clears the layout tags on every bound view, registers this binding on the root, builds the
     * callback and then requests the first full pass. The callback has to exist before that pass
     * attaches it.
     */
    init {
        (bindings[0] as ConstraintLayout).tag = null
        applyButton.tag = null
        titleText.tag = null
        expiryText.tag = null
        amountText.tag = null
        descriptionText.tag = null
        icon.tag = null
        statusText.tag = null
        container.tag = null
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        mCallback = ClickDispatcher(this, 1)
        invalidateAll()
    }

    public override fun executeBindings() {
        // These locals start at false or null, so a missing model leaves the button disabled and
        // the texts cleared when the views are written.
        var voucherModelActionButtonEnable = false
        var voucherModelOfferName: String? = null
        var voucherModelButtonAction: String? = null
        var voucherModelBrand: String? = null
        var voucherModelDaysRemaining: String? = null
        var voucherModelActive = false
        var drawableFromH: Drawable?
        var progressVisibility: Int
        var voucherModelActionButtonEnable2 = false
        var dirtyFlags: Long
        // The snapshot and the clear happen under one lock, so a bit that a setter sets during
        // this pass survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val voucherModelPriceToBurn: String?
        val voucherModelOriginalPrice: String?
        val voucherModelIsInProgress: Boolean
        val voucherModelPicture: String?
        val voucherModel = mVoucherModel
        // The model is read on bit 1 or 4. A null model leaves every field at its default, so the
        // offer counts as inactive and not in progress.
        if (dirtyFlags and 5L != 0L) {
            if (voucherModel != null) {
                voucherModelActionButtonEnable = voucherModel.actionButtonEnable
                voucherModelOfferName = voucherModel.offerName
                voucherModelButtonAction = voucherModel.buttonAction
                voucherModelBrand = voucherModel.brand
                voucherModelDaysRemaining = voucherModel.daysRemaining
                voucherModelActive = voucherModel.active
                voucherModelPriceToBurn = voucherModel.priceToBurn
                voucherModelOriginalPrice = voucherModel.originalPrice
                voucherModelIsInProgress = voucherModel.isInProgress
                voucherModelPicture = voucherModel.picture
            } else {
                voucherModelPriceToBurn = null
                voucherModelOriginalPrice = null
                voucherModelIsInProgress = false
                voucherModelPicture = null
            }
            if (dirtyFlags and 5L != 0L) {
                // 80 is 64+16 and 40 is 32+8, so only the active branch sets bit 16, which the
                // days-remaining check below tests.
                dirtyFlags = dirtyFlags or if (voucherModelActive) 80L else 40L
            }
            if (dirtyFlags and 5L != 0L) {
                // Records the in-progress branch in the local bits: 1024 when in progress, 512
                // otherwise.
                dirtyFlags = dirtyFlags or if (voucherModelIsInProgress) 1024L else 512L
            }
            // Active offers get the blue primary shape. Inactive offers, and a missing model, get
            // the red one. Both are loaded with the container's context.
            drawableFromH = if (voucherModelActive) {
                DrawableUtils.getDrawable(container.context, R.drawable.btn_primary_blue_shape_v2)
            } else {
                DrawableUtils.getDrawable(container.context, R.drawable.btn_primary_red_shape_v2)
            }
            // INVISIBLE rather than GONE keeps the container's space in the layout when the offer
            // is not in progress.
            progressVisibility = if (voucherModelIsInProgress) View.VISIBLE else View.INVISIBLE
            voucherModelActionButtonEnable2 = voucherModelActionButtonEnable
        } else {
            // These values never reach a view: the writes below run under the same bit test, so
            // when only bit 2 is set, none of them are applied.
            progressVisibility = 0
            drawableFromH = null
            voucherModelPriceToBurn = null
            voucherModelOriginalPrice = null
            voucherModelPicture = null
        }
        // Bit 16 is only set for active offers.
        var daysRemainingVisible = false
        if (dirtyFlags and 16L != 0L) {
            // TextUtils.isEmpty is true for null and for "". So "3 days" on an active offer gives
            // VISIBLE, while null or "" gives GONE.
            daysRemainingVisible = !TextUtils.isEmpty(voucherModelDaysRemaining)
        }
        val daysRemainingVisibility: Int
        if (dirtyFlags and 5L != 0L) {
            // An inactive offer always hides the expiry, whatever its text.
            if (!voucherModelActive) {
                daysRemainingVisible = false
            }
            if (dirtyFlags and 5L != 0L) {
                dirtyFlags = dirtyFlags or if (daysRemainingVisible) 256L else 128L
            }
            // GONE takes the expiry out of the layout entirely, unlike the container's INVISIBLE.
            daysRemainingVisibility = if (daysRemainingVisible) View.VISIBLE else View.GONE
        } else {
            daysRemainingVisibility = 0
        }
        if (dirtyFlags and 5L != 0L) {
            // Enabled follows actionButtonEnable and selected follows active. onItemClicked checks
            // actionButtonActive instead.
            applyButton.isEnabled = voucherModelActionButtonEnable2
            TextViewBindingAdapter.setText(applyButton, voucherModelButtonAction)
            applyButton.isSelected = voucherModelActive
            TextViewBindingAdapter.setText(titleText, voucherModelOfferName)
            TextViewBindingAdapter.setText(expiryText, voucherModelDaysRemaining)
            expiryText.visibility = daysRemainingVisibility
            TextViewBindingAdapter.setText(amountText, voucherModelPriceToBurn)
            TextViewBindingAdapter.setText(descriptionText, voucherModelOriginalPrice)
            val pictureView = icon
            val context = pictureView.context
            val placeholderImage = R.drawable.placeholder_image
            val placeholderDrawable = DrawableUtils.getDrawable(context, placeholderImage)
            // The placeholder drawable is resolved from the icon's own context and passed with its
            // resource id. The picture URL can be null when no model is set.
            loadImageUrl(icon, placeholderImage, pictureView, voucherModelPicture, placeholderDrawable)
            TextViewBindingAdapter.setText(statusText, voucherModelBrand)
            container.background = drawableFromH
            container.visibility = progressVisibility
        }
        // Bit 4 is set only by invalidateAll(), so the click listener is attached on full rebinds only.
        if (dirtyFlags and 4L != 0L) {
            applyButton.setOnClickListener(mCallback)
        }
    }

    /**
     * Returns true while any bit remains, including the -1 start value.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }

    /**
     * Replaces the bits with 4, which passes both the view test (mask 5) and the listener test
     * (mask 4).
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * Always returns false, so field notifications never schedule a rebind from here.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Id 114 stores the model inline and sets bit 1; id 60 goes through setViewHolder. Any other
     * id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return when {
            114 == variableId -> {
                this.mVoucherModel = variable as OfferDataDto?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                }
                notifyPropertyChanged(114)
                requestRebind()
                true
            }
            60 == variableId -> {
                setViewHolder(variable as OffersSectionViewHolder?)
                true
            }
            else -> false
        }
    }

    /**
     * Stores the holder in mActionModel and sets bit 2, which writes no views; the holder is read
     * only when onItemClicked runs.
     */
    fun setViewHolder(ViewHolder: OffersSectionViewHolder?) {
        this.mActionModel = ViewHolder
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(60)
        requestRebind()
    }

    /**
     * Does nothing until a view holder is set. An inactive offer dispatches a basket load, and an
     * active one dispatches the options. Both use the holder's adapter position at click time.
     * The holder's contract is the offers screen's view model, which also takes these cart actions.
     */
    override fun onItemClicked(view: View?, position: Int) {
        val voucherModel = this.mVoucherModel
        val viewHolder = this.mActionModel
        if (viewHolder != null && voucherModel.actionButtonActive) {
            if (!voucherModel.active) {
                if (!voucherModel.active) {
                    (viewHolder.offersSectionContract as CartActionListener).onBasketLoaded(viewHolder.absoluteAdapterPosition, voucherModel)
                }
            } else {
                (viewHolder.offersSectionContract as CartActionListener).showOptions(voucherModel, false, viewHolder.absoluteAdapterPosition, true)
            }
        }
    }
}
