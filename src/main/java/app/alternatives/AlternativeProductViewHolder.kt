/*
 * Holds one item_alternative row. Construction collapses the row and clears its price info. Each
 * bind sets the CartProduct as the binding's model, resets the selection, flushes pending bindings
 * at once and then clears the price info again.
 */
package app.alternatives

import viewholder.BaseProductViewHolder
import app.ui.binding2.PriceInfoBinding
import app.cart.gift.CartProduct
import ui.actions.ItemActionListener

class AlternativeProductViewHolder(
    val binding: PriceInfoBinding,
    internal val productActionContract: ItemActionListener
) : BaseProductViewHolder<Any?>(binding.root) {
    override fun bind(model: Any?) {
        val product = model as CartProduct
        binding.priceInfoModel = product
        when {
            product.viewType == 0 -> {
                binding.resetSelection()
            }

            else -> {
                product.mainData.selectedPackageSize
                binding.resetSelection()
            }
        }
        binding.executePendingBindings()
        binding.clearPriceInfo()
    }

    init {
        binding.setExpanded(false)
        binding.clearPriceInfo()
    }
}
