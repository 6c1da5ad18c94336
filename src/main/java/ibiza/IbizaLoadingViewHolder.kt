package ibiza

import viewholder.BaseProductViewHolder
import androidx.core.content.ContextCompat
import homeview.HeroListener
import app.ui.binding2.LoadingOrErrorItemBinding
import be.dralera.core.model.dto.home.ibiza.IbizaViewLoadingOrErrorItem
import ui.databinding.bindViewModel

class IbizaLoadingViewHolder(
    private val binding: LoadingOrErrorItemBinding,
    val contract: HeroListener,
) : BaseProductViewHolder<Any>(binding.root) {

    override fun bind(model: Any) {
        val item: IbizaViewLoadingOrErrorItem = model as IbizaViewLoadingOrErrorItem
        binding.bindViewModel(114, item)
        // Reassigned per bind so the click names the tile currently shown; its row id is the
        // navigation type the listener handles.
        binding.actionButton.setOnClickListener { contract.onHeroItemClicked(item.rowId) }
        // Colour is resolved from the item's resource id through this view's context.
        val textColor: Int =
            ContextCompat.getColor(binding.getRoot().getContext(), item.textColorRes)
        binding.messageText.setTextColor(textColor)
        // Forces pending bindings so the view shows this item before drawing.
        binding.executePendingBindings()
    }

    companion object {
        const val ITEM_TYPE = 0
    }
}
