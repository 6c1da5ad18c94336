/*
 * Binds a PartnerDto to a partner tile: the activation date, the activate button, the name, the
 * points to burn, the offer picture, the brand logo and the brand name. The item setter stores the
 * model, sets bit 1 and requests a rebind. executeBindings takes and clears the bits under the
 * lock; when bit 1 or 4 is set, it derives two visibilities from isPartnerActivated and writes
 * every view. The offer picture goes through loadImageUrl with a placeholder, and the brand logo
 * is fetched directly with Glide.
 */
package ui.binding

import app.ui.binding2.loadImageUrl
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.charity2.PartnerDto
import app.partners.PartnerTileViewHolder
import be.dralera.feature.ibiza.offers_overview.R
import graphics.DrawableUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import androidx.databinding.adapters.TextViewBindingAdapter
import offersoverviewbinding.ItemPartnerBinding

class ItemOfferDetailBinding private constructor(root: View, bindingComponent: DataBindingComponent?, bindings: Array<Any?>) :
    ItemPartnerBinding(bindingComponent, root, bindings[6] as TextView?, bindings[7] as Button?, bindings[4] as TextView?, bindings[5] as TextView?, bindings[1] as ImageView?, bindings[2] as ImageView?, bindings[3] as TextView?) {

    /**
     * Dirty bits: 1 means the item changed and 4 means rebind everything. It starts with all bits
     * set, then the invalidateAll() call in init narrows it to 4.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * Maps 10 slots from the inflated root. sViewsWithIds puts the two guides, which are found by
     * their ids, at slots 8 and 9.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) :
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds))

    /**
     * Clears the layout tags on the bound views and the root layout, registers this binding on the
     * root, then requests the first full pass.
     */
    init {
        (bindings[0] as ConstraintLayout).tag = null
        activationDateText.tag = null
        activateButton.tag = null
        nameText.tag = null
        pointsToBurnText.tag = null
        offerImageView.tag = null
        brandImageView.tag = null
        brandText.tag = null
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    public override fun executeBindings() {
        // All locals start at null, false or 0. So with a null item and bit 1 set, the texts are
        // cleared, the button is disabled and deselected, and the activation date is hidden.
        var branchPoiOffDto_dot_activationDate: String? = null
        var branchPoiOffDto_dot_partnerActivated = false
        var branchPoiOffDtoDotActivateButtonStateGet = false
        var branchPoiOffDtoGetViewTracker: String? = null
        var branchPoiOffDtoDotButtonAction: String? = null
        var branchPoiOffDtoDotBrand: String? = null
        var branchPoiOffDtoDotBrandImage: String? = null
        var branchPoiOffDtoDotPopupOfferImage: String? = null
        var branchPoiOffDtoDotPointsToBurn: String? = null
        var activationDateVisibility: Int = 0
        var pointsToBurnVisibility: Int = 0
        var dirtyFlags: Long = 0
        // The snapshot and the clear happen under one lock, so a bit set during this pass is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item = this.mItem
        if ((dirtyFlags and 5) != 0L) {
            if (item != null) {
                branchPoiOffDto_dot_activationDate = item.activationDate
                branchPoiOffDto_dot_partnerActivated = item.isPartnerActivated
                branchPoiOffDtoDotActivateButtonStateGet = item.activateButtonState
                branchPoiOffDtoGetViewTracker = item.name
                branchPoiOffDtoDotButtonAction = item.buttonAction
                branchPoiOffDtoDotBrand = item.brand
                branchPoiOffDtoDotBrandImage = item.brandImage
                branchPoiOffDtoDotPopupOfferImage = item.popupOfferImage
                branchPoiOffDtoDotPointsToBurn = item.pointsToBurn
            }
            if ((dirtyFlags and 5) != 0L) {
                // Records the activation branch in the local bits: 80 when activated, 40
                // otherwise.
                dirtyFlags = dirtyFlags or if (branchPoiOffDto_dot_partnerActivated) 80L else 40L
            }
            // The activation date and the points to burn swap places. An activated partner shows
            // the date and hides the points, and one that is not activated does the reverse.
            // INVISIBLE keeps each view's space, so the tile does not reflow.
            var hiddenWhenActivated = if (branchPoiOffDto_dot_partnerActivated) View.INVISIBLE else View.VISIBLE
            activationDateVisibility = if (branchPoiOffDto_dot_partnerActivated) View.VISIBLE else View.INVISIBLE
            pointsToBurnVisibility = hiddenWhenActivated
        }
        if ((dirtyFlags and 5) != 0L) {
            TextViewBindingAdapter.setText(activationDateText, branchPoiOffDto_dot_activationDate)
            activationDateText.visibility = activationDateVisibility
            // Enabled follows activateButtonState, and selected follows isPartnerActivated.
            activateButton.isEnabled = branchPoiOffDtoDotActivateButtonStateGet
            TextViewBindingAdapter.setText(activateButton, branchPoiOffDtoDotButtonAction)
            activateButton.isSelected = branchPoiOffDto_dot_partnerActivated
            TextViewBindingAdapter.setText(nameText, branchPoiOffDtoGetViewTracker)
            TextViewBindingAdapter.setText(pointsToBurnText, branchPoiOffDtoDotPointsToBurn)
            pointsToBurnText.visibility = pointsToBurnVisibility
            val offerView = offerImageView
            val context = offerView.context
            val placeholderImage = R.drawable.placeholder_image
            val placeholderDrawable = DrawableUtils.getDrawable(context, placeholderImage)
            // The placeholder is resolved from the offer image view's own context and passed along
            // with its resource id.
            loadImageUrl(offerImageView, placeholderImage, offerView, branchPoiOffDtoDotPopupOfferImage, placeholderDrawable)
            val brandView = brandImageView
            // The logo is cleared before loading, so a reused tile does not keep showing the
            // previous brand while the new bitmap loads.
            brandView.setImageDrawable(null)

            // Requests a bitmap with no animation, sized to the view's current width and height,
            // and delivers it into the same view.
            Glide.with(brandView).asBitmap().dontAnimate().load(branchPoiOffDtoDotBrandImage)
                .apply(RequestOptions().override(brandView.width, brandView.height))
                .into(brandView)
            TextViewBindingAdapter.setText(brandText, branchPoiOffDtoDotBrand)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Replaces the bits with 4, which the mask 5 in executeBindings treats as a full rebind.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Always returns false, so field notifications never schedule a rebind from here.
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Stays true for the two known ids and turns false only for an unknown one.
        var variableSet = true
        if (114 == variableId) {
            mItem = variable as PartnerDto?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            notifyPropertyChanged(114)
            requestRebind()
        } else if (60 == variableId) {
            // The holder is accepted but not used by this layout.
            variable as PartnerTileViewHolder?
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.left_guide, 8)
            put(R.id.right_guide, 9)
        }
    }
}
