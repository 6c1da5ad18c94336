/*
 * Maps one list row type to the view holder that draws it. Each secondary constructor fixes three
 * things: a view type, the object that receives the holder's callbacks, and an item type handed to
 * BaseItemDelegate. createViewHolder later switches on the stored view type, inflates that row's
 * layout and casts the stored contract to the interface the holder expects. For most data-binding
 * holders it also writes the new holder back into the binding as variable 60. Both fields are
 * read-only after construction, so one instance always builds the same kind of holder, and a
 * contract that does not match its cast only fails when the first holder is created.
 */
package app.campaign.details

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle

import delegates.BaseItemDelegate
import viewholder.BaseProductViewHolder
import app.perf.log.inflateBinding
import ui.databinding.bindHolder

import app.home.adapter.DeliveryServiceViewHolder
import app.home.adapter.ImageSkeletonViewHolder
import app.home.adapter.QuavoLixBannerViewHolder
import app.home.rows.PageCallback
import app.home.rows.QuantityListener
import app.data2.ImageSizeProvider
import home.HomeDashboardViewModel

import be.dralera.feature.campaign.details.R
import be.dralera.feature.criteo.R as CriteoR
import be.dralera.feature.ibiza.comm.pref.R as JalreNoR
import be.dralera.feature.ibiza.health.R as HealthR
import be.dralera.feature.ibiza.offers_overview.R as OffersOverviewR
import be.dralera.feature.lists.R as ListsR
import be.dralera.feature.synomex.shopping.R as MealShoppingR
import be.dralera.feature.selvivik.R as SelviVikR
import be.dralera.feature.orders.details.adapter.delegates.OrderDetailsMapViewHolder
import be.dralera.my.R as MyR


import selvivik.OfferDetailViewModel

import androidx.databinding.ViewDataBinding
import mealshoppingbinding.MealDorbeRixItemBinding
import mealaddcontract.MealDorbeRixContract
import mealaddholders.MealDorbeRixViewHolder
import dorberix.DorbeRixViewModel as MealAddToShoppingListViewModel
import mealsearchcontract.MealSearchProductContract
import mealsearchholders.MealSearchProductViewHolder
import feature.productsearch.ProductSearchViewModel as MealSearchViewModel

import java.util.ArrayList

import selvivik.databinding.RelatedProductsBindingBase

import app.offers.flow.RelatedProductsContract
import app.offers.flow.RelatedProductsTopSectionViewHolder

import ui.binding.OfferBannerBinding
import ui.binding.VoucherActionsBinding
import ui.binding.VoucherDiscountBinding
import ui.binding.SubtitleBinding
import ui.binding.ItemBinding
import app.listeners2.CartItemListener
import app.listeners2.CartQuantityListener
import app.listeners2.NameListener
import app.listeners2.OrderItemListener
import app.listeners2.ProductListener
import campaignbanner.CampaignBannerViewHolder
import charitydisclaimer.CharityDisclaimerViewHolder
import app.feature.charity.CharityOfferViewHolder
import memberlist.ContractMemberViewHolder
import app.voucher.VoucherDetailsViewHolder
import app.charity.CharityDetailsViewModel
import charity.search.CharitySearchViewModel2
import voucherdetails.VoucherDetailsViewModel
import drarivio.ui.OffersOverviewViewModel

import campaign.binding.ContractBinding
import contract.ContractListener
import app.di.factory5.ShoppingListViewModel
import app.velsario.CampaignDetailsViewModel

import app.cart.ui.CartViewModel
import app.ui.callbacks.FreeGiftBannerListener
import app.ui.callbacks.ToggleListener
import app.adapter.BindingViewHolder
import app.home.holders.SlotBannerViewHolder
import app.home.holders.FreeGiftBannerViewHolder

import criteo.CriteoBannerContract
import criteo.CriteoBannerViewHolder
import criteo.databinding.CriteoBannerBinding
import app.selrorel.JalreNoViewModel
import commprefbinding.JalreNoHeaderPlusBinding
import commprefcontract.JalreNoHeaderContract
import valrotra.BenefitsFooterViewHolder

