/*
 * Holder for ExtendedStaticComponent rows; it binds itself into the layout once at creation, then
 * binds the component on each bind.
 */
package app.home.adapter

import be.dralera.core.model.dto.home.ibiza.ExtendedStaticComponent
import app.ui.binding2.ItemHomeStaticComponentCompleteProfileBinding
import ui.databinding.bindHolder
import ui.databinding.bindViewModel
import app.home.rows.StaticComponentListener
import viewholder.BaseProductViewHolder

class StaticComponentViewHolder(
    @JvmField val binding: ItemHomeStaticComponentCompleteProfileBinding,
    internal val itemContract: StaticComponentListener
) : BaseProductViewHolder<Any>(binding.root) {

    init {
        binding.bindHolder(60, this)
    }

    override fun bind(model: Any) {
        val staticComponent = model as ExtendedStaticComponent
        binding.bindViewModel(114, staticComponent)
        binding.executePendingBindings()
    }
}
