/*
 * Binds an order row onto a layout with an address, a date and time slot, a service icon and a
 * status text, and sends taps on the root to the handler's item contract. Setters mark 0x1 for the
 * row model, 0x2 for the handler and 0x4 for a full invalidation. executeBindings snapshots and
 * clears the bits and rewrites the views on 0x1 or 0x4. It attaches the root's click listener only
 * on 0x4. Setting only the handler triggers a rebind that changes no view. The click reads the
 * model and handler when the tap happens.
 */
package app.ui.binding2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.listener.ClickListener
import app.quavolix.ui.QuavoLixActiveStateViewHolder
import app.orders2.CompletedOrderRow
import be.dralera.core.model.dto.order.Order
import orderscallbacks.OrdersActions
import be.dralera.my.R

class OrderDetailsBinding private constructor(
        root: View,
        bindingComponent: DataBindingComponent?,
        bindings: Array<Any?>
) : ProductTileBinding(
        root,
        bindings[1] as ImageView,
        bindings[4] as TextView,
        bindings[2] as TextView,
        bindings[3] as TextView,
        bindings[0] as ConstraintLayout,
        bindingComponent
), ClickListener.ViewAction {
    /**
     * Starts with every bit set, until the init block's invalidateAll replaces it with 0x4.
     */
    var mDirtyFlags: Long = -1L
    val clickListener: ClickListener

    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
            root,
            bindingComponent,
            ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null)
    )

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var mDirtyFlags: Long
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        // With a null model productStatus stays 0, so the fast-delivery icon is chosen and the
        // three texts get null.
        var productStatus = 0
        var productName_variable: String? = null
        val model: Order? = mClickHandler
        var productName: String? = null
        var shippingTypeLabel: String? = null
        var formattedDate: String? = null
        if ((mDirtyFlags and 0x5L) != 0L) {
            if (model != null) {
                productName_variable = model.statusDisplay
                productName = model.address
                shippingTypeLabel = model.formattedDate
                productStatus = model.service
                formattedDate = model.formattedTimeSlot
            }
        }
        // The listener field never changes after init, so one attachment on the full pass is
        // enough.
        if ((mDirtyFlags and 0x4L) != 0L) {
            this.root.setOnClickListener(clickListener)
        }
        if ((mDirtyFlags and 0x5L) != 0L) {
            TextViewBindingAdapter.setText(brand, productName)
            // The formatted date and the formatted time slot are passed together, and
            // BindingAdapters combines them on the name view.
            BindingAdapters.setDateAndTimeSlot(this.name, shippingTypeLabel, formattedDate)
            // Service 0, 1 and 2 pick the fast-delivery, delivery and collect icons. Any other
            // value passes -1.
            image.setImageResource(
                    when (productStatus) {
                        0 -> R.drawable.ic_m_fast_delivery_orderdetails
                        1 -> R.drawable.ic_m_delivery_orderdetails
                        2 -> R.drawable.ic_m_collect_orderdetails
                        else -> -1
                    }
            )
            // The price view shows the order's statusDisplay.
            TextViewBindingAdapter.setText(this.price, productName_variable)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Id 114 stores the row model directly and id 60 goes through setHandler. Any other id
        // returns false.
        if (114 == variableId) {
            mClickHandler = variable as CompletedOrderRow?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(114)
            requestRebind()
        } else if (60 == variableId) {
            setHandler(variable as QuavoLixActiveStateViewHolder?)
        } else {
            return false
        }
        return true
    }

    fun setHandler(Handler: QuavoLixActiveStateViewHolder?) {
        mQuantityHandler = Handler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(60)
        requestRebind()
    }

    override fun onViewClicked(view: View?, id: Int) {
        val priceInfoModel = mClickHandler
        val quantityHandler = mQuantityHandler
        // The contract must be an OrdersActions, since the cast throws otherwise. Nothing happens
        // while no handler is set.
        if (quantityHandler != null) {
            // The screen behind the row's contract is the orders list, which handles order taps.
            (quantityHandler.itemContract as OrdersActions).onOrderClicked(priceInfoModel)
        }
    }

    init {
        this.root.setTag(null)
        brand.setTag(null)
        this.name.setTag(null)
        image.setTag(null)
        this.price.setTag(null)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // The listener is created before invalidateAll, whose full pass attaches it to the root.
        clickListener = ClickListener(this, 1)
        invalidateAll()
    }
}
