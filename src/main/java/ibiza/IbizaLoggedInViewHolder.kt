/*
 * Binds a logged-in Ibiza hero tile. The model is cast to IbizaViewLoggedInItem and bound, and the
 * action button sends the row id to the HeroListener. Title and subtitle are tinted with the
 * item's color resource, and the title's line count is capped once the title is measured.
 */
package ibiza

import viewholder.BaseProductViewHolder
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import homeview.HeroListener
import app.ui.binding2.LoggedInItemBinding
import be.dralera.core.model.dto.home.ibiza.IbizaViewLoggedInItem
import ui.databinding.bindViewModel

class IbizaLoggedInViewHolder(
    private val binding: LoggedInItemBinding,
    val contract: HeroListener,
) : BaseProductViewHolder<Any>(binding.root) {

    override fun bind(model: Any) {
        val item: IbizaViewLoggedInItem = model as IbizaViewLoggedInItem
        binding.bindViewModel(114, item)
        // The listener is replaced on every bind, so a recycled holder reports the current item's
        // row id.
        binding.actionButton.setOnClickListener { contract.onHeroItemClicked(item.rowId) }
        val textColor: Int =
            ContextCompat.getColor(binding.getRoot().getContext(), item.textColorRes)
        binding.subtitleText.setTextColor(textColor)
        binding.titleText.setTextColor(textColor)
        val text: TextView = binding.titleText
        // Runs on the next pre-draw, once the title's height is measured. With 100px height, 10px
        // total padding and 30px line height, maxLines becomes (100-10)/30 = 3.
        OneShotPreDrawListener.add(text, MaxLinesRunnable(text, text))
        binding.executePendingBindings()
    }

    companion object {
        const val ITEM_TYPE = 0
    }
}
