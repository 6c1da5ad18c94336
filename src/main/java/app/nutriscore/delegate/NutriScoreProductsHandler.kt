package app.nutriscore.delegate

import android.view.ViewGroup
import app.navigation15.ResultCallback
import app.nutriscore.ui.NutriScoreTierViewHolder
import app.perf.log.inflateBinding
import be.dralera.feature.ibiza.health.R
import delegates.BaseItemDelegate
import healthbinding.ItemNutriscoreProductBinding
import nutriscore.NutriScoreProduct
import viewholder.BaseProductViewHolder

/**
 * Draws the NutriScoreProduct rows (row type 765248); a tap on a row's alternatives reaches
 * [contract] with the row's product.
 */
class NutriScoreProductsHandler(
    private val contract: ResultCallback,
) : BaseItemDelegate<NutriScoreProduct, NutriScoreTierViewHolder>(765248) {

    override fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): BaseProductViewHolder<*> {
        val binding = parent.inflateBinding<ItemNutriscoreProductBinding>(R.layout.item_nutriscore_product)
        val holder = NutriScoreTierViewHolder(binding, contract)
        // The binding's click listener reads the contract through the holder set here.
        binding.setProductViewModel(holder)
        return holder
    }
}
