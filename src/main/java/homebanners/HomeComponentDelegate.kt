/*
 * Builds one of three view-holder kinds from a single delegate class, chosen by the type code that
 * each public constructor fixes. The public constructors also fix the view type passed to
 * BaseItemDelegate, and they store the contract and callback untyped. createViewHolder casts these
 * back to the types its chosen holder needs, so each constructor and its branch must agree on
 * those types, or creation throws.
 */
package homebanners

import app.perf.log.inflateBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.catalog.CatalogActivity
import app.home.rows.ItemCallbacks
import app.zalvero.detail.ShowMoreItemBinding
import app.recipes.filter2.ShowMoreViewHolder
import app.recipes.model.RecipesFilterCallback
import app.recipes.model.RecipesFilterCategoryUiModel
import app.ui.binding2.ItemShopCommonCategoryBinding
import app.ui.binding2.IbizaBannerSkeletonBinding
import home3.HomePresenter
import ui.category.CategoryHeaderViewHolder
import ui.databinding.bindHolder
import delegates.BaseItemDelegate
import viewholder.BaseProductViewHolder

// type 0: Ibiza hero carousel skeleton, 1: shop category header, 2: recipes filter "show more"
class HomeComponentDelegate private constructor(
    private val type: Int,
    private val contract: Any?,
    private val callback: Any,
    viewType: Int
) : BaseItemDelegate<Any, BaseProductViewHolder<*>>(viewType) {

    /**
     * Show-more case: type 2 with view type 3, handled by the else branch.
     */
    constructor(filterCategory: RecipesFilterCategoryUiModel, callback: RecipesFilterCallback) : this(2, filterCategory, callback, 3)

    /**
     * Skeleton case: the presenter is stored as the contract and later cast to ItemCallbacks, so
     * it must implement that type.
     */
    constructor(imageComponentContract: HomePresenter, catalog: CatalogActivity) : this(0, imageComponentContract, catalog, 3515)

    /**
     * The argument order is swapped here: the first argument becomes the callback and the second
     * the contract, matching the casts in branch 1.
     */
    constructor(callback: Function0<*>, contract: Function1<*, *>) : this(1, contract, callback, 1)

    override fun createViewHolder(
        parent: ViewGroup,
        mainList: ArrayList<*>
    ): BaseProductViewHolder<*> {
        // Any type other than 0 or 1 falls to the show-more branch.
        return when (type) {
            0 -> {
                val binding = parent.inflateBinding<IbizaBannerSkeletonBinding>(be.dralera.my.R.layout.item_ibiza_banner_skeleton
                )

                IbizaHeroCarouselViewHolder(
                    binding,
                    contract as ItemCallbacks,
                    callback as CatalogActivity
                ).also {
                    binding.bindHolder(60, it)
                }
            }

            1 -> {
                val binding = DataBindingUtil.inflate<ItemShopCommonCategoryBinding>(
                    LayoutInflater.from(parent.context),
                    be.dralera.my.R.layout.item_shop_common_category,
                    parent,
                    false
                )
                // Generic function types are erased, so these casts check only the function arity;
                // a lambda with the wrong parameter type fails only when it is called.
                @Suppress("UNCHECKED_CAST")
                CategoryHeaderViewHolder(
                    contract as (Int) -> Unit,
                    callback as () -> Unit,
                    binding
                )
            }

            else -> {
                val binding = parent.inflateBinding<ShowMoreItemBinding>(be.dralera.synomex.recipes.R.layout.item_meal_recipes_filter_show_more
                )
                ShowMoreViewHolder(
                    binding,
                    contract as RecipesFilterCategoryUiModel,
                    callback as RecipesFilterCallback
                )
            }
        }
    }
}
