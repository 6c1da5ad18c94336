/*
 * Binds a product row through data binding, shows its two badges from the ingredient flags and
 * reports taps on the check control to a ResultListener.
 */
package app.meal.filters

import android.view.View
import ui.databinding.bindViewModel
import app.binding.combine.setDebouncedClickListener
import app.callback3.ResultListener
import app.zalvero.detail.ProductItemBaseBinding
import app.listrows.ProductItemRowModel
import viewholder.BaseProductViewHolder

class ProductCheckedViewHolder(binding: ProductItemBaseBinding, productCheckedContract: ResultListener) :
    BaseProductViewHolder<Any>(binding.root) {
    private val binding: ProductItemBaseBinding
    private val productCheckedContract: ResultListener

    init {
        this.binding = binding
        this.productCheckedContract = productCheckedContract
    }

    override fun bind(model: Any) {
        val productItemRowModel = (model as ProductItemRowModel)
        val item = productItemRowModel.ingredient

        binding.also { it ->
            // Binds the row model as data-binding variable 114
            it.bindViewModel(114, productItemRowModel)
            // GONE rather than INVISIBLE, so a missing badge takes no space in the layout.
            it.productBadgeLittleLion.visibility = if (item.hasLittleLion) View.VISIBLE else View.GONE
            it.productBadgeBio.visibility = if (item.hasEco) View.VISIBLE else View.GONE

            // The listener is reattached on each bind and captures this bind's row model, so a
            // recycled view reports the product it currently shows; the whole row model is passed,
            // not just the ingredient.
            it.productCheck.setDebouncedClickListener {
                productCheckedContract.onResult(productItemRowModel)
            }
        }
    }
}
