/*
 * Supplies non-loyalty-user cards to the home dashboard list. createViewHolder inflates their
 * layout and builds a NonLoyaltyUserViewHolder that shares the presenter as its URL callback,
 * storing the holder in the layout's holder variable. bindViewHolder decides whether a bind goes
 * directly to that holder or to the base delegate.
 */
package home.dashboard.items

import android.view.ViewGroup
import app.ui.binding2.NonLoyaltyDashboardBinding
import be.dralera.core.model.dto.home.mykonos.HomeDashboardNonLoyaltyUserItem
import be.dralera.my.BR
import be.dralera.my.R
import home3.HomePresenter
import delegates.BaseItemDelegate
import ui.callbacks.UrlCallback
import ui.databinding.bindHolder
import app.perf.log.inflateBinding
import listitem.ListItem2
import viewholder.BaseProductViewHolder

class NonLoyaltyUserAdapter(contract: HomePresenter) :
    BaseItemDelegate<ListItem2, BaseProductViewHolder<*>>(3598) {

    private val contract: UrlCallback = contract

    override fun bindViewHolder(
        item: ListItem2,
        holder: BaseProductViewHolder<*>,
        payloads: List<Any>,
    ) {
        // A wrong item or holder type throws ClassCastException; only a payload list containing
        // 5552 skips the base delegate and calls holder.bind.
        val nonLoyaltyItem = item as HomeDashboardNonLoyaltyUserItem
        (holder as NonLoyaltyUserViewHolder).let { holder ->
            if (payloads.contains(5552)) {
                holder.bind(nonLoyaltyItem)
            } else {
                super.bindViewHolder(nonLoyaltyItem, holder, payloads)
            }
        }
    }

    override fun createViewHolder(
        parent: ViewGroup,
        mainList: ArrayList<*>,
    ): BaseProductViewHolder<*> {

        val binding: NonLoyaltyDashboardBinding =
            parent.inflateBinding<NonLoyaltyDashboardBinding>(R.layout.item_home_dashboard_view_non_loyalty_user)

        val holder = NonLoyaltyUserViewHolder(binding, contract)
        binding.bindHolder(BR.holder, holder)
        return holder
    }
}
