/*
 * Builds recipe, nutrition and alternative-product rows from a small view type number. The
 * constructor maps that number to a visual item key handed to the base delegate, and
 * createViewHolder maps the same number to a layout and holder class. Both when blocks switch on
 * the same viewType, so a new type needs a branch in each; unknown numbers fall to the nutrition
 * info layout with the alternative product key.
 */
package viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.MultiBindViewHolder
import app.home.adapter.ErrorViewHolder
import app.zalvero.detail.IxvoRioLoadingBinding
import app.zalvero.detail.ZalveRoIngredientBinding
import app.zalvero.detail.ZalveRoInstructionBinding
import app.zalvero.detail.ZalveRoNutriDisclaimerBinding
import app.zalvero.detail.ZalveRoNutriInfoBinding
import app.perf.log.inflateBinding
import app.ui.binding2.ShimmerBinding
import be.dralera.my.R
import delegates.BaseItemDelegate
import viewholder.BaseProductViewHolder
import recipes.nutri.NutriDescriptionViewHolder
import ui.adapter.holder.BindingViewHolder

/**
 * viewType is kept as a property because createViewHolder switches on it again after construction.
 */
internal class ViewHolderFactory(val viewType: Int) :
    BaseItemDelegate<Any, BaseProductViewHolder<out Any>>(
        when (viewType) {
            /**
             * For example, viewType 0 yields key 235, while viewType 1 yields key 13504.
             */
            VIEW_TYPE_ALTERNATIVE_EMPTY_VIEW -> {
                VISUAL_ITEM_PLACEHOLDER
            }
            VIEW_TYPE_ALTERNATIVE_MESSAGE_VIEW -> {
                VISUAL_ITEM_SAP_ALTERNATIVES_FILTER
            }
            /**
             * Types 2 to 6 map to separate keys, for example type 2 to key 3, type 4 to key 13 and
             * type 6 to key 7.
             */
            VIEW_TYPE_MEAL_RECIPE_INGREDIENT -> {
                VISUAL_ITEM_MEAL_RECIPE_INGREDIENT
            }
            VIEW_TYPE_MEAL_RECIPE_INSTRUCTION_ITEM -> {
                VISUAL_ITEM_MEAL_RECIPE_INSTRUCTION_ITEMS
            }
            VIEW_TYPE_NUTRI_BOOST_PROGRESS_V2 -> {
                VISUAL_ITEM_NUTRI_BOOST_V2_LOADING
            }
            VIEW_TYPE_MEAL_RECIPE_NUTRI_DISCLAIMER -> {
                VISUAL_ITEM_MEAL_RECIPE_NUTRI_DISCLAIMER
            }
            VIEW_TYPE_MEAL_RECIPE_NUTRI -> {
                VISUAL_ITEM_MEAL_RECIPE_NUTRI
            }
            else -> {
                VISUAL_ITEM_ALTERNATIVE_PRODUCT
            }
        }
    ) {

    // Inflates the layout for viewType into parent and wraps it in the holder class that layout
    // expects; originalItems is not read.
    override fun createViewHolder(
        parent: ViewGroup,
        originalItems: ArrayList<*>
    ): BaseProductViewHolder<*> {
        return when (viewType) {
            // Type 0 shows a shimmer placeholder bound through the generic binding holder.
            VIEW_TYPE_ALTERNATIVE_EMPTY_VIEW -> {
                val binding: ShimmerBinding =
                    parent.inflateBinding<ShimmerBinding>(R.layout.item_alternative_placeholder_view)
                BindingViewHolder(binding)
            }
            VIEW_TYPE_ALTERNATIVE_MESSAGE_VIEW -> {
                // Passing parent with false gives the row parent's layout params while leaving
                // attachment to the caller.
                val errorContentView = LayoutInflater.from(parent.context).inflate(
                    be.dralera.feature.timeslot.R.layout.item_time_slot_paid_warning,
                    parent,
                    false
                )

                ErrorViewHolder(errorContentView)
            }

            // The disclaimer uses NutriDescriptionViewHolder rather than the generic binding
            // holder.
            VIEW_TYPE_MEAL_RECIPE_NUTRI_DISCLAIMER -> {
                val binding: ZalveRoNutriDisclaimerBinding =
                    parent.inflateBinding<ZalveRoNutriDisclaimerBinding>(be.dralera.synomex.recipes.R.layout.item_meal_recipe_nutri_disclaimer)
                NutriDescriptionViewHolder(binding)
            }
            VIEW_TYPE_MEAL_RECIPE_NUTRI -> {
                val binding: ZalveRoNutriInfoBinding =
                    parent.inflateBinding<ZalveRoNutriInfoBinding>(be.dralera.synomex.recipes.R.layout.item_meal_recipe_nutri_info)
                BindingViewHolder(binding)
            }
            VIEW_TYPE_MEAL_RECIPE_INGREDIENT -> {
                val binding: ZalveRoIngredientBinding =
                    parent.inflateBinding<ZalveRoIngredientBinding>(be.dralera.synomex.recipes.R.layout.item_meal_recipe_ingredient)
                BindingViewHolder(binding)
            }
            VIEW_TYPE_MEAL_RECIPE_INSTRUCTION_ITEM -> {
                val binding: ZalveRoInstructionBinding =
                    parent.inflateBinding<ZalveRoInstructionBinding>(be.dralera.synomex.recipes.R.layout.item_meal_recipe_instruction_item)
                BindingViewHolder(binding)
            }
            // Type 4, the nutri boost loading row, uses MultiBindViewHolder instead of
            // BindingViewHolder.
            VIEW_TYPE_NUTRI_BOOST_PROGRESS_V2 -> {
                val binding : IxvoRioLoadingBinding =
                    parent.inflateBinding<IxvoRioLoadingBinding>(be.dralera.synomex.recipes.R.layout.item_meal_recipes_dashboard_spend_nutri_boost_loading_v2)
                MultiBindViewHolder(binding)
            }
            else -> {
                // Any other type falls back to the nutrition info layout that type 6 uses.
                val binding: ZalveRoNutriInfoBinding =
                    parent.inflateBinding<ZalveRoNutriInfoBinding>(be.dralera.synomex.recipes.R.layout.item_meal_recipe_nutri_info)
                BindingViewHolder(binding)
            }
        }
    }

    // VIEW_TYPE values are the caller's row kinds 0 to 6; VISUAL_ITEM values are the keys handed
    // to the base delegate.
    companion object {
        private const val VISUAL_ITEM_SAP_ALTERNATIVES_FILTER = 13504
        private const val VIEW_TYPE_ALTERNATIVE_EMPTY_VIEW = 0
        private const val VIEW_TYPE_ALTERNATIVE_MESSAGE_VIEW = 1
        /**
         * Equal to VISUAL_ITEM_ALTERNATIVE_PRODUCT, so placeholder and fallback rows share one
         * key.
         */
        private const val VISUAL_ITEM_PLACEHOLDER = 235

        private const val VIEW_TYPE_NUTRI_BOOST_PROGRESS_V2 = 4
        /**
         * The constants are listed out of numeric order: 5 is the disclaimer and 6 the nutrition
         * info.
         */
        private const val VIEW_TYPE_MEAL_RECIPE_NUTRI = 6
        private const val VIEW_TYPE_MEAL_RECIPE_NUTRI_DISCLAIMER = 5
        private const val VIEW_TYPE_MEAL_RECIPE_INGREDIENT = 2
        private const val VIEW_TYPE_MEAL_RECIPE_INSTRUCTION_ITEM = 3


        private const val VISUAL_ITEM_NUTRI_BOOST_V2_LOADING = 13
        private const val VISUAL_ITEM_MEAL_RECIPE_INGREDIENT = 3
        private const val VISUAL_ITEM_MEAL_RECIPE_INSTRUCTION_ITEMS = 4
        private const val VISUAL_ITEM_MEAL_RECIPE_NUTRI_DISCLAIMER = 9
        private const val VISUAL_ITEM_MEAL_RECIPE_NUTRI = 7
        private const val VISUAL_ITEM_ALTERNATIVE_PRODUCT = 235

    }

}
