/*
 * Builds one of four view holders for a list delegate, chosen by the viewType given at
 * construction, and passes onItemClicked to each of them. The same viewType also picks the integer
 * handed to BaseItemDelegate.
 */
package app.nutriscore.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.moremenu.MoreMenuItemViewHolder
import ui.householdview.ItemHeaderBindingBase
import be.dralera.feature.ibiza.health.R
import app.perf.log.inflateBinding
import charity.ItemCharitySearchResultBinding
import common.ItemMoreMenuBinding
import delegates.BaseItemDelegate
import household.ui2.HouseholdOptionViewHolder
import memberlist.SelectableMemberViewHolder
import nutriscore.binding.NutriScoreWrongProfileStatusV2Binding
import viewholder.BaseProductViewHolder

class StatusViewHolderFactory(
    private val viewType: Int,
    private val onItemClicked: (item: Any) -> Unit,
) : BaseItemDelegate<Any, BaseProductViewHolder<*>>(
    when(viewType) {
        1 -> 1002
        2 -> 9
        3 -> 1
        else -> 723453
    }
) {

    // Branches on the constructor viewType, not on the parent. For example, viewType 0 yields a
    // WrongProfileStatusViewHolder, while viewType 3 falls to the else branch and yields a
    // MoreMenuItemViewHolder.
    override fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): BaseProductViewHolder<*> = when (viewType) {
        0 -> WrongProfileStatusViewHolder(
            parent.inflateBinding<NutriScoreWrongProfileStatusV2Binding>(R.layout.item_nutriscore_wrong_profile_status_v2),
            onItemClicked
        )
        // Inflated with attachToRoot false, so the view is not added to parent here.
        1 -> SelectableMemberViewHolder(
            ItemCharitySearchResultBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onItemClicked
        )
        2 -> HouseholdOptionViewHolder(
            parent.inflateBinding<ItemHeaderBindingBase>(be.dralera.feature.ibiza.viewhousehold.R.layout.item_manage_loyaty_card),
            onItemClicked
        )
        else -> MoreMenuItemViewHolder(onItemClicked, DataBindingUtil.inflate<ItemMoreMenuBinding>(
            LayoutInflater.from(parent.context),
            be.dralera.my.R.layout.item_more_menu,
            parent,
            false
        ))
    }
}
