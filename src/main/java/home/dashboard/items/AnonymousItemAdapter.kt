/*
 * Supplies anonymous-item cards to the home dashboard list: createViewHolder inflates the card
 * layout into an AnonymousItemViewHolder, and bindViewHolder sends each bind either straight to
 * that holder or to the base delegate.
 */
package home.dashboard.items

import android.view.ViewGroup
import app.ui.binding2.AnonymousDashboardItemBinding
import be.dralera.core.model.dto.home.mykonos.HomeDashboardAnonymousItem
import be.dralera.my.BR
import be.dralera.my.R
import home3.HomePresenter
import delegates.BaseItemDelegate
import ui.callbacks.UrlCallback
import ui.databinding.bindHolder
import app.perf.log.inflateBinding
import listitem.ListItem2
import viewholder.BaseProductViewHolder

class AnonymousItemAdapter(contract: HomePresenter) :
    BaseItemDelegate<ListItem2, BaseProductViewHolder<*>>(3599) {

    /**
     * The presenter is kept only as a UrlCallback, the one interface the holder needs for card
     * clicks.
     */
    private val contract: UrlCallback = contract

    override fun bindViewHolder(
        item: ListItem2,
        holder: BaseProductViewHolder<*>,
        payloads: List<Any>,
    ) {
        // Casts throw ClassCastException if this delegate gets another item or holder type; a
        // payload list containing 5551 rebinds through holder.bind, and any other list, empty
        // included, goes to the base delegate.
        val anonymousItem = item as HomeDashboardAnonymousItem
        (holder as AnonymousItemViewHolder).let { holder ->
            if (payloads.contains(5551)) {
                holder.bind(anonymousItem)
            } else {
                super.bindViewHolder(anonymousItem, holder, payloads)
            }
        }
    }

    override fun createViewHolder(
        parent: ViewGroup,
        mainList: ArrayList<*>,
    ): BaseProductViewHolder<*> {

        val binding: AnonymousDashboardItemBinding =
            parent.inflateBinding<AnonymousDashboardItemBinding>(R.layout.item_home_dashboard_view_anonymous)

        val holder = AnonymousItemViewHolder(binding, contract)
        // Stores the holder in the layout's holder variable so binding expressions in the layout
        // can reach it.
        binding.bindHolder(BR.holder, holder)
        return holder
    }
}
