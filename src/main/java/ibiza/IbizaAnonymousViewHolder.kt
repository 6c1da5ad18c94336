/*
 * Binds an anonymous-user Ibiza hero tile: the model is cast to IbizaViewAnonymousItem and handed
 * to the data binding, and a button click reports the tile's row id to the HeroListener.
 */
package ibiza

import viewholder.BaseProductViewHolder
import homeview.HeroListener
import app.ui.binding2.ButtonBinding
import be.dralera.core.model.dto.home.ibiza.IbizaViewAnonymousItem
import ui.databinding.bindViewModel

class IbizaAnonymousViewHolder(
    private val binding: ButtonBinding,
    val contract: HeroListener,
) : BaseProductViewHolder<Any>(binding.root) {

    override fun bind(model: Any) {
        // A model of any other type throws ClassCastException.
        val cartProductItem: IbizaViewAnonymousItem = model as IbizaViewAnonymousItem
        binding.bindViewModel(114, cartProductItem)
        binding.button.setOnClickListener { contract.onHeroItemClicked(cartProductItem.rowId) }
        // Applies the pending bindings immediately, before the next frame.
        binding.executePendingBindings()
    }

    companion object {
        const val ITEM_TYPE = 0
    }
}
