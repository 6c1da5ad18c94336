/*
 * Binds many unrelated list rows through one holder class: each public constructor accepts one
 * binding type and stores a matching viewType, and bind switches on that number to cast the model
 * and push it into the binding. Most branches set a typed property or a numbered binding variable,
 * then run pending bindings right away so the row is correct before it is drawn. Empty, loading
 * and error rows (viewTypes 3, 5, 15, 17, 20 and 21) go through bindState, which switches on
 * viewType a second time. A few branches also set text directly from formatted resources or spans
 * after the binding has run.
 */
package app.home.holders

import android.text.SpannableString
import androidx.databinding.ViewDataBinding
import viewholder.BaseProductViewHolder
import app.databinding.PointsItemBinding
import tordevel.NoDiscountsItem
import app.payment.binding.LoyaltyCardViewModelBase
import app.payment.rows.AddedCard
import app.ui.binding2.AbstractShimmerBinding
import app.ui.binding2.FourTextBinding
import app.ui.binding2.NutritionRowHeaderBindingBase
import app.ui.binding2.ItemGiveAwayPaymentInfoBinding
import app.ui.binding2.ShimmerPlaceholderBindingBase
import app.ui.binding2.TitleBinding
import app.ui.binding2.OrdersStatusTitleBindingBase
import app.ui.binding2.ConstraintBinding
import app.ui.binding2.TextBinding
import app.ui.binding2.LoyaltyInfoBinding
import app.ui.binding2.ItemRowBinding
import app.ui.binding2.applySpanToPart
import ui.binding.CheckableRowBinding
import ui.binding.ItemTitleBinding
import ui.binding.OfferCardBinding
import cart.rows.GiveAwayPaymentInfo
import cart.rows.NutriPlusBalance
import cart.rows.SubtotalInfo
import app.charity2.CharityDetailsCheckBoxSection
import app.charity2.CharityDetailsGeneralInfo
import app.charity2.CharityNameSection
import app.options.ErrorOfOptsBackoffice
import app.orders2.TitleRow
import app.product.databinding.ProductHeaderBinding
import app.ralletix.FooterRowUiModel
import app.zalvero.detail.FooterRowBinding
import app.zalvero.detail.NoFoundRecipesBinding
import app.zalvero.detail.NutriImageBinding
import app.zalvero.detail.SimpleTextBinding
import app.cart.gift.ReplacedProductDto
import discount.NoDiscountsBinding
import app.loading.LoadingItemBinding
import listitems.EmptyStateModel
import app.timeslot.binding.TimeSlotInfoBinding
import app.localization.SydalioViews
import ui.databinding.bindViewModel
import points.history3.PointsHistoryItem
import order.sections.OrderDetailsSection
import order.sections.OrderStatusLabel
import selvivik.databinding.ItemErrorBaseBinding
import selvivik.databinding.EmptyStateLayoutBaseBinding
import selvivik.databinding.TopSectionItemsBinding
import recipes.ui.model.NoFoundRecipesUiModel
import recipe.ui.RecipeNutriImageComponentUiModel
import recipe.ui.RecipeNutriInfoCaloriesComponentUiModel
import timeslot.MissingItemsBannerTsrjItem
import be.dralera.core.model.dto.loyalty.myloyalty.LoyaltyInfoItem
import be.dralera.core.model.dto.productdetails.NutriCell
import be.dralera.data.personal.offers.data.model.dto.selmetro.SelmeTroTopSection
import be.dralera.synomex.recipes.R.string
import be.dralera.my.R

class ModelBindingViewHolder : BaseProductViewHolder<Any> {

    /**
     * Set only by the private constructor and selects the branch in both bind and bindState; it
     * must match the model type the adapter passes in, or the cast in that branch throws
     * ClassCastException.
     */
    val viewType: Int
    /**
     * Stored as the base ViewDataBinding type, so each branch casts it back to the concrete
     * binding its constructor accepted.
     */
    val binding: ViewDataBinding

