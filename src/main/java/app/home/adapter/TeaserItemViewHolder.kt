/*
 * Binds a TeaserItem with setVariable under id 114. Unlike the other holders, it never calls
 * executePendingBindings, so the view updates on the next frame.
 */
package app.home.adapter

import viewholder.BaseProductViewHolder
import app.home.rows.RowContract
import app.ui.binding2.TeaserItemBinding
import be.dralera.core.model.dto.home.TeaserItem

class TeaserItemViewHolder(
    val itemContract: RowContract,
    val binding: TeaserItemBinding,
    val carouselTitle: String,
) : BaseProductViewHolder<TeaserItem>(binding.root) {
    override fun bind(model: TeaserItem) {
        binding.setVariable(114, model)
    }
}
