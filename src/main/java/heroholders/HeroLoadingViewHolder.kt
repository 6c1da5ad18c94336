package heroholders

import androidx.core.content.ContextCompat
import app.home.rows.TextListener
import be.dralera.core.model.dto.home.ibiza.IbizaViewLoadingOrErrorItem
import databinding.ItemIbizaHeroLoadingOrErrorViewBinding
import viewholder.BaseProductViewHolder

/**
 * The hero carousel's loading-or-error tile (row type 304): it shows the item's message on the
 * item's background, and its button asks the home page to load the hero again.
 */
class HeroLoadingViewHolder(
    val binding: ItemIbizaHeroLoadingOrErrorViewBinding,
    private val ibizaHeroCarouselContract: TextListener
) : BaseProductViewHolder<Any>(binding.root) {

    override fun bind(model: Any) {
        val item = model as IbizaViewLoadingOrErrorItem
        binding.errorText.setText(item.stringRes)
        binding.errorText.setTextColor(ContextCompat.getColor(binding.root.context, item.textColorRes))
        binding.rootLayout.setBackgroundResource(item.background)
        // Set on every bind, so a recycled tile retries for the item it shows now.
        binding.errorButton.setOnClickListener { ibizaHeroCarouselContract.refreshToggle(item) }
        binding.executePendingBindings()
    }
}