    /**
     * Branch numbers follow the constructor order below; the else branch serves only viewType 27,
     * the ProductHeaderBinding constructor, which binds a ReplacedProductDto.
     */
    override fun bind(model: Any) {
        when (viewType) {
            0 -> {
                val giveAwayPaymentInfo = model as GiveAwayPaymentInfo
                val binding = binding as ItemGiveAwayPaymentInfoBinding
                binding.item = giveAwayPaymentInfo
                binding.executePendingBindings()
            }
            1 -> {
                val nutriPlusBalance = model as NutriPlusBalance
                val binding = binding as FourTextBinding
                binding.model = nutriPlusBalance
                binding.executePendingBindings()
                // The flag is read after executePendingBindings, so the spanned text replaces what
                // the binding just wrote into thirdText rather than being overwritten by it.
                if (nutriPlusBalance.ixvoRioV2Ui) {
                    val textView = binding.thirdText
                    val nutriMessage = nutriPlusBalance.nutriV2Message
                    val formattedText = SpannableString(nutriMessage)
                    val nutriDiscount = nutriPlusBalance.currentMonthDiscount

                    // Both the discount and the full message are handed to applySpanToPart, and
                    // the spans it adds stay on formattedText, which is then shown as is.
                    formattedText.applySpanToPart(nutriDiscount, nutriMessage)
                    textView.text = formattedText
                }
            }
            2 -> {
                val subtotalInfo = model as SubtotalInfo

                val binding = binding as TitleBinding
                binding.viewModel = subtotalInfo
                binding.executePendingBindings()
            }
            3 -> {
                // Empty and loading rows share one entry point; bindState decides from viewType
                // which binding to use.
                bindState(model as EmptyStateModel)
            }
            4 -> {
                val noDiscountsItem = model as NoDiscountsItem

                val binding = binding as NoDiscountsBinding
                binding.model = noDiscountsItem
            }
            5 -> {
                bindState(model as EmptyStateModel)
            }
            6 -> {
                val charityDetailsGeneralInfo = model as CharityDetailsGeneralInfo
                val binding = binding as OfferCardBinding
                binding.offer = charityDetailsGeneralInfo
                binding.executePendingBindings()
            }
            7 -> {
                val charityDetailsCheckBoxSection = model as CharityDetailsCheckBoxSection
                val binding = binding as CheckableRowBinding
                binding.item = charityDetailsCheckBoxSection
                binding.executePendingBindings()
            }
            8 -> {
                val item = model as CharityNameSection

                val binding = binding as ItemTitleBinding
                binding.item = item
                binding.executePendingBindings()
            }
            9 -> {
                val item = model as LoyaltyInfoItem

                bindViewModel(
                    binding = binding,
                    variable = 114,
                    data = item,
                )
                binding.executePendingBindings()
            }
            10 -> {
                val errorModel = model as ErrorOfOptsBackoffice

                bindViewModel(
                    binding = binding,
                    variable = 114,
                    data = errorModel,
                )
                binding.executePendingBindings()
            }
            11 -> {
                val item = model as OrderDetailsSection
                // Reached by any binding whose static type matched no more specific constructor,
                // so only the generic setVariable is available here.
                binding.setVariable(114, item)
            }
            12 -> {
                val item = model as OrderStatusLabel

                val binding = binding as TextBinding
                bindViewModel(
                    binding = binding,
                    variable = 114,
                    data = item,
                )
                // The status is compared with the exact string "CANCELLED", so other casing or
                // values keep the layout's default text style.
                if (item.status == "CANCELLED") {
                    binding.statusText.setTextAppearance(R.style.HistoryOrderStatusLabelCancelled)
                }
                binding.executePendingBindings()
            }
            13 -> {
                val item = model as TitleRow

                bindViewModel(
                    binding = binding,
                    variable = 114,
                    data = item,
                )
                binding.executePendingBindings()
            }
            14 -> {
                val addedCardRow = model as AddedCard
                val binding = binding as LoyaltyCardViewModelBase
                binding.setModel(addedCardRow)
            }
            15 -> {
                bindState(model as EmptyStateModel)
            }
            16 -> {
                val selmeTroTopSection = model as SelmeTroTopSection

                bindViewModel(
                    binding = binding as TopSectionItemsBinding,
                    variable = 114,
                    data = selmeTroTopSection,
                )
            }
            17 -> {
                bindState(model as EmptyStateModel)
            }
            18 -> {
                val item = model as PointsHistoryItem
                val binding = binding as PointsItemBinding
                binding.model = item
                binding.executePendingBindings()
            }
            19 -> {
                val nutriCell = model as NutriCell
                val binding = binding as NutritionRowHeaderBindingBase
                binding.nutriCell = nutriCell
                binding.executePendingBindings()
            }
            20,
            21 -> {
                bindState(model as EmptyStateModel)
            }
            22 -> {
                val bannerMessageItem = model as MissingItemsBannerTsrjItem

                bindViewModel(
                    binding = binding,
                    variable = 114,
                    data = bannerMessageItem,
                )
                binding.executePendingBindings()
            }
            23 -> {
                model as FooterRowUiModel
            }
            24 -> {
                val model = model as RecipeNutriInfoCaloriesComponentUiModel

                val binding = binding as SimpleTextBinding
                // Calories are converted to a string before formatting, so the resource's
                // placeholder receives text rather than a number.
                val text = SydalioViews.getFormattedString(
                    binding.text.resources,
                    arrayOf<Any>(model.calories.toString()),
                    string.synomex_recipe_info_calories_title,
                )
                binding.text.setText(text)
            }
            25 -> {
                val model = model as RecipeNutriImageComponentUiModel

                bindViewModel(
                    binding as NutriImageBinding,
                    117,
                    model,
                )
            }
            26 -> {
                val model = model as NoFoundRecipesUiModel

                val binding = binding as NoFoundRecipesBinding
                // The search query the user typed is inserted into the no-results description.
                binding.text.text = SydalioViews.getFormattedString(
                    binding.root.resources,
                    arrayOf<Any>(model.searchQuery),
                    string.synomex_search_no_found_description,
                )
            }
            else -> {
                model as ReplacedProductDto

                bindViewModel(
                    binding = binding as ProductHeaderBinding,
                    variable = 170,
                    data = model,
                )
                binding.executePendingBindings()
            }
        }
    }

