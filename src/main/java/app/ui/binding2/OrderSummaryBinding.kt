/*
 * Binds one open-order row: four views show an order's address, its date with time slot, a service
 * icon and status text, and tapping the row reports the order to the handler's item contract.
 * setVariable and setHandler only store a value, set a dirty bit and request a rebind.
 * executeBindings reads the stored order and refreshes the views when the order bit or the initial
 * bit is set. The handler bit causes no view update, because the handler is read only when a click
 * arrives.
 */
package app.ui.binding2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R.id
import app.quavolix.ui.QuavoLixCongratulationViewHolder
import app.orders2.OpenOrderRow
import be.dralera.core.model.dto.order.Order
import be.dralera.my.R
import callback.OnClickCallback
import androidx.databinding.adapters.TextViewBindingAdapter
import orderscallbacks.OrdersActions
import appbinding.ItemOpenOrderBinding

class OrderSummaryBinding private constructor(
    view: View,
    bindingComponent: DataBindingComponent?,
    bindings: Array<out Any?>
) : ItemOpenOrderBinding(
    view,
    bindings[1] as ImageView,
    bindings[4] as TextView,
    bindings[2] as TextView,
    bindings[3] as TextView,
    bindings[0] as ConstraintLayout,
    bindingComponent
), OnClickCallback.Listener {

    // Bit 1: order, bit 2: handler, bit 4: initial binding
    var dirtyFlags = -1L
    val clickCallback: OnClickCallback

    /**
     * mapBindings gathers five views, and their positions must match the casts in the primary
     * constructor.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) :
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null))

    init {
        this.root.setTag(null)
        this.brand.setTag(null)
        this.name.setTag(null)
        this.image.setTag(null)
        this.price.setTag(null)
        view.setTag(id.dataBinding, this)
        // The callback's source id 1 is not checked in onCallbackClick. invalidateAll then leaves
        // only bit 4, so the first executeBindings sets the click listener and fills every view.
        clickCallback = OnClickCallback(this, 1)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (114 == variableId) {
            // Id 114 stores the order directly rather than through a setter, marking bit 1.
            mClickHandler = value as OpenOrderRow?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            notifyPropertyChanged(114)
            requestRebind()
        } else {
            if (60 != variableId) {
                return false
            }
            setHandler(value as QuavoLixCongratulationViewHolder?)
        }
        return true
    }

    fun setHandler(viewHolder: QuavoLixCongratulationViewHolder?) {
        mQuantityHandler = viewHolder
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(60)
        requestRebind()
    }

    override fun onCallbackClick(view: View, sourceId: Int) {
        val currentOrder = mClickHandler
        val currentHandler = mQuantityHandler
        // With no handler set the tap is ignored; when a handler exists, a null order is still
        // passed through.
        if (currentHandler != null) {
            // The screen behind the row's contract is the orders list, which handles order taps.
            (currentHandler.itemContract as OrdersActions).onOrderClicked(currentOrder)
        }
    }

    public override fun executeBindings() {
        val flags = synchronized(this) {
            val pending = dirtyFlags
            dirtyFlags = 0L
            pending
        }
        val currentOrder: Order? = mClickHandler
        // 5 combines the order bit and the initial bit.
        val orderFlags = 5L and flags
        var statusDisplay: String? = null
        var address: String? = null
        var formattedDate: String? = null
        var service = 0
        var formattedTimeSlot: String? = null
        // With no order, the texts are set to null and service stays 0, so the row shows the icon
        // for service 0.
        if (orderFlags != 0L && currentOrder != null) {
            statusDisplay = currentOrder.statusDisplay
            address = currentOrder.address
            formattedDate = currentOrder.formattedDate
            service = currentOrder.service
            formattedTimeSlot = currentOrder.formattedTimeSlot
        }
        if ((flags and 4L) != 0L) {
            this.root.setOnClickListener(clickCallback)
        }
        if (orderFlags != 0L) {
            TextViewBindingAdapter.setText(this.brand, address)
            BindingAdapters.setDateAndTimeSlot(this.name, formattedDate, formattedTimeSlot)
            val icon: ImageView = this.image
            // Service codes 0, 1 and 2 pick the fast delivery, delivery and collect icons.
            icon.setImageResource(
                when (service) {
                    0 -> R.drawable.ic_m_fast_delivery_orderdetails
                    1 -> R.drawable.ic_m_delivery_orderdetails
                    2 -> R.drawable.ic_m_collect_orderdetails
                    else -> -1
                }
            )
            TextViewBindingAdapter.setText(this.price, statusDisplay)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * No observable fields are registered, so no field change ever dirties this binding.
     */
    public override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }
}
