/*
 * Supplies wrong-profile cards to the home dashboard list, passing 3595 to the base delegate:
 * createViewHolder inflates the wrong-profile layout into a WrongProfileViewHolder that reports
 * clicks to the presenter, and bindViewHolder routes each bind.
 */
package home.dashboard.items

import android.view.ViewGroup
import app.ui.binding2.WrongProfileCardBinding
import be.dralera.core.model.dto.home.mykonos.HomeDashboardWrongProfileItem
import be.dralera.my.BR
import be.dralera.my.R
import home3.HomePresenter
import delegates.BaseItemDelegate
import ui.callbacks.UrlCallback
import ui.databinding.bindHolder
import app.perf.log.inflateBinding
import listitem.ListItem2
import viewholder.BaseProductViewHolder

class WrongProfileAdapter(contract: HomePresenter) :
    BaseItemDelegate<ListItem2, BaseProductViewHolder<*>>(3595) {

    private val contract: UrlCallback = contract

    override fun bindViewHolder(
        item: ListItem2,
        holder: BaseProductViewHolder<*>,
        payloads: List<Any>,
    ) {
        // Casts fail with ClassCastException on any other item or holder type; when payloads
        // contains 5553 the holder rebinds itself, otherwise the base delegate receives the call
        // with the same arguments.
        val wrongProfileItem = item as HomeDashboardWrongProfileItem
        (holder as WrongProfileViewHolder).let { holder ->
            if (payloads.contains(5553)) {
                holder.bind(wrongProfileItem)
            } else {
                super.bindViewHolder(wrongProfileItem, holder, payloads)
            }
        }
    }

    override fun createViewHolder(
        parent: ViewGroup,
        mainList: ArrayList<*>,
    ): BaseProductViewHolder<*> {

        val binding: WrongProfileCardBinding =
            parent.inflateBinding<WrongProfileCardBinding>(R.layout.item_home_dashboard_wrong_profile)

        val holder = WrongProfileViewHolder(binding, contract)
        binding.bindHolder(BR.holder, holder)
        return holder
    }
}
