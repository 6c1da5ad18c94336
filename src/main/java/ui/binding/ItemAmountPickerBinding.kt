/*
 * Binds a donation amount picker. A CharityDetailsDonationSection supplies the button text, the
 * enabled states, the points balance, the loading flag and the points to donate, and a
 * CharityDonationActions receives what the user does. The setters store a model, set a dirty bit
 * and request a rebind; executeBindings takes and clears the bits under the lock and writes views
 * only for the bits it finds. Clicks on the prev and next buttons reach onItemClicked through
 * ClickDispatcher objects built with ids 2 and 1. The primary button gets a FactoryInvoker that
 * holds this binding as its Factory, and create() calls donate. The action model is read only at
 * click time.
 */
package ui.binding

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.charity.donation.CharityDonationActions
import app.charity2.CharityDetailsDonationSection
import app.localization.SydalioViews
import app.ui.actions.ClickDispatcher
import app.ui.actions.FactoryInvoker
import app.ui.binding2.setDebouncedClickListener
import app.ui.binding2.setVisibleOrGone
import be.dralera.feature.ibiza.offers_overview.R
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * Slots 1 to 6 of the mapped array are cast to the view types the superclass takes; slot 0, the
 * root ConstraintLayout, is only touched in init.
 */
class ItemAmountPickerBinding private constructor(root: View, bindingComponent: DataBindingComponent?, bindings: Array<Any?>) : DonationActionsBinding(
    bindingComponent,
    root,
    bindings[4] as Button?,
    bindings[1] as ImageButton?,
    bindings[3] as ImageButton?,
    bindings[2] as TextView?,
    bindings[5] as FrameLayout?,
    bindings[6] as TextView?) , ClickDispatcher.ClickHandler, FactoryInvoker.Factory {
    /**
     * Dirty bits are 1 for the donation model, 2 for the action model and 4 for a full rebind. The
     * field starts at -1, all bits set, until the invalidateAll() call in init narrows it to 4.
     */
    @JvmField
    var mDirtyFlags = -1L

    /**
     * Each of the three callbacks is built once in init with this binding and an id: 2 for
     * decrease, 3 for the primary button and 1 for increase.
     */
    @JvmField
    val mDecreaseCallback: ClickDispatcher

    @JvmField
    val mLongClickCallback: FactoryInvoker

    @JvmField
    val mIncreaseCallback: ClickDispatcher

    /**
     * Maps 7 binding slots from the inflated root, with no includes and no id-only views.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) :
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null))

    public override fun executeBindings() {
        var dirtyFlags: Long
        // The snapshot and the clear happen under one lock. A setter that runs during binding sets
        // its bit again on the cleared field, so the next pass picks up that change.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val donationItemDonateButtonEnabled: Boolean
        val donationItem = this.donationItem
        val donationItemDonateButtonText: String?
        val amount: String?
        val enabled: Boolean
        val donationItemMinusEnabled: Boolean
        val donationItemDonationLoadingVisible: Boolean
        val donationItemPointsToDonate: Int
        // Every field is read only when bit 1 or 4 is set and a model exists. With no model the
        // defaults below apply: the buttons are disabled, the progress layout is hidden, the
        // status text is cleared and the count shows 0.
        if (dirtyFlags and 5L != 0L && donationItem != null) {
            donationItemDonateButtonEnabled = donationItem.donateButtonEnabled
            donationItemDonateButtonText = donationItem.donateButtonText
            amount = donationItem.pointsBalance
            enabled = donationItem.plusEnabled
            donationItemMinusEnabled = donationItem.minusEnabled
            donationItemDonationLoadingVisible = donationItem.donationLoadingVisible
            donationItemPointsToDonate = donationItem.pointsToDonate
        } else {
            donationItemDonateButtonEnabled = false
            donationItemDonateButtonText = null
            amount = null
            enabled = false
            donationItemMinusEnabled = false
            donationItemDonationLoadingVisible = false
            donationItemPointsToDonate = 0
        }
        // A change to the action model alone (bit 2) updates no views, because the callbacks read
        // this.actionModel only when clicked.
        if (dirtyFlags and 5L != 0L) {
            TextViewBindingAdapter.setText(primaryButton, donationItemDonateButtonText)
            primaryButton.isEnabled = donationItemDonateButtonEnabled
            prevButton.isEnabled = donationItemMinusEnabled
            nextButton.isEnabled = enabled

            // Bold, enlarged amount followed by the title on the next line
            val view = countText
            // Example: for pointsToDonate 250 the text becomes "250" in bold at the h3 size, then
            // a line break, then the localized amount title.
            val pointsToDonate = donationItemPointsToDonate.toString()
            val resources = view.resources
            val title = SydalioViews.getString(R.string.points_charity_donation_view_amount_title, resources)
            val dimensionPixelSize = view.resources.getDimensionPixelSize(R.dimen.text_size_h3)
            val sizeSpan = AbsoluteSizeSpan(dimensionPixelSize)
            val builder = SpannableStringBuilder()
            val boldSpan = StyleSpan(Typeface.BOLD)
            val boldStart = builder.length
            val sizeStart = builder.length
            builder.append(pointsToDonate)
            // Both spans run from 0, the length of the empty builder, to the length after the
            // digits are appended.
            builder.setSpan(sizeSpan, sizeStart, builder.length, 17)
            builder.setSpan(boldSpan, boldStart, builder.length, 17)
            builder.append('\n')
            builder.append(title)
            view.text = SpannedString(builder)
            setVisibleOrGone(progressLayout, donationItemDonationLoadingVisible)
            TextViewBindingAdapter.setText(statusText, amount)
        }
        // Only invalidateAll() sets bit 4, so the three listeners are attached on full rebinds
        // only.
        if (dirtyFlags and 4L != 0L) {
            setDebouncedClickListener(primaryButton, this.mLongClickCallback)
            prevButton.setOnClickListener(this.mDecreaseCallback)
            nextButton.setOnClickListener(this.mIncreaseCallback)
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
     * Replaces the bits with 4 instead of adding to them. The value 4 passes both the view test
     * (mask 5) and the listener test (mask 4), so the whole layout is rebound.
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
     * Id 114 takes the donation model and id 20 takes the action model. Any other id returns
     * false, which tells the caller that this layout lacks that variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return if (114 == variableId) {
            setDonationModel(variable as CharityDetailsDonationSection?)
            true
        } else if (20 != variableId) {
            false
        } else {
            setActionModel(variable as CharityDonationActions?)
            true
        }
    }

    /**
     * The model is stored before bit 1 is set, so the pass that requestRebind schedules reads the
     * new value.
     */
    override fun setDonationModel(DonationItem: CharityDetailsDonationSection?) {
        this.donationItem = DonationItem
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1
        }
        notifyPropertyChanged(114)
        requestRebind()
    }

    /**
     * Stores the model that the click handlers read. A null model turns every click into a no-op.
     */
    override fun setActionModel(ActionModel: CharityDonationActions?) {
        this.actionModel = ActionModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2
        }
        notifyPropertyChanged(20)
        requestRebind()
    }

    /**
     * The position is the id each ClickDispatcher was built with, not an adapter position. Id 1
     * increments, id 2 decrements and any other id is ignored; with no action model nothing
     * happens.
     */
    override fun onItemClicked(view: View?, position: Int) {
        val viewHolder: CharityDonationActions?
        when (position) {
            1 -> {
                viewHolder = this.actionModel
                if (viewHolder != null) {
                    viewHolder.increment()
                }
            }
            2 -> {
                viewHolder = this.actionModel
                if (viewHolder != null) {
                    viewHolder.decrement()
                }
            }
        }
    }

    /**
     * Calls donate on the current action model, if there is one, and always returns null.
     */
    override fun create(): Unit? {
        val actionModel = this.actionModel
        if (actionModel != null) {
            actionModel.donate()
        }
        return null
    }

    /**
     * Kotlin runs property initializers and init blocks in source order. The callbacks are
     * therefore assigned before invalidateAll() marks the full rebind that attaches them.
     */
    init {
        // Once mapBindings has found the bound views, their layout tags are cleared. The root is
        // then tagged with this binding under the library's dataBinding id.
        this.primaryButton.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        this.prevButton.tag = null
        this.nextButton.tag = null
        this.countText.tag = null
        this.progressLayout.tag = null
        this.statusText.tag = null
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // listeners
        this.mDecreaseCallback = ClickDispatcher(this, 2)
        this.mLongClickCallback = FactoryInvoker(this, 3)
        this.mIncreaseCallback = ClickDispatcher(this, 1)
        invalidateAll()
    }
}