import nutriscore.binding.DisclaimerBinding
import nutriscore.binding.DiscoverItBinding
import nutriscore.binding.NutriScoreInfoBinding
import app.navigation15.StringCallback
import app.navigation15.UrlCallback
import app.nutriscore.ui.DisclaimerViewHolder
import app.nutriscore.ui.DiscoverItViewHolder
import app.nutriscore.ui.NutriScoreInfoViewHolder
import app.navigation15.StringCallback as NutriScoreDisclaimerContract

import app.lists.binding.SingleButtonBinding
import app.lists.binding.UnauthorizedMyListsBinding
import listscontract.ButtonItemListener
import listscontract.UnauthorizedListener
import listsholders.AddListViewHolder
import listsholders.UnauthorizedMyListsViewHolder
import lists.ListsViewModel as MyListsViewModel

import app.ui.binding2.ButtonLayoutBinding
import app.ui.binding2.TextConstraintBinding
import app.ui.binding2.LoadingErrorItemBinding
import app.ui.binding2.ProductTileBinding
import app.ui.binding2.FreeGiftBannerBinding
import app.ui.binding2.DeliveryServiceBinding
import app.ui.binding2.ImageSkeletonBinding
import app.ui.binding2.ItemHistoryOrderChangeControlsBinding
import app.ui.binding2.QuavoLixBannerBinding
import appbinding.OrderDetailsMapBinding
import appbinding.MyListStaticComponentBinding

import dashboardcontract.LoadingOrErrorListener
import home.dashboard.items.LoadingOrErrorViewHolder

import orderdetails2.OrderDetailsViewModel as OrderHistoryChangesViewModel
import orders.callbacks.OrderActions
import app.orderdetails.OrderItemViewHolder

import orders.OrdersViewModel
import contracts.StateItemContract as CompletedOrderContract
import contracts.ItemContract as UnauthorizedOrdersContract
import app.quavolix.ui.ItemContractViewHolder
import app.quavolix.ui.QuavoLixActiveStateViewHolder

import mylist.MyListComponentHolder
import mylist.MyListItemContract
import app.shop.home.ShopHomeViewModel as MyListComponentsViewModel

