package charitydisclaimer

import app.charity2.CharityDetailsDisclaimer
import app.listeners2.NameListener
import ui.binding.ItemBinding
import viewholder.BaseProductViewHolder

/**
 * The disclaimer row of the charity details; its link actions go to the contract.
 */
class CharityDisclaimerViewHolder(
    private val binding: ItemBinding,
    contract: NameListener
) : BaseProductViewHolder<CharityDetailsDisclaimer>(binding.root) {

    init {
        binding.setActions(contract)
    }

    override fun bind(model: CharityDetailsDisclaimer) {
        binding.setItem(model)
        binding.executePendingBindings()
    }
}
