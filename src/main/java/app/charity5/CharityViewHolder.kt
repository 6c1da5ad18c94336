/*
 * Binds a charity DTO to a button tile and wires up its clicks. Binding sets the model first. Then
 * the action button and the tile root each get a debounced listener, and both pass the same code
 * on, so a tap on either has the same effect.
 */
package app.charity5

import app.binding.combine.setDebouncedClickListener
import app.charity2.CharityDto
import app.listeners2.CodeListener
import ui.binding.ButtonTileBinding
import ui.databinding.bindHolder
import ui.databinding.bindModel
import viewholder.BaseProductViewHolder

class CharityViewHolder(
    val charityContract: CodeListener,
    val binding: ButtonTileBinding,
) : BaseProductViewHolder<Any>(binding.root) {

    init {
        binding.bindHolder(60, this)
    }

    /**
     * The cast throws ClassCastException for any model that is not a CharityDto.
     */
    override fun bind(model: Any) {
        (model as CharityDto).let { charityDto ->
            binding.bindModel(charityDto)
            binding.actionButton.setDebouncedClickListener(
                CharityButtonClickListener(
                    holder = this,
                    model = charityDto,
                )
            )
            binding.root.setDebouncedClickListener(
                CharityRootClickListener(
                    holder = this,
                    model = charityDto
                )
            )
        }
    }
}