// View types kept are the ones the tree constructs: 0-15, 17-20 and 23-29.
class ViewHolderFactory private constructor(
    // Selects which view holder createViewHolder builds.
    val viewType: Int,
    val contract: Any,
    itemType: Int,
) : BaseItemDelegate<Any, BaseProductViewHolder<*>>(itemType) {

    /**
     * Selects view type 28, so the offer detail view model is later cast to
     * RelatedProductsContract for the related-products top section, under item type 5100.
     */
    constructor(contract: OfferDetailViewModel) : this(viewType = 28, contract = contract, itemType = 5100)

    /**
     * Shares its parameter class with the next overload: the one-argument form yields view type 12
     * (charity disclaimer, cast to NameListener), and the two-argument form yields 13.
     */
    constructor(disclaimerContract: CharityDetailsViewModel) : this(12, disclaimerContract, 1003)

    /**
     * The Int only picks this overload; view type 13 and item type 1001 are the same whatever
     * value is passed, and branch 13 casts the view model to ProductListener.
     */
    constructor(charityOfferContract: CharityDetailsViewModel, variant: Int) : this(13, charityOfferContract, 1001)

    /**
     * Branch 3 casts back to CriteoBannerContract, the same type this parameter demands, so that
     * cast cannot throw.
     */
    constructor(criteoBannerContract: CriteoBannerContract) : this(3, criteoBannerContract, 1100)

    /**
     * NutriScoreDisclaimerContract is an import alias of StringCallback, so this overload accepts
     * any StringCallback, and branch 9 casts back to that same type.
     */
    constructor(disclaimerComponentContract: NutriScoreDisclaimerContract) : this(9, disclaimerComponentContract, 765245)

    /**
     * The one-argument form gives view type 6, where the view model is cast to PageCallback for
     * QuavoLixBannerViewHolder.
     */
    constructor(contract: HomeDashboardViewModel) : this(6, contract, 3520)

    /**
     * The added Int only separates this from the overload above; it gives view type 23, where the
     * same view model class is cast to LoadingOrErrorListener.
     */
    constructor(contract: HomeDashboardViewModel, variant: Int) : this(23, contract, 3596)

    /**
     * View type 4 casts back to QuantityListener, matching this parameter, so
     * DeliveryServiceViewHolder always receives it.
     */
    constructor(deliveryTypeComponentContract: QuantityListener) : this(4, deliveryTypeComponentContract, 3701)

    /**
     * View type 15 later needs this view model to be a CartQuantityListener.
     */
    constructor(contract: VoucherDetailsViewModel) : this(15, contract, 8007)

    /**
     * View type 14 later casts this view model to OrderItemListener for ContractMemberViewHolder.
     */
    constructor(contract: CharitySearchViewModel2) : this(14, contract, 1000)

    /**
     * A plain lambda selects view type 8, and the DiscoverItViewHolder receives the same function
     * object.
     */
    constructor(contract: () -> Unit) : this(8, contract, 765249)

    /**
     * View type 10 casts back to UrlCallback, the same type this parameter demands.
     */
    constructor(contract: UrlCallback) : this(10, contract, 19880729)

    /**
     * No branch handles view type 29, so this overload reaches the else branch in
     * createViewHolder.
     */
    constructor(contract: MyListComponentsViewModel) : this(29, contract, 3513)

    /**
     * View type 7 casts this view model to JalreNoHeaderContract for BenefitsFooterViewHolder.
     */
    constructor(contract: JalreNoViewModel) : this(7, contract, 515)

    /**
     * The Int only selects the overload; it gives view type 27 with item type 4, the same item
     * type that the MyListsViewModel variant overload passes.
     */
    constructor(contract: OrdersViewModel, variant: Int) : this(27, contract, 4)

    /**
     * The Int only separates this from the one-argument cart overload; view type 2 casts the view
     * model to FreeGiftBannerListener.
     */
    constructor(contract: CartViewModel, variant: Int) : this(2, contract, 1126)

    /**
     * View type 18 casts the view model to UnauthorizedListener; the Int's value is not used in
     * choosing either type.
     */
    constructor(contract: MyListsViewModel, variant: Int) : this(18, contract, 4)

    constructor(contract: ImageSizeProvider) : this(5, contract, 3509)

    /**
     * The one-argument cart overload gives view type 1, where the view model becomes a
     * ToggleListener for SlotBannerViewHolder.
     */
    constructor(contract: CartViewModel) : this(1, contract, 1110)

    /**
     * View type 0 casts this view model to ContractListener.
     */
    constructor(contract: CampaignDetailsViewModel) : this(0, contract, 9005)

    constructor(contract: MealAddToShoppingListViewModel) : this(19, contract, 2)

    /**
     * View type 26 casts this view model to CompletedOrderContract, an alias of StateItemContract.
     */
    constructor(contract: OrdersViewModel) : this(26, contract, 370)

    constructor(contract: MealSearchViewModel) : this(20, contract, 5)

    /**
     * View type 17 casts this view model to ButtonItemListener for AddListViewHolder.
     */
    constructor(contract: MyListsViewModel) : this(17, contract, 358)

    constructor(contract: OrderHistoryChangesViewModel) : this(24, contract, 378)

    constructor(contract: OffersOverviewViewModel) : this(11, contract, 8011)

    /**
     * The Lifecycle itself is the contract here, and it is handed unchanged to
     * OrderDetailsMapViewHolder in branch 25.
     */
    constructor(lifecycle: Lifecycle) : this(25, lifecycle, 400)

    /** The empty state of the shopping lists overview (row type 3, shown when there is no list). */
    constructor(contract: ShoppingListViewModel) : this(30, contract, 3)

    /**
     * Builds a fresh holder on every call; which holder and which layout depend only on viewType
     * and contract, both fixed at construction.
     */
    override fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): BaseProductViewHolder<*> {
        // Each branch's cast assumes the object given to the matching constructor implements that
        // interface; if it does not, Kotlin throws ClassCastException here rather than at
        // construction.
        return when (viewType) {
            28 ->
                RelatedProductsTopSectionViewHolder(
                    parent.inflateBinding<RelatedProductsBindingBase>(
                        SelviVikR.layout.item_top_section_related_products,
                    ),
                    contract as RelatedProductsContract,
                )
            // Binding-first holders in this shape keep a local binding, so that the holder can be
            // stored in it once it exists.
            17 -> {
                val binding = parent.inflateBinding<SingleButtonBinding>(ListsR.layout.item_add_list)
                AddListViewHolder(binding, contract as ButtonItemListener).also {
                    // `also` returns the holder itself, so the branch yields the holder after the
                    // binding already references it as variable 60.
                    binding.bindHolder(60, it)
                }
            }
            18 -> {
                val binding = parent.inflateBinding<UnauthorizedMyListsBinding>(ListsR.layout.item_unauthorized_my_lists)
                UnauthorizedMyListsViewHolder(binding, contract as UnauthorizedListener).also {
                    binding.bindHolder(60, it)
                }
            }
            // This holder and the next are built without writing themselves into the binding.
            19 ->
                MealDorbeRixViewHolder(
                    parent.inflateBinding<MealDorbeRixItemBinding>(
                        MealShoppingR.layout.item_meal_add_to_shopping_list_item,
                    ),
                    contract as MealDorbeRixContract,
                )
            20 ->
                MealSearchProductViewHolder(
                    parent.inflateBinding<ViewDataBinding>(MealShoppingR.layout.item_meal_search_product_item),
                    contract as MealSearchProductContract,
                )
            27 -> {
                val binding = parent.inflateBinding<ButtonLayoutBinding>(MyR.layout.item_unauthorized_orders)
                ItemContractViewHolder(binding, contract as UnauthorizedOrdersContract).also {
                    binding.bindHolder(60, it)
                }
            }
            0 ->
                ContractViewHolder(
                    parent.inflateBinding<ContractBinding>(R.layout.item_campaign_disclaimer),
                    contract as ContractListener,
                )
            // View type 1 puts the cart view model, cast to ToggleListener, behind
            // SlotBannerViewHolder and binds it as variable 60.
            1 -> {
                val binding = parent.inflateBinding<TextConstraintBinding>(MyR.layout.item_cart_banner)
                SlotBannerViewHolder(binding, contract as ToggleListener).also {
                    binding.bindHolder(60, it)
                }
            }
            2 -> {
                val binding = parent.inflateBinding<FreeGiftBannerBinding>(MyR.layout.item_cart_free_gift_banner)
                FreeGiftBannerViewHolder(binding, contract as FreeGiftBannerListener).also {
                    // Unlike its neighbours, this branch calls setVariable directly instead of
                    // bindHolder; data binding's setVariable returns false, rather than throwing,
                    // if the layout declares no variable with that id.
                    binding.setVariable(60, it)
                }
            }
            3 -> {
                // With attachToParent set to false, the parent only supplies layout params; the
                // view is returned detached for the caller to attach.
                val binding = DataBindingUtil.inflate<CriteoBannerBinding>(
                    LayoutInflater.from(parent.context),
                    CriteoR.layout.item_criteo_banner,
                    parent,
                    false,
                )!!
                // The `!!` above turns a null binding into a NullPointerException before this
                // holder is built, and no variable is bound afterwards.
                CriteoBannerViewHolder(binding, contract as CriteoBannerContract)
            }
            // This holder takes its arguments in the opposite order, contract first and binding
            // second.
            5 ->
                ImageSkeletonViewHolder(
                    contract as ImageSizeProvider,
                    parent.inflateBinding<ImageSkeletonBinding>(MyR.layout.item_banner_skeleton),
                )
            4 -> {
                val binding = parent.inflateBinding<DeliveryServiceBinding>(MyR.layout.item_delivery_service)
                DeliveryServiceViewHolder(binding, contract as QuantityListener).also {
                    binding.bindHolder(60, it)
                }
            }
            6 -> {
                val binding = parent.inflateBinding<QuavoLixBannerBinding>(MyR.layout.spend_band_home_banner)
                QuavoLixBannerViewHolder(binding, contract as PageCallback).also {
                    binding.bindHolder(60, it)
                }
            }
            // The cast to a function type checks at runtime only that the object is a Function0;
            // its return type is not verified.
            8 ->
                DiscoverItViewHolder(
                    parent.inflateBinding<DiscoverItBinding>(HealthR.layout.item_nutriscore_anonymous_status_v2),
                    contract as () -> Unit,
                )
            9 ->
                DisclaimerViewHolder(
                    parent.inflateBinding<DisclaimerBinding>(HealthR.layout.item_nutriscore_disclaimer),
                    contract as StringCallback,
                )
            10 -> {
                val binding = parent.inflateBinding<NutriScoreInfoBinding>(HealthR.layout.item_nutriscore_profile_summary)
                NutriScoreInfoViewHolder(binding, contract as UrlCallback).also {
                    // The holder reaches the layout through the binding's setScoreViewModel
                    // instead of variable 60.
                    binding.setScoreViewModel(it)
                }
            }
            7 ->
                BenefitsFooterViewHolder(
                    parent.inflateBinding<JalreNoHeaderPlusBinding>(JalreNoR.layout.item_ibiza_comm_pref_header_plus),
                    contract as JalreNoHeaderContract,
                )
            11 ->
                CampaignBannerViewHolder(
                    parent.inflateBinding<OfferBannerBinding>(OffersOverviewR.layout.item_campaign_banner),
                    contract as CartItemListener,
                )

            // Types 12 to 14 inflate through the binding class's own static inflate, which already
            // knows its layout, so no resource id is passed and no variable is bound.
            12 ->
                CharityDisclaimerViewHolder(
                    ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    contract as NameListener,
                )
            13 ->
                CharityOfferViewHolder(
                    VoucherActionsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    contract as ProductListener,
                )
            14 ->
                ContractMemberViewHolder(
                    SubtitleBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    contract as OrderItemListener,
                )
            // The voucher details view model must implement CartQuantityListener for this cast.
            15 ->
                VoucherDetailsViewHolder(
                    parent.inflateBinding<VoucherDiscountBinding>(OffersOverviewR.layout.item_voucher_details),
                    contract as CartQuantityListener,
                )
            // The Lifecycle stored by its constructor goes straight to the map holder, which is
            // also bound as variable 60.
            25 -> {
                val binding = parent.inflateBinding<OrderDetailsMapBinding>(MyR.layout.item_order_details_map)
                OrderDetailsMapViewHolder(binding, contract as Lifecycle).also {
                    binding.bindHolder(60, it)
                }
            }
            // The orders view model, as CompletedOrderContract, drives
            // QuavoLixActiveStateViewHolder.
            26 -> {
                val binding = parent.inflateBinding<ProductTileBinding>(MyR.layout.item_completed_order)
                QuavoLixActiveStateViewHolder(binding, contract as CompletedOrderContract).also {
                    binding.bindHolder(60, it)
                }
            }
            // The order details view model is used through OrderActions for each history change
            // row.
            24 -> {
                val binding = parent.inflateBinding<ItemHistoryOrderChangeControlsBinding>(MyR.layout.item_history_order_change_controls)
                OrderItemViewHolder(binding, contract as OrderActions).also {
                    binding.bindHolder(60, it)
                }
            }
            // The dashboard view model from the two-argument constructor arrives here as a
            // LoadingOrErrorListener.
            23 -> {
                val binding = parent.inflateBinding<LoadingErrorItemBinding>(
                    MyR.layout.item_home_dashboard_loading_or_error,
                )
                LoadingOrErrorViewHolder(binding, contract as LoadingOrErrorListener).also {
                    binding.bindHolder(60, it)
                }
            }
            // Holder and binding are named by full package because they are not imported, and the
            // cast matches the constructor's ShoppingListViewModel parameter, so it cannot throw.
            30 ->
                mealshoppingholders.MealShoppingListEmptyViewHolder(
                    parent.inflateBinding<mealshoppingbinding.MealShoppingListEmptyBinding>(
                        MealShoppingR.layout.item_meal_shopping_list_empty,
                    ),
                    contract as ShoppingListViewModel,
                )
            else -> {
                // Among the constructors, only the MyListComponentsViewModel one reaches this
                // branch: it stores 29, no branch matches 29, so item_my_list_static_component is
                // inflated and the view model is cast to MyListItemContract.
                val binding = parent.inflateBinding<MyListStaticComponentBinding>(
                    MyR.layout.item_my_list_static_component,
                )
                MyListComponentHolder(binding, contract as MyListItemContract).also {
                    binding.bindHolder(60, it)
                }
            }
        }
    }
}
