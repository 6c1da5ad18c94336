package app.meal.filters

import android.view.ViewGroup
import app.callback3.ResultListener
import app.perf.log.inflateBinding
import app.zalvero.detail.ProductItemBaseBinding
import be.dralera.synomex.recipes.R
import delegates.BaseItemDelegate
import viewholder.BaseProductViewHolder

/**
 * Makes the checkable product rows of the add-ingredients list (row type 1989); a tap on a row's
 * check box goes to the contract.
 */
class ProductCheckedDelegate(private val productCheckedContract: ResultListener) :
    BaseItemDelegate<Any, BaseProductViewHolder<*>>(1989) {

    override fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): BaseProductViewHolder<*> =
        ProductCheckedViewHolder(
            parent.inflateBinding<ProductItemBaseBinding>(R.layout.item_meal_recipe_intermediate_product_item),
            productCheckedContract
        )
}
