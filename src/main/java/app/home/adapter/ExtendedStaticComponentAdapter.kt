/*
 * Delegate for ExtendedStaticComponent rows that inflates the complete-profile static component
 * layout into a StaticComponentViewHolder. On bind it checks the payloads. A payload of 1 triggers
 * a partial update that pushes only the new component onto the existing binding. Every other bind
 * goes through the base delegate's full bind.
 */
package app.home.adapter

import app.perf.log.inflateBinding
import delegates.BaseItemDelegate
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import be.dralera.core.model.dto.home.ibiza.ExtendedStaticComponent
import be.dralera.my.R
import app.ui.binding2.ItemHomeStaticComponentCompleteProfileBinding
import ui.databinding.bindViewModel
import home3.HomePresenter
import listitem.ListItem2
import viewholder.BaseProductViewHolder

class ExtendedStaticComponentAdapter(private val staticComponentContract: HomePresenter) :
    BaseItemDelegate<ListItem2, BaseProductViewHolder<Any>>(3518) {

    override fun bindViewHolder(
        item: ListItem2,
        holder: BaseProductViewHolder<Any>,
        payloads: List<Any>
    ) {
        // Both casts assume this delegate only receives ExtendedStaticComponent items and holders
        // it created itself; anything else throws ClassCastException.
        val staticComponent: ExtendedStaticComponent = item as ExtendedStaticComponent
        val staticComponentViewHolder: StaticComponentViewHolder =
            holder as StaticComponentViewHolder
        // With payloads [1] the base bind is skipped and the holder's views stay as they are,
        // apart from the new component. An empty payload list falls through to the full bind.
        if (payloads.contains(1)) {
            val view: ViewDataBinding = staticComponentViewHolder.binding
            view.bindViewModel(114, staticComponent)
            view.executePendingBindings()
        } else {
            super.bindViewHolder(
                staticComponent,
                staticComponentViewHolder,
                payloads
            )
        }
    }

    override fun createViewHolder(
        parent: ViewGroup,
        mainList: ArrayList<*>
    ): BaseProductViewHolder<Any> {
        val create: ViewDataBinding? = parent.inflateBinding<ViewDataBinding>(R.layout.item_home_static_component_complete_profile
        )
        return StaticComponentViewHolder(
            create as ItemHomeStaticComponentCompleteProfileBinding,
            staticComponentContract
        )
    }
}
