/*
 * Delegate that creates one of four row view holders, chosen by the viewType given at
 * construction, and passes the same listener to each one so its clicks reach the caller. The
 * constructor also converts that viewType into the view type number handed to BaseItemDelegate.
 * The two mappings differ: registration sends 0 and any unlisted value to 1, while
 * createViewHolder treats values other than 0, 1 and 2 as the saved-card row.
 */
package app.profile.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import be.dralera.my.R
import app.moremenu.MoreMenuViewHolder as DebugSwitchViewHolder
import debugbinding.ItemMoreSwitchDebugMenuBinding
import delegates.BaseItemDelegate
import viewholder.BaseProductViewHolder
import paymentbinding.ItemOfflinePaymentMethodBinding
import paymentbinding.ItemOnlineSavedCardBinding
import viewholders2.ItemSelectedViewHolder
import viewholders2.SelectableItemViewHolder
import profilemenu.ItemProfileMenuBinding

internal class MenuAdapter(
    private val viewType: Int,
    private val listener: (Any?) -> Unit
) : BaseItemDelegate<Any, BaseProductViewHolder<*>>(
    // Maps the item kind to the view type handled by this delegate
    when (viewType) {
        /**
         * Example: viewType 2 registers as 3701 and builds the offline payment row.
         */
        1 -> 3
        2 -> 3701
        3 -> 3702

        else -> 1
    }
) {
    override fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): BaseProductViewHolder<*> {
        // Each binding is inflated with attachToRoot false because RecyclerView attaches the
        // holder's view itself.
        return when (viewType) {
            0 -> {
                val binding: ItemProfileMenuBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    be.dralera.feature.ibiza.profile.menu.R.layout.item_profile_menu,
                    parent,
                    false
                )
                // This is the profile-menu MoreMenuViewHolder from this package, not the
                // app.moremenu class imported as DebugSwitchViewHolder.
                MoreMenuViewHolder(listener, binding)
            }

            1 -> {
                val binding: ItemMoreSwitchDebugMenuBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_more_switch_debug_menu,
                    parent,
                    false
                )
                // The aliased holder takes the binding first and the listener second, the reverse
                // of the other three holders.
                DebugSwitchViewHolder(binding, listener)
            }

            2 -> {
                val binding: ItemOfflinePaymentMethodBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    be.dralera.feature.payment.R.layout.item_offline_payment_method,
                    parent,
                    false
                )
                SelectableItemViewHolder(listener, binding)
            }

            else -> {
                val binding: ItemOnlineSavedCardBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    be.dralera.feature.payment.R.layout.item_online_saved_card,
                    parent,
                    false
                )
                ItemSelectedViewHolder(listener, binding)
            }
        }
    }
}
