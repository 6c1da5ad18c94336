/*
 * One holder class serves many unrelated row layouts. Each public constructor accepts one
 * generated binding type and stores it with a fixed view-type number. bind switches on that number
 * to cast the binding and the incoming model to the matching types. The number is the only link
 * between constructor and branch, so a new layout needs a constructor and a branch that use the
 * same number. Some constructors also push a holder or an actions object into the binding at
 * creation. A model of the wrong class for the stored number fails its cast with a
 * ClassCastException.
 */
package app.adapter.delegate

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import androidx.databinding.ViewDataBinding
import viewholder.BaseProductViewHolder
import app.charity.donation.CharityDonationActions
import app.cart.gift.SlotSelectionBanner
import app.localization.SydalioViews
import app.moremenu.HeaderItem
import app.timeslot.binding.CartItemBinding
import app.timeslot.binding.ItemBannerBinding
import app.ui.binding2.CheckBoxBinding
import app.ui.binding2.CheckBoxItemBinding
import app.ui.binding2.ContainerBinding4
import app.ui.binding2.ExpandableSummaryBinding
import app.ui.binding2.NutriCellBinding
import app.ui.binding2.RecyclerBinding
import app.ui.binding2.ItemCartSkeletonEasyAccessTsrjBindingBase
import app.ui.binding2.ItemStaticComponentSkeletonBindingBase
import app.ui.binding2.ItemProductRangeGridPlaceholderViewBinding
import app.ui.binding2.ItemAlternativePlaceholderViewBinding
import app.ui.binding2.TextLabelBinding
import app.ui.binding2.TitleOnlyBinding
import app.ui.binding2.applySpanToPart
import app.options.DynamicOpt
import app.options.TitleOfOpts
import app.payment.binding.PaymentHeaderBinding
import payment.databinding.ItemGuestCheckoutConfirmedListPointBinding
import app.charity2.CharityDetailsDonationSection
import model.sortfilter.SortOptions
import model.sortfilter.ProductSortOption
import app.listrows.StringRowModel
import app.coupon.binding.SectionTitleBinding
import selvivik.databinding.EmptyStateBaseBinding
import app.offers2.OffersHeader
import checkout5.GuestCheckoutConfirmedAcceptedHeaderItem
import checkout5.GuestCheckoutTextItem
import nutriscore.NutriScoreProductsHeader
import profile.ProfileMenuHeader
import app.nutriscore.binding.NutriScoreHeaderBinding
import ui.databinding.bindHolder
import ui.databinding.bindModel
import ui.databinding.bindViewModel
import ui.binding.DonationBinding
import ui.binding.PartnerDiscountBinding
import cart.rows.PurchaseDetails
import payment.events.PaymentFlowListener
import listitems.EmptyStateModel
import tordevel.CalmeVoItem
import be.dralera.core.model.dto.productdetails.NutriCell
import tiles.ErrorTileBinding
import tiles.TileBinding
import tiles.OfferTileBinding
import profilemenu.ProfileMenuBinding
import calmevo.CalmeVoBinding
import rowbinding.FixedRowBinding
import app.zalvero.detail.TextItemBinding

class GenericViewHolder : BaseProductViewHolder<Any> {
    /**
     * Fixed at construction, this value selects the branch in bind, bindBadge, bindLabel and
     * bindPlain; each number from 0 to 28 is used by exactly one constructor below.
     */
    private val viewType: Int
    private val binding: ViewDataBinding

    /**
     * The constructor is private, so the view type can only come from the typed constructors;
     * every one of them passes binding.root as the item view.
     */
    private constructor(viewType: Int, binding: ViewDataBinding, view: View) : super(view) {
        this.viewType = viewType
        this.binding = binding
    }

    constructor(binding: TitleOnlyBinding) : this(16, binding, binding.root)

    constructor(binding: CheckBoxItemBinding) : this(15, binding, binding.root)

    constructor(binding: TextLabelBinding) : this(14, binding, binding.root)

    constructor(binding: CheckBoxBinding) : this(13, binding, binding.root)

    constructor(binding: ProfileMenuBinding) : this(12, binding, binding.root)

    constructor(binding: PartnerDiscountBinding) : this(
        11,
        binding,
        binding.root
    ) {
        // Puts this holder into the binding under variable 60 as soon as it is created, so the
        // binding already holds it before the first bind.
        binding.bindHolder(60, this)
    }

    constructor(binding: DonationBinding, charityDonationContract: CharityDonationActions) : this(
        10,
        binding,
        binding.root
    ) {
        // The donation actions are stored on the binding once here; the type 10 branch of bind
        // then only sets the donation section.
        binding.setActions(charityDonationContract)
    }

    constructor(binding: NutriScoreHeaderBinding) : this(9, binding, binding.root)

