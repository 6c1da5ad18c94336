/*
 * A single RecyclerView view holder serves many row kinds. Each constructor accepts one generated
 * binding class, passes its root view to BaseProductViewHolder and records a view-type constant;
 * bind later switches on that constant to cast the binding and the model to the matching types and
 * push the model into the layout. Shimmer placeholder rows are routed to bindLoader, which starts
 * their animation and ignores the model. The adapter must hand bind a model of the class that fits
 * the binding used at construction, or the casts throw ClassCastException.
 */
package ui.adapter.holder

import androidx.databinding.ViewDataBinding
import app.ui.binding2.AddressFormBinding
import app.zalvero.detail.ZalveRoIngredientBinding
import app.zalvero.detail.RecipeInstructionBinding
import app.zalvero.detail.ZalveRoInstructionBinding
import app.zalvero.detail.ZalveRoNutriInfoBinding
import app.ui.binding2.ShimmerBinding
import app.options.DynamicOpt
import app.databinding.ExpirationBinding
import app.localization.SydalioViews
import app.recipes.ui.RecipeIngredientUiModel
import app.ralletix.RecipeInstructionUiModel
import app.ui.binding2.ItemImageTextBinding
import app.ui.binding2.ItemProductListPlaceholderViewBinding
import app.ui.binding2.ItemAlternativePlaceholderViewBinding
import app.ui.binding2.ItemProductRangeWithoudBorderGridPlaceholderViewBinding
import app.ui.binding2.TextValueBinding
import allergens.AllergensItem
import be.dralera.core.model.dto.shop.category.HeaderCategory
import selvivik.databinding.CheckBoxItemBindingBase
import points.history3.PointsHistoryExpirationItem
import recipe.ui.RecipeNutriInfoComponentUiModel
import viewholder.BaseProductViewHolder
import listitems.EmptyStateModel
import ui.databinding.bindViewModel

/**
 * The type argument Any lets one holder accept every row model; type safety comes only from the
 * casts in bind.
 */
class BindingViewHolder : BaseProductViewHolder<Any> {
    /**
     * Fixed at construction and never changed; several bindings share a value, e.g. both
     * instruction bindings use VIEW_TYPE_RECIPE_INSTRUCTIONS, and AddressFormBinding and
     * ZalveRoNutriInfoBinding share VIEW_TYPE_PROGRESS_BAR.
     */
    private val viewType: Int

    /**
     * Kept as the common ViewDataBinding supertype, so each branch in bind and bindLoader
     * downcasts it to the class its constructor took.
     */
    private val binding: ViewDataBinding

    /**
     * Every constructor follows this pattern: root view to the superclass, then the type constant
     * and binding that bind relies on.
     */
    constructor(binding: CheckBoxItemBindingBase) : super(binding.root) {
        this.viewType = VIEW_TYPE_DYNAMIC_OP
        this.binding = binding
    }

    constructor(binding: ItemImageTextBinding) : super(binding.root) {
        this.viewType = VIEW_TYPE_ALLERGEN
        this.binding = binding
    }

    constructor(binding: ExpirationBinding) : super(binding.root) {
        this.viewType = VIEW_TYPE_EXPIRATION
        this.binding = binding
    }

    constructor(binding: TextValueBinding) : super(binding.root) {
        this.viewType = VIEW_TYPE_TITLE
        this.binding = binding
    }

    constructor(binding: ItemProductListPlaceholderViewBinding) : super(binding.root) {
        this.viewType = VIEW_TYPE_SHIMMER_PRODUCT
        this.binding = binding
    }

    constructor(binding: ItemAlternativePlaceholderViewBinding) : super(binding.root) {
        this.viewType = VIEW_TYPE_SHIMMER_CART
        this.binding = binding
    }

    constructor(binding: ItemProductRangeWithoudBorderGridPlaceholderViewBinding) : super(binding.root) {
        this.viewType = VIEW_TYPE_SHIMMER_DASHBOARD
        this.binding = binding
    }

    constructor(binding: ZalveRoIngredientBinding) : super(binding.root) {
        this.viewType = VIEW_TYPE_RECIPE_INGREDIENTS
        this.binding = binding
    }

    constructor(binding: RecipeInstructionBinding) : super(binding.root) {
        this.viewType = VIEW_TYPE_RECIPE_INSTRUCTIONS
        this.binding = binding
    }

    /**
     * Shares VIEW_TYPE_PROGRESS_BAR, so bind reaches its else branch and casts the model to
     * RecipeNutriInfoComponentUiModel.
     */
    constructor(binding: AddressFormBinding) : super(binding.root) {
        this.viewType = VIEW_TYPE_PROGRESS_BAR
        this.binding = binding
    }

    /**
     * Same type as the RecipeInstructionBinding constructor, so bind handles both through the
     * uncast binding.
     */
    constructor(binding: ZalveRoInstructionBinding) : super(binding.root) {
        this.viewType = VIEW_TYPE_RECIPE_INSTRUCTIONS
        this.binding = binding
    }

    // The recipe nutri info row; it binds like the else branch of bind().
    constructor(binding: ZalveRoNutriInfoBinding) : super(binding.root) {
        this.viewType = VIEW_TYPE_PROGRESS_BAR
        this.binding = binding
    }