    /**
     * Called from bind for viewTypes 3, 5, 15, 17, 20 and 21; viewType 21, an ItemRowBinding, has
     * no case of its own and falls to the else branch.
     */
    fun bindState(emptyStateModel: EmptyStateModel) {
        when (viewType) {
            3 -> binding.bindViewModel(114, emptyStateModel)
            5 -> {
                val loadingItemBinding = binding as ShimmerPlaceholderBindingBase
                loadingItemBinding.shimmerLayout.startShimmerAnimation()
                loadingItemBinding.shimmerLayout.stopShimmerAnimation()
            }
            15 -> {
                bindViewModel(
                    binding = binding as ItemErrorBaseBinding,
                    variable = 114,
                    data = emptyStateModel,
                )
            }
            17 -> {
                binding.setVariable(114, emptyStateModel)
            }
            // Only stops the shimmer; nothing in this class starts the animation for this layout.
            20 -> {
                val b = binding as AbstractShimmerBinding
                b.shimmerLayout.stopShimmerAnimation()
            }
            else -> {
                binding.setVariable(114, emptyStateModel)
            }
        }
    }

    /**
     * Kotlin resolves these overloads by the argument's declared type, so each concrete binding
     * type maps to a fixed viewType.
     */
    constructor(binding: ItemGiveAwayPaymentInfoBinding) : this(0, binding)

    constructor(binding: FourTextBinding) : this(1, binding)

    constructor(binding: TitleBinding) : this(2, binding)

    constructor(binding: LoadingItemBinding) : this(3, binding)

    constructor(binding: NoDiscountsBinding) : this(4, binding)

    constructor(binding: ShimmerPlaceholderBindingBase) : this(5, binding)

    constructor(binding: OfferCardBinding) : this(6, binding)

    constructor(binding: CheckableRowBinding) : this(7, binding)

    constructor(binding: ItemTitleBinding) : this(8, binding)

    constructor(binding: LoyaltyInfoBinding) : this(9, binding)

    constructor(binding: ConstraintBinding) : this(10, binding)

    /**
     * Catch-all for bindings with no more specific overload, including a specific binding whose
     * reference is typed only as ViewDataBinding, which then binds as viewType 11.
     */
    constructor(binding: ViewDataBinding) : this(11, binding)

    constructor(binding: TextBinding) : this(12, binding)

    constructor(binding: OrdersStatusTitleBindingBase) : this(13, binding)

    constructor(binding: LoyaltyCardViewModelBase) : this(14, binding)

    constructor(binding: ItemErrorBaseBinding) : this(15, binding)

    constructor(binding: TopSectionItemsBinding) : this(16, binding)

    constructor(binding: EmptyStateLayoutBaseBinding) : this(17, binding)

    constructor(binding: PointsItemBinding) : this(18, binding)

    constructor(binding: NutritionRowHeaderBindingBase) : this(19, binding)

    constructor(binding: AbstractShimmerBinding) : this(20, binding)

    constructor(binding: ItemRowBinding) : this(21, binding)

    constructor(binding: TimeSlotInfoBinding) : this(22, binding)

    constructor(binding: FooterRowBinding) : this(23, binding)

    constructor(binding: SimpleTextBinding) : this(24, binding)

    constructor(binding: NutriImageBinding) : this(25, binding)

    constructor(binding: NoFoundRecipesBinding) : this(26, binding)

    constructor(binding: ProductHeaderBinding) : this(27, binding)

    /**
     * The itemView passed to the base holder is the binding's root, so the holder and binding
     * always refer to the same view tree.
     */
    private constructor(viewType: Int, binding: ViewDataBinding) : super(binding.root) {
        this.viewType = viewType
        this.binding = binding
    }
}
