/*
 * Binds a DeliveryServiceComponent and a DeliveryServiceViewHolder presenter to a delivery-option
 * row made of an icon, three radio buttons, a title and a subtitle. setVariable and setPresenter
 * store the value, raise a bit in mDirtyFlags and request a rebind. executeBindings later copies
 * and clears those bits under the object lock, then updates only the views those bits cover. Click
 * listeners are attached once, on the full refresh that init triggers, and each carries a number
 * that onViewClicked turns into a call on the presenter's item contract. The presenter is read
 * only when a click arrives.
 */
package app.ui.binding2

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import be.dralera.core.model.dto.home.components.DeliveryServiceComponent
import be.dralera.my.R
import app.home.adapter.DeliveryServiceViewHolder
import app.listener.ClickListener

/**
 * Each view comes from a fixed slot of the array built by mapBindings: slot 0 is the root
 * ConstraintLayout and slot 7 is the radio group placed there through sViewsWithIds.
 */
class DeliveryServiceSelectionBinding private constructor(
    view: View,
    bindingComponent: DataBindingComponent?,
    bindings: Array<Any?>
) : DeliveryServiceBinding(
        bindingComponent, view, bindings[6] as ImageView?, bindings[3] as RadioButton?, bindings[2] as RadioButton?,
        bindings[4] as RadioButton?, bindings[7] as RadioGroup?, bindings[5] as TextView?, bindings[1] as TextView?),
        ClickListener.ViewAction {
    /**
     * Bits of pending work are 0x1 for a changed delivery service, 0x2 for a changed presenter and
     * 0x4 for a full refresh that includes listener wiring. The starting value of -1 marks
     * everything pending until invalidateAll in init narrows it to 0x4.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * Asks mapBindings to collect 8 view slots from the inflated layout, with sViewsWithIds giving
     * the slot for views found by id.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) :
            this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds))

    /**
     * Returns true only for the two ids this binding owns: 114 for the delivery service and 60 for
     * the presenter. Any other id yields false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return when (variableId) {
            114 -> {
                mDeliveryService = variable as DeliveryServiceComponent?
                synchronized(this) {
                    // The bit is raised under the same lock that executeBindings uses to read and
                    // clear the flags, so a change made during a pass is kept for the next pass.
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                notifyPropertyChanged(114)
                requestRebind()
                true
            }
            60 -> {
                setPresenter(variable as DeliveryServiceViewHolder?)
                true
            }
            else -> false
        }
    }

    /**
     * There is one ClickListener per clickable view, built in init. The number passed to each
     * becomes the sourceId that onViewClicked receives.
     */
    @JvmField
    val upsListener: ClickListener
    @JvmField
    val fastDeliveryListener: ClickListener
    @JvmField
    val nextDayDeliveryListener: ClickListener
    @JvmField
    val collectDeliveryListener: ClickListener
    @JvmField
    val deliveryServiceListener: ClickListener

    init {
        // Clears the tags that mapBindings used to locate these views, before setRootTag ties the
        // root view to this binding.
        deliveryIcon.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        firstRadio.setTag(null)
        secondRadio.setTag(null)
        thirdRadio.setTag(null)
        title.setTag(null)
        subtitle.setTag(null)
        setRootTag(view)
        // listeners
        upsListener = ClickListener(this, 4)
        fastDeliveryListener = ClickListener(this, 5)
        nextDayDeliveryListener = ClickListener(this, 2)
        collectDeliveryListener = ClickListener(this, 3)
        deliveryServiceListener = ClickListener(this, 1)
        // Must come after the listener assignments, because it schedules the first
        // executeBindings, whose 0x4 branch hands these listeners to the views.
        invalidateAll()
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // The radio group is located by its id, and this entry puts it into slot 7 of the
            // mapped array.
            sViewsWithIds.put(R.id.order_details_select_three_services_radio_group, 7)
        }
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any raised bit counts as pending, including a bit for a presenter-only change.
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces the flags instead of ORing them, which drops earlier bits. 0x4 alone still
            // drives both view branches in executeBindings, because they test 0x4 and 0x5.
            mDirtyFlags = (0x4L)
        }
        requestRebind()
    }

    fun setPresenter(Presenter: DeliveryServiceViewHolder?) {
        mPresenter = Presenter
        synchronized(this) {
            // No branch of executeBindings tests bit 0x2, so this rebind leaves every view as it
            // is. The new presenter is used on the next click.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(60)
        super.requestRebind()
    }


    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // Copying and zeroing under the lock lets the setters keep raising bits for the next
            // pass while this pass runs.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var deliveryServiceHasNextDayDelivery = false
        var deliveryServiceHasCollectDelivery = false
        var deliveryServiceSubtitleCaption: Float = 0.0f
        var deliveryServiceIsUpsEnabled = false
        var deliveryServiceIsShop = false
        var deliveryServiceHasFastDelivery = false
        val mDeliveryService = this.mDeliveryService
        // Non-zero when the delivery service changed (0x1) or a full refresh is due (0x4).
        val javaLangLong50 = dirtyFlags and 0x5L

        if (javaLangLong50 != 0L) {
            // With no delivery service, every flag keeps its false default, so all five views end
            // up disabled and the subtitle gets the non-shop padding.
            if (mDeliveryService != null) {
                // read DeliveryService.hasNextDayDelivery
                deliveryServiceHasNextDayDelivery = mDeliveryService.hasNextDayDelivery
                // read DeliveryService.hasCollectDelivery
                deliveryServiceHasCollectDelivery = mDeliveryService.hasCollectDelivery
                // read DeliveryService.isUpsEnabled
                deliveryServiceIsUpsEnabled = mDeliveryService.isUpsEnabled
                // read DeliveryService.isShop
                deliveryServiceIsShop = mDeliveryService.isShop
                // read DeliveryService.hasFastDelivery
                deliveryServiceHasFastDelivery = mDeliveryService.hasFastDelivery
            }
            if (javaLangLong50 != 0L) {
                if (deliveryServiceIsShop) {
                    dirtyFlags = dirtyFlags or 0x10L
                } else {
                    dirtyFlags = dirtyFlags or 0x8L
                }
            }
            // Shop entries get the small start padding, and other entries get the
            // empty_padding_start dimension.
            deliveryServiceSubtitleCaption = if (deliveryServiceIsShop) {
                subtitle.resources.getDimension(R.dimen.small)
            } else {
                subtitle.resources.getDimension(R.dimen.empty_padding_start)
            }
        }
        // Listener wiring runs only on a full refresh, since the listeners never change after
        // init.
        if (dirtyFlags and 0x4L != 0L) {
            this.deliveryIcon.setOnClickListener(this.fastDeliveryListener)
            this.firstRadio.setOnClickListener(this.nextDayDeliveryListener)
            this.secondRadio.setOnClickListener(this.deliveryServiceListener)
            this.thirdRadio.setOnClickListener(this.collectDeliveryListener)
            this.title.setOnClickListener(this.upsListener)
        }
        if (dirtyFlags and 0x5L != 0L) {
            setViewEnabled(this.deliveryIcon, deliveryServiceIsUpsEnabled)
            setViewEnabled(this.firstRadio, deliveryServiceHasNextDayDelivery)
            setViewEnabled(this.secondRadio, deliveryServiceHasFastDelivery)
            setViewEnabled(this.thirdRadio, deliveryServiceHasCollectDelivery)
            setViewEnabled(this.title, deliveryServiceIsUpsEnabled)
            // round to whole pixels, a non-zero size stays at least one pixel
            val roundedPadding = (0.5f + deliveryServiceSubtitleCaption).toInt()
            // For example, 2.6 becomes 3, 0.3 rounds to 0 and is lifted to 1, and -0.2 becomes -1.
            // Only an exact 0.0 gives zero padding.
            val subtitlePaddingStart = if (roundedPadding != 0) {
                roundedPadding
            } else if (deliveryServiceSubtitleCaption != 0.0f) {
                if (deliveryServiceSubtitleCaption > 0.0f) 1 else -1
            } else {
                0
            }
            // Only the start padding changes. The other three sides are read back from the view,
            // so they stay as they were.
            this.subtitle.setPaddingRelative(
                    subtitlePaddingStart,
                    this.subtitle.paddingTop,
                    this.subtitle.paddingEnd,
                    this.subtitle.paddingBottom)
        }
    }


    /**
     * Ids come from init: 1 secondRadio, 2 firstRadio, 3 thirdRadio, 4 title, 5 deliveryIcon.
     */
    override fun onViewClicked(view: View, sourceId: Int) {
        // Every branch does nothing when no presenter is set.
        when (sourceId) {
            // Radio taps (sources 1 to 3) also need a delivery service. Each one reports a
            // delivery id through onQuantityChanged and then clears the check on rdGroup. Source
            // 1, the second radio, reports fastDeliveryId.
            1 -> {

                val deliveryService = mDeliveryService
                val presenter = mPresenter
                presenter?.run {
                    deliveryService?.run {
                        itemContract.onQuantityChanged(fastDeliveryId)
                        binding.rdGroup.clearCheck()
                    }
                }
            }
            2 -> {

                val deliveryService = mDeliveryService
                val presenter = mPresenter
                presenter?.run {
                    deliveryService?.run {
                        itemContract.onQuantityChanged(nextDayDeliveryId)
                        binding.rdGroup.clearCheck()
                    }
                }
            }
            3-> {

                val deliveryService = mDeliveryService
                val presenter = mPresenter
                presenter?.run {
                    deliveryService?.run {
                        itemContract.onQuantityChanged(collectDeliveryId)
                        binding.rdGroup.clearCheck()
                    }
                }
            }
            4 -> {

                val deliveryService = mDeliveryService
                val presenter = mPresenter
                presenter?.run {
                    // Title and icon taps (sources 4 and 5) pass the current fast, next-day and
                    // collect flags to onCartFlagsChanged. If a presenter is set but no delivery
                    // service is, the !! throws a NullPointerException.
                    this@run.itemContract.onCartFlagsChanged(deliveryService!!.hasFastDelivery, deliveryService.hasNextDayDelivery, deliveryService.hasCollectDelivery)
                }

            }
            5 -> {
                val deliveryService = mDeliveryService
                val presenter = mPresenter
                presenter?.run {
                    this@run.itemContract.onCartFlagsChanged(deliveryService!!.hasFastDelivery, deliveryService.hasNextDayDelivery, deliveryService.hasCollectDelivery)
                }
            }
        }
    }


    /**
     * No observable fields are tracked, so this always reports that no rebind is needed.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
}
