/*
 * Holds the delegate for the time-slot missing-items banner. It renders a SlotSelectionBanner by
 * inflating the missing-items banner layout through data binding and wrapping that binding in a
 * GenericViewHolder.
 */
package app.timeslot

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.adapter.delegate.GenericViewHolder
import app.cart.gift.SlotSelectionBanner
import app.timeslot.binding.ItemBannerBinding
import be.dralera.feature.timeslot.R
import delegates.BaseItemDelegate
import ui.state.DelegateAdapter
import viewholder.BaseProductViewHolder

class MissingItemsDelegates : DelegateAdapter() {

    /**
     * viewType is forwarded to BaseItemDelegate and supplied by whoever registers this delegate.
     */
    class MissingItemsBannerDelegate(viewType: Int) :
        BaseItemDelegate<SlotSelectionBanner, GenericViewHolder>(viewType) {

        override fun createViewHolder(
            parent: ViewGroup,
            mainList: ArrayList<*>
        ): BaseProductViewHolder<*> {
            // attachToRoot is false, so the parent only provides layout params and the adapter
            // attaches the view. The cast below requires this layout to generate
            // ItemBannerBinding.
            val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_slot_selection_missing_items_banner,
                parent, false, null
            )
            return GenericViewHolder(
                binding as ItemBannerBinding
            )
        }
    }
}