    constructor(binding: TileBinding) : this(8, binding, binding.root)

    constructor(binding: OfferTileBinding) : this(7, binding, binding.root)

    constructor(binding: ErrorTileBinding) : this(6, binding, binding.root)

    constructor(binding: ItemStaticComponentSkeletonBindingBase) : this(5, binding, binding.root)

    constructor(binding: CalmeVoBinding) : this(4, binding, binding.root)

    constructor(binding: SectionTitleBinding) : this(3, binding, binding.root)

    constructor(binding: ExpandableSummaryBinding) : this(2, binding, binding.root)

    constructor(binding: CartItemBinding, easyAccessTsrjContract: PaymentFlowListener) : this(
        1,
        binding,
        binding.root
    ) {
        // Type 1 receives its PaymentFlowListener at creation, and its bind branch then binds the
        // model under variable 114.
        binding.setActions(easyAccessTsrjContract)
    }

    constructor(binding: ItemCartSkeletonEasyAccessTsrjBindingBase) : this(0, binding, binding.root)

    constructor(binding: PaymentHeaderBinding) : this(18, binding, binding.root)
    constructor(binding: ItemGuestCheckoutConfirmedListPointBinding) : this(19, binding, binding.root)
    constructor(binding: ContainerBinding4) : this(22, binding, binding.root)
    constructor(binding: NutriCellBinding) : this(21, binding, binding.root)
    constructor(binding: RecyclerBinding) : this(25, binding, binding.root)
    constructor(binding: ItemAlternativePlaceholderViewBinding) : this(23, binding, binding.root)
    constructor(binding: ItemProductRangeGridPlaceholderViewBinding) : this(24, binding, binding.root)
    constructor(binding: ItemBannerBinding) : this(26, binding, binding.root)

    constructor(
        binding: FixedRowBinding
    ) : this(27, binding, binding.root)

    constructor(
        binding: TextItemBinding
    ) : this(28, binding, binding.root)

    /**
     * Kotlin overload resolution picks the most specific constructor, so any binding type without
     * its own constructor here lands on type 17, whose branch binds the model generically under
     * variable 114.
     */
    constructor(binding: ViewDataBinding) : this(17, binding, binding.root)

    constructor(binding: EmptyStateBaseBinding) : this(20, binding, binding.root)

