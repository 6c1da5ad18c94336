/*
 * Binds a profile Ibiza hero tile: the model is cast to IbizaViewProfileItem and bound, the edit
 * button reports the row id to the HeroListener, and the name is colored from the item's color
 * resource.
 */
package ibiza

import viewholder.BaseProductViewHolder
import androidx.core.content.ContextCompat
import homeview.HeroListener
import app.ui.binding2.ProfileItemBinding
import be.dralera.core.model.dto.home.ibiza.IbizaViewProfileItem
import ui.databinding.bindViewModel

class IbizaProfileViewHolder(
    private val binding: ProfileItemBinding,
    val contract: HeroListener,
) : BaseProductViewHolder<Any>(binding.root) {

    override fun bind(model: Any) {
        val item: IbizaViewProfileItem = model as IbizaViewProfileItem
        binding.bindViewModel(114, item)
        // Reassigned on each bind so a recycled holder never reports a previous item's row id.
        binding.editButton.setOnClickListener { contract.onHeroItemClicked(item.rowId) }
        val textColor: Int =
            ContextCompat.getColor(binding.root.context, item.textColorRes)
        binding.nameView.setTextColor(textColor)
        binding.executePendingBindings()
    }

    companion object {
        const val ITEM_TYPE = 0
    }
}