    // The alternative products placeholder row.
    constructor(binding: ShimmerBinding) : super(binding.root) {
        this.viewType = VIEW_TYPE_SHIMMER_ALTERNATIVE
        this.binding = binding
    }

    // 114 and 118 are the data-binding variable ids of the layouts' model variables
    override fun bind(model: Any) {
        when (viewType) {
            // Passes the whole AllergensItem to the binding's setBadgeState setter.
            VIEW_TYPE_ALLERGEN -> {
                val allergensItem: AllergensItem =
                    model as AllergensItem
                (binding as ItemImageTextBinding).setBadgeState(allergensItem)
            }

            // executePendingBindings applies the variable at once instead of waiting for the next
            // frame.
            VIEW_TYPE_DYNAMIC_OP -> {
                val dynamicOpt = model as DynamicOpt
                bindViewModel(binding as CheckBoxItemBindingBase, 114, dynamicOpt)
                binding.executePendingBindings()
            }

            // Besides the dynamic option, this is the only branch that flushes the binding
            // immediately; the other branches leave that to data binding's normal scheduling.
            VIEW_TYPE_EXPIRATION -> {
                val expirationItem: PointsHistoryExpirationItem =
                    model as PointsHistoryExpirationItem

                val expirationBinding: ExpirationBinding = binding as ExpirationBinding
                expirationBinding.setModel(expirationItem)
                expirationBinding.executePendingBindings()
            }

            VIEW_TYPE_RECIPE_INGREDIENTS -> {
                val recipeIngredientUiModel: RecipeIngredientUiModel =
                    model as RecipeIngredientUiModel
                bindViewModel(
                    binding as ZalveRoIngredientBinding,
                    114,
                    recipeIngredientUiModel
                )
            }

            // binding is passed uncast because it may be either instruction binding class.
            VIEW_TYPE_RECIPE_INSTRUCTIONS -> {
                val recipeInstructionUiModel: RecipeInstructionUiModel =
                    model as RecipeInstructionUiModel
                bindViewModel(
                    binding,
                    114,
                    recipeInstructionUiModel
                )
            }

            // A null title falls back to the string for defaultTitleRes, resolved with the row's
            // own context; e.g. a HeaderCategory with title null shows the text of its
            // defaultTitleRes.
            VIEW_TYPE_TITLE -> {
                val headerCategory: HeaderCategory = model as HeaderCategory
                val titleBinding: TextValueBinding = binding as TextValueBinding
                val text: String? =
                    (headerCategory.title) ?: SydalioViews.getString(
                        headerCategory.defaultTitleRes,
                        titleBinding.root.getContext()
                    )
                titleBinding.setText(text)
            }

            // All four placeholder types delegate here; the cast requires an EmptyStateModel even
            // though bindLoader never reads it.
            VIEW_TYPE_SHIMMER_CART, VIEW_TYPE_SHIMMER_DASHBOARD, VIEW_TYPE_SHIMMER_PRODUCT, VIEW_TYPE_SHIMMER_ALTERNATIVE -> bindLoader(
                model as EmptyStateModel
            )

            else -> {
                val nutriInfoModel: RecipeNutriInfoComponentUiModel =
                    model as RecipeNutriInfoComponentUiModel
                bindViewModel(binding, 118, nutriInfoModel)
            }
        }
    }

    /**
     * The model is not used. Only the three shimmer view types may call this, because the else
     * branch casts to ItemProductRangeWithoudBorderGridPlaceholderViewBinding and fails for any other binding.
     */
    fun bindLoader(model: EmptyStateModel) {
        // Each branch casts to the placeholder class its constructor stored and starts that
        // layout's shimmer; VIEW_TYPE_SHIMMER_DASHBOARD is the type served by else.
        when (viewType) {
            VIEW_TYPE_SHIMMER_CART -> (binding as ItemAlternativePlaceholderViewBinding).shimmer.startShimmerAnimation()
            VIEW_TYPE_SHIMMER_PRODUCT -> (binding as ItemProductListPlaceholderViewBinding).shimmerLayout.startShimmerAnimation()
            VIEW_TYPE_SHIMMER_ALTERNATIVE -> (binding as ShimmerBinding).shimmerLayout.startShimmerAnimation()
            else -> (binding as ItemProductRangeWithoudBorderGridPlaceholderViewBinding).shimmerLayout.startShimmerAnimation()
        }
    }

    /**
     * The values only need to be distinct among this holder's types; they are private and viewType
     * is private, so renumbering affects only the when branches here.
     */
    companion object {
        private const val VIEW_TYPE_DYNAMIC_OP = 0
        private const val VIEW_TYPE_EXPIRATION = 1
        private const val VIEW_TYPE_ALLERGEN = 2
        private const val VIEW_TYPE_TITLE = 3
        private const val VIEW_TYPE_SHIMMER_CART = 4
        private const val VIEW_TYPE_SHIMMER_PRODUCT = 5
        private const val VIEW_TYPE_SHIMMER_DASHBOARD = 6
        private const val VIEW_TYPE_RECIPE_INGREDIENTS = 7
        private const val VIEW_TYPE_RECIPE_INSTRUCTIONS = 8
        private const val VIEW_TYPE_PROGRESS_BAR = 9
        private const val VIEW_TYPE_SHIMMER_ALTERNATIVE = 10
    }
}
