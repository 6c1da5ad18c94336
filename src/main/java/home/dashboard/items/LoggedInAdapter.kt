/*
 * Supplies logged-in cards to the home dashboard list: createViewHolder inflates the logged-in
 * card layout into a LoggedInViewHolder that forwards clicks to the presenter, and bindViewHolder
 * picks between a direct holder bind and the base delegate's bind.
 */
package home.dashboard.items

import android.view.ViewGroup
import app.ui.binding2.DashboardCardBinding
import be.dralera.core.model.dto.home.mykonos.HomeDashboardLoggedInItem
import be.dralera.my.BR
import be.dralera.my.R
import home3.HomePresenter
import delegates.BaseItemDelegate
import ui.callbacks.UrlCallback
import ui.databinding.bindHolder
import app.perf.log.inflateBinding
import listitem.ListItem2
import viewholder.BaseProductViewHolder

class LoggedInAdapter(contract: HomePresenter) :
    BaseItemDelegate<ListItem2, BaseProductViewHolder<*>>(3597) {

    private val contract: UrlCallback = contract

    override fun bindViewHolder(
        item: ListItem2,
        holder: BaseProductViewHolder<*>,
        payloads: List<Any>,
    ) {
        // Both casts assume only logged-in items and holders reach this delegate; a payload list
        // containing 5555 calls holder.bind, and any other list, including an empty one, is passed
        // to the base delegate.
        val loggedInItem = item as HomeDashboardLoggedInItem
        (holder as LoggedInViewHolder).let { holder ->
            if (payloads.contains(5555)) {
                holder.bind(loggedInItem)
            } else {
                super.bindViewHolder(loggedInItem, holder, payloads)
            }
        }
    }

    override fun createViewHolder(
        parent: ViewGroup,
        mainList: ArrayList<*>,
    ): BaseProductViewHolder<*> {

        val binding: DashboardCardBinding =
            parent.inflateBinding<DashboardCardBinding>(R.layout.item_home_dashboard_view_logged_in)

        val holder = LoggedInViewHolder(binding, contract)
        binding.bindHolder(BR.holder, holder)
        return holder
    }
}