    /**
     * Most branches either bind the model generically under variable 114 or cast the binding and
     * call a typed setter. They then call executePendingBindings so the views update at once
     * instead of on the next frame. Of the constructor numbers, only 28 reaches the else branch,
     * which expects a TextItemBinding with a StringRowModel.
     */
    override fun bind(model: Any) {
        when (viewType) {
            1 -> {
                binding.bindViewModel(114, model)
                binding.executePendingBindings()
            }

            // Rows created by OrderDetailsPurchaseDelegate arrive here with a PurchaseDetails
            // model.
            2 -> {
                (binding as ExpandableSummaryBinding).setSummaryItem(model as PurchaseDetails)
                binding.executePendingBindings()
            }

            3 -> {
                (binding as SectionTitleBinding).setOffersHeader(model as OffersHeader)
                binding.executePendingBindings()
            }

            // This branch only assigns the property and does not call executePendingBindings, so
            // the view refreshes on the next binding pass.
            4 -> {
                (binding as CalmeVoBinding).textItem = model as CalmeVoItem
            }

            6 -> {
                binding.bindViewModel(114, model)
                binding.executePendingBindings()
            }

            7 -> {
                binding.bindViewModel(114, model)
                binding.executePendingBindings()
            }

            // Types 8 and 16 both go through bindBadge with a TitleOfOpts model; types 13 and 15
            // go through bindLabel with a DynamicOpt in the same way.
            8 -> {
                bindBadge(model as TitleOfOpts)
            }

            9 -> {
                (binding as NutriScoreHeaderBinding).setNutriScoreHeader(model as NutriScoreProductsHeader)
                binding.executePendingBindings()
            }

            // The header's string resource is resolved through SydalioViews with the row's own
            // context, and the resolved text becomes the title.
            12 -> {
                (binding as ProfileMenuBinding).let {
                    val title = SydalioViews.getString((model as ProfileMenuHeader).titleRes, it.root.context)
                    it.setTitle(title)
                }
            }

            13 -> {
                bindLabel(model as DynamicOpt)
            }

            14 -> {
                (binding as TextLabelBinding).let {
                    val title = SydalioViews.getString((model as HeaderItem).titleRes, it.root.context)
                    it.setLabelText(title)
                }
            }

            15 -> {
                bindLabel(model as DynamicOpt)
            }

            16 -> {
                bindBadge(model as TitleOfOpts)
            }

            17 -> {
                binding.bindViewModel(114, model)
                binding.executePendingBindings()
            }

            10 -> {
                (binding as DonationBinding).setDonation(model as CharityDetailsDonationSection)
                binding.executePendingBindings()
            }

            // Skeleton, placeholder and empty-state types share bindPlain. Each still requires an
            // EmptyStateModel, even the shimmer rows that never read it.
            5, 20, 0, 22, 23, 24 -> {
                bindPlain(model as EmptyStateModel)
            }

            26 -> {
                (binding as ItemBannerBinding).setBanner(model as SlotSelectionBanner)
            }

            27 -> {
                binding.bindViewModel(114, model)
            }

            25 -> {
                (binding as RecyclerBinding).let {
                    // Each option in the SortOptions is mapped to a ProductSortOption with its
                    // code, name and selected flag, and the list is submitted to the binding's
                    // view model. If the view model is null, the safe call skips the submission,
                    // but pending bindings are still executed.
                    it.viewModel?.submitList((model as SortOptions).options.map { sort -> ProductSortOption(sort.code, sort.name, sort.selected) })
                    it.executePendingBindings()
                }
            }

            11 -> {
                (binding as PartnerDiscountBinding).bindModel(model)
            }

            18 -> {
                (binding as PaymentHeaderBinding).setAcceptedHeader(model as GuestCheckoutConfirmedAcceptedHeaderItem)
            }

            19 -> {
                (binding as ItemGuestCheckoutConfirmedListPointBinding).let {
                    val item = model as GuestCheckoutTextItem
                    it.setModel(item)
                    val originalString = item.text
                    val boldText = item.boldText
                    // Bold styling runs only when boldText is non-empty; otherwise the text stays
                    // as setModel bound it. Both boldText and secondBoldText are applied to one
                    // SpannableString built from item.text, which then replaces the label's text.
                    if (boldText.isNotEmpty()) {
                        val spannableString = SpannableString(originalString)
                        spannableString.applySpanToPart(
                            boldText,
                            originalString,
                            StyleSpan(Typeface.BOLD)
                        )
                        spannableString.applySpanToPart(
                            item.secondBoldText,
                            originalString,
                            StyleSpan(Typeface.BOLD)
                        )
                        it.text.text = spannableString
                    }
                }
            }

            21 -> {
                (binding as NutriCellBinding).let {
                    val cell = model as NutriCell
                    // The cell is bound through its typed setter and flushed at once, like the
                    // other typed branches.
                    it.setNutriCell(cell)
                    it.executePendingBindings()
                }
            }

            else -> {
                (binding as TextItemBinding).text.text = (model as StringRowModel).text
            }
        }
    }

    /**
     * Binds the TitleOfOpts under variable 114 and flushes the binding at once, for type 8 and any
     * other type alike.
     */
    fun bindBadge(model: TitleOfOpts) {
        when (viewType) {
            8 -> {
                binding.bindViewModel(114, model)
                binding.executePendingBindings()
            }

            else -> {
                binding.bindViewModel(114, model)
                binding.executePendingBindings()
            }
        }
    }

    /**
     * Binds the DynamicOpt under variable 114 and flushes the binding at once, for type 13 and any
     * other type alike.
     */
    fun bindLabel(model: DynamicOpt) {
        when (viewType) {
            13 -> {
                binding.bindViewModel(114, model)
                binding.executePendingBindings()
            }

            else -> {
                binding.bindViewModel(114, model)
                binding.executePendingBindings()
            }
        }
    }

    /**
     * Starts shimmer animations on skeleton layouts, or sets the model on empty-state layouts.
     * When called from bind, the else branch is reached only by type 24, the product-range grid
     * placeholder.
     */
    fun bindPlain(model: EmptyStateModel) {
        when (viewType) {
            0 -> {
                (binding as ItemCartSkeletonEasyAccessTsrjBindingBase).let {
                    // The cart skeleton has two shimmer layouts, and both are started.
                    it.firstShimmer.startShimmerAnimation()
                    it.secondShimmer.startShimmerAnimation()
                }
            }

            5 -> {
                (binding as ItemStaticComponentSkeletonBindingBase).let { it.shimmerLayout.startShimmerAnimation() }
            }

            // Types 20 and 22 are the only ones here that use the model; they set it as variable
            // 114 without an immediate flush.
            20 -> {
                (binding as EmptyStateBaseBinding).let { it.setVariable(114, model) }
            }

            23 -> {
                (binding as ItemAlternativePlaceholderViewBinding).let { it.shimmer.startShimmerAnimation() }
            }

            22 -> {
                (binding as ContainerBinding4).setVariable(114, model)
            }

            else -> {
                (binding as ItemProductRangeGridPlaceholderViewBinding).let { it.shimmerLayout.startShimmerAnimation() }
            }
        }
    }
}
