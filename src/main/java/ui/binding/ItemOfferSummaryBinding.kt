/*
 * Binds a CharityDetailsOffer to a voucher summary: the description, the donate button's text and
 * state, a footer built from the name and the minimum donation amount, and the points to burn.
 * setVoucher stores the model, sets bit 1 and requests a rebind. executeBindings takes and clears
 * the bits under the lock and writes every view when bit 1 or bit 2 is set. Here a full rebind is
 * bit 2, not 4, so every test uses the mask 3.
 */
package ui.binding

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.charity2.CharityDetailsOffer
import app.localization.SydalioViews
import app.ui.binding2.applySpanToPart
import app.binding.combine.setVisibleOrGone
import be.dralera.feature.ibiza.offers_overview.R
import cart.factory.ListUtils
import typography.TypefaceSpan
import androidx.databinding.adapters.TextViewBindingAdapter

class ItemOfferSummaryBinding private constructor(root: View, bindingComponent: DataBindingComponent?, bindings: Array<Any?>) : VoucherActionsBinding(bindingComponent, root, bindings[4] as TextView?, bindings[2] as Button?, bindings[1] as TextView?, bindings[3] as TextView?) {
    /**
     * Bit 1 is the voucher and bit 2 is a full rebind. The field starts with all bits set until
     * the invalidateAll() call in init narrows it to 2.
     */
    @JvmField
    var mDirtyFlags = (-1).toLong()

    /**
     * Maps 5 binding slots from the inflated root; slot 0 is the root layout.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) :
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null))

    init {
        title.tag = null
        actionButton.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        footer.tag = null
        subtitle.tag = null
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    public override fun executeBindings() {
        var charityDetailsOfferDescription: String? = null
        var charityDetailsOfferDonateButtonText: String? = null
        var charityDetailsOfferDonateButtonEnabled = false
        var charityDetailsOfferDonationInfo: String? = null
        var charityDetailsOfferName: String? = null
        var charityDetailsOfferNameVisible = false
        var charityDetailsOfferMinimumValueToDonate: String? = null
        var dirtyFlags: Long = 0
        // The snapshot and the clear happen under one lock, so a voucher set during this pass
        // marks bit 1 again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val charityDetailsOffer = mVoucher
        // The model is read only when bit 1 or 2 is set and it is non-null. Otherwise the texts
        // stay null and the button stays disabled.
        if (dirtyFlags and 3L != 0L && charityDetailsOffer != null) {
            charityDetailsOfferDescription = charityDetailsOffer.description
            charityDetailsOfferDonateButtonText = charityDetailsOffer.donateButtonText
            charityDetailsOfferDonateButtonEnabled = charityDetailsOffer.donateButtonEnabled
            charityDetailsOfferDonationInfo = charityDetailsOffer.pointsToBurn
            charityDetailsOfferName = charityDetailsOffer.name
            charityDetailsOfferNameVisible = charityDetailsOffer.nameVisible
            charityDetailsOfferMinimumValueToDonate = charityDetailsOffer.minimumValueToDonate
        }
        if (dirtyFlags and 3L != 0L) {
            TextViewBindingAdapter.setText(title, charityDetailsOfferDescription)
            TextViewBindingAdapter.setText(actionButton, charityDetailsOfferDonateButtonText)
            actionButton.isEnabled = charityDetailsOfferDonateButtonEnabled
            // Visibility comes from nameVisible alone, so the footer can be visible while its text
            // is null.
            footer.setVisibleOrGone(charityDetailsOfferNameVisible)
            val view = footer
            var name: SpannableString? = null
            // The footer text stays null unless there is a name. For example, a minimum of "500"
            // is first formatted into the minimum-amount string, and that string is then passed
            // with the name into the name string, so the result holds both.
            if (charityDetailsOfferName != null) {
                val text = SydalioViews.getFormattedString(view.context,
                    arrayOf<Any?>(charityDetailsOfferMinimumValueToDonate),
                    R.string.points_charity_details_offer_minimum_amount_to_donate)
                val localization = SydalioViews.getFormattedString(view.context,
                    arrayOf<Any?>(charityDetailsOfferName, text), R.string.points_charity_details_offer_name)
                name = SpannableString(localization)

                // Medium typeface and body text size on the minimum amount part of the name
                val span: TypefaceSpan = TypefaceSpan(Typeface.create("sans-serif-medium", Typeface.NORMAL))
                val span2 = AbsoluteSizeSpan(view.context.getResources().getDimensionPixelSize(R.dimen.body_1_text_size_v2))
                // The two spans are applied one at a time, each with the minimum-amount string and
                // the full localized string.
                for (span3 in ListUtils.listOf(span, span2)) {
                    name.applySpanToPart(text, localization, span3)
                }
            }
            view.text = name
            TextViewBindingAdapter.setText(subtitle, charityDetailsOfferDonationInfo)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Replaces the bits with 2, which the mask 3 in executeBindings treats as a full rebind.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2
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
     * Only id 98 is known, and it goes through setVoucher. Any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return if (98 == variableId) {
            setVoucher(variable as CharityDetailsOffer?)
            true
        } else {
            false
        }
    }

    /**
     * The voucher is stored before bit 1 is set under the lock. The setter then notifies id 98 and
     * requests a rebind.
     */
    override fun setVoucher(VoucherModel: CharityDetailsOffer?) {
        this.mVoucher = VoucherModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(98)
        requestRebind()
    }

}
