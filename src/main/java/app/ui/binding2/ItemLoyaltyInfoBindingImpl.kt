/*
 * Binds one LoyaltyInfoItem into a single TextView as styled text. The whole message takes the
 * main color, the points section is bold, and the coupon section is bold in its own color.
 * setVariable and invalidateAll only set bits under a lock and request a rebind, and
 * executeBindings takes those bits and rebuilds the text.
 */
package app.ui.binding2

import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import be.dralera.core.model.dto.loyalty.myloyalty.LoyaltyInfoItem

class ItemLoyaltyInfoBindingImpl(
    bindingComponent: Any?,
    root: View,
    pointsView: TextView
) : LoyaltyInfoBindingBase(bindingComponent, root, pointsView) {
    /**
     * 0x1 marks a newly set item and 0x2 a full invalidate. The value starts at 0, so nothing is
     * pending until one of those runs.
     */
    var dirtyFlags = 0L
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {return false}
    override fun executeBindings() {
        var localDirtyFlags = 0L
        var itemLoyaltyInfo : LoyaltyInfoItem? = null
        synchronized(this) {
            localDirtyFlags = dirtyFlags
            dirtyFlags = 0
        }
        itemLoyaltyInfo = loyaltyInfo
        // Either bit rebuilds the text. The item must be set and infoMessage must contain both
        // sections, because the !! throws on null and indexOf gives -1 for a missing section,
        // which setSpan rejects. For example, in "You have 120 points and 2 coupons", "120 points"
        // spans 9 to 19 and "2 coupons" spans 24 to 33. Only the first occurrence of each section
        // is styled.
        if ((localDirtyFlags and 3) != 0L) {
            val spannableString = SpannableString(itemLoyaltyInfo!!.infoMessage)

            val startPointsSection =
                    spannableString.indexOf(itemLoyaltyInfo.pointsSection)
            spannableString.setSpan(
                ForegroundColorSpan(itemLoyaltyInfo.mainTextColor),
                0,
                spannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                startPointsSection, startPointsSection + itemLoyaltyInfo.pointsSection.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val startCouponSection = spannableString.indexOf(
                itemLoyaltyInfo.couponSection
            )
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                startCouponSection,
                startCouponSection + itemLoyaltyInfo.couponSection.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Covers the same range as the bold span above, so the coupon text is both bold and
            // recolored.
            spannableString.setSpan(
                ForegroundColorSpan(itemLoyaltyInfo.couponSectionColor),
                startCouponSection,
                startCouponSection + itemLoyaltyInfo.couponSection.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            pointsView.text = spannableString
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2
        }
        requestRebind()
    }

    /**
     * Accepts only variable id 114: it stores the item, marks 0x1 and returns true. Any other id
     * returns false without changes.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return if (114 == variableId) {
            loyaltyInfo = variable as LoyaltyInfoItem?
            synchronized(this@ItemLoyaltyInfoBindingImpl) {
                dirtyFlags = dirtyFlags or 0x1
            }
            notifyPropertyChanged(114)
            requestRebind()
            true
        } else false
    }
}
