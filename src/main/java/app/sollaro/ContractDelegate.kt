/*
 * Creates and binds rows of many kinds through one delegate class. Each constructor fixes three
 * things: the view type passed to BaseItemDelegate, a variant number and the contract object.
 * createViewHolder switches on variant to inflate a layout and cast contract to the callback type
 * that holder expects, and some rows also attach the holder to their binding. bindViewHolder adds
 * its own handling only for variants 12 and 16 and hands every other case to the base class.
 * variant and contract are set once during construction, so an instance always builds the same row
 * kind. If the screen object does not implement the expected interface, a ClassCastException is
 * thrown only when the first holder is created, not when the delegate is constructed.
 */
package app.sollaro

import addresscontracts.AddAddressContract
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import be.dralera.my.R
import ui.databinding.bindHolder
import be.dralera.my.BR
import campaign.binding.GiftStaticComponentBinding
import campaign.binding.ItemCampaignSingleOfferBinding
import campaigncontracts.GiftStaticComponentContract
import campaigncontracts.SingleOfferContract
import campaigndetails.CampaignDetailsPresenter
import campaignholders.GiftStaticComponentViewHolder
import campaignholders.SingleOfferViewHolder
import app.ui.callbacks.ItemStateListener as ExpandableSectionContract
import cartholders.ExpandableSectionTitleViewHolder
import app.charity5.CharityViewHolder
import commonui.AddAddressViewHolder
import commprefbinding.ItemIbizaJalreNoContinueBtnBinding
import commprefbinding.ItemIbizaJalreNoDynamicOptBinding
import commprefbinding.ItemIbizaJalreNoHeaderNoOptInsBinding
import commprefcontracts.JalreNoContinueContract
import commprefcontracts.JalreNoHeaderContract
import commprefcontracts.JalreNoOptionContract
import commprefholders.JalreNoContinueViewHolder
import commprefholders.JalreNoHeaderViewHolder
import commprefholders.JalreNoOptionViewHolder
import commprefmodels.JalreNoContinueButton
import app.selrorel.JalreNoViewModel as JalreNoScreen
import couponbinding.ItemStandardSelmeTroBinding
import app.drarivio.activation.DealsViewModel
import app.drarivio.activation.DetailsCallback
import app.drarivio.offers.SelmeTroViewHolder
import app.drarivio.offers.SizedSelmeTroViewHolder
import databinding.ItemAddAddressBinding
import databinding.ItemBoostConnectBannerBinding
import databinding.ItemCartExpandableSectionTitleBinding
import databinding.ItemEmptyOrdersBinding
import databinding.ItemHomeStaticComponentBinding
import databinding.ItemIbizaHeroLoadingOrErrorViewBinding
import databinding.ItemLoyaltyPersonalOfferErrorBinding
import databinding.ItemSpendBandButtonBinding
import delegates.BaseItemDelegate
import healthbinding.ItemNutriscoreProductBinding
import nutriscore.binding.ItemNutriscoreStatusV2Binding
import heroholders.HeroLoadingViewHolder
import app.home.rows.RowCallbacks as BoostConnectBannerContract
import app.home.rows.TextListener as IbizaHeroCarouselContract
import app.home.rows.StaticComponentListener as StaticComponentContract
import app.home.adapter.BoostConnectBannerViewHolder
import app.home.adapter.StaticComponentViewHolder
import app.home.adapter.StaticComponentViewHolder2
import homescreen.IbizaHomeScreen
import app.perf.log.inflateBinding
import listitem.ListItem2
import listsbinding.ItemEmptyMyListsBinding
import loyaltyoffers.LoyaltyOffersScreen
import loyaltyoffers.SelmeTroErrorContract
import loyaltyoffers.SelmeTroErrorViewHolder
import app.databinding.items.ItemMealCreateListBinding
import app.databinding.items.ItemMealShoppingListOfflineItemBinding
import dorberix.DorbeRixViewModel as MealCreateListScreen
import mealcreatecontracts.MealCreateListContract
import mealcreateholders.MealCreateListViewHolder
import lists.ListsViewModel as MyListsScreen
import mylistscontracts.EmptyMyListsContract
import mylistsholders.EmptyMyListsViewHolder
import nutriscorecontracts.NutriScoreProductContract
import app.navigation15.DismissCallback
import nutriscoreholders.NutriScoreProductViewHolder
import app.nutriscore.ui.NutriScoreStatusViewHolder
import nutriscore.NutriScoreStatusV2
import app.nutriscore.alternatives.NutriScoreAlternativesViewModel as NutriScoreProductsScreen
import app.recipes.NutriScoreProfileViewModel as NutriScoreStatusScreen
import offersoverview.CharityContract
import app.listeners2.OrderListener as PartnerContract
import offersoverview.VoucherContract
import offersoverviewbinding.ItemCharityBinding
import offersoverviewbinding.ItemPartnerBinding
import offersoverviewbinding.ItemVoucherHomeDeliveryBinding
import drarivio.ui.OffersOverviewViewModel as OffersOverviewScreen
import orders.OrdersViewModel as OrdersScreen
import orderscontracts.EmptyOrdersContract
import ordersholders.EmptyOrdersViewHolder
import app.partners.PartnerTileViewHolder
import app.di.factory5.ShoppingListViewModel as ShoppingListScreen
import shoppinglistcontracts.OfflineItemContract
import shoppinglistholders.OfflineItemViewHolder
import quavolix.QuavoLixContract
import valratia.QuavoLixViewModel as QuavoLixScreen
import app.quavolix.ui.QuavoLixButtonViewHolder
import viewholder.BaseProductViewHolder
import voucherholders.VoucherViewHolder

// Kinds kept are the ones the tree constructs: 1-3, 6, 9-18, 20, 21 and 24-29.
/**
 * One delegate serving several row kinds; [variant] selects which view holder is created
 * and [contract] is the callback handed to it.
 */
class ContractDelegate : BaseItemDelegate<ListItem2, BaseProductViewHolder<*>> {
    /**
     * Read by both createViewHolder and bindViewHolder. Each constructor value has its own branch
     * in createViewHolder, except 29, which is served by the else branch.
     */
    val variant: Int
    /**
     * Typed as Any so one field can hold every screen type. Each createViewHolder branch casts it
     * to the interface its holder takes.
     */
    val contract: Any

    /**
     * Variant 16 later casts this screen to DismissCallback, so the screen must implement that
     * interface.
     */
    constructor(nutriScoreStatusContract: NutriScoreStatusScreen) : super(765244) {
        variant = 16
        contract = nutriScoreStatusContract
    }

    constructor(addAddressContract: AddAddressContract) : super(772) {
        variant = 1
        contract = addAddressContract
    }

    /**
     * Variant 10 later casts this IbizaHomeScreen to BoostConnectBannerContract.
     */
    constructor(boostConnectBannerContract: IbizaHomeScreen) : super(3604) {
        variant = 10
        contract = boostConnectBannerContract
    }

    /**
     * The Int argument only selects this overload over the one-argument IbizaHomeScreen
     * constructor (view type 3604, variant 10). Its value is not stored. Variant 17 casts the
     * screen to IbizaHeroCarouselContract.
     */
    constructor(ibizaHeroCarouselContract: IbizaHomeScreen, overloadTag: Int) : super(304) {
        variant = 17
        contract = ibizaHeroCarouselContract
    }

    constructor(staticComponentContract: StaticComponentContract) : super(3504) {
        variant = 11
        contract = staticComponentContract
    }

    /**
     * Variant 28 casts this screen to QuavoLixContract when holders are created.
     */
    constructor(screen: QuavoLixScreen) : super(4897) {
        variant = 28
        contract = screen
    }

    /**
     * Variant 15 casts this screen to NutriScoreProductContract.
     */
    constructor(screen: NutriScoreProductsScreen) : super(765248) {
        variant = 15
        contract = screen
    }

    /**
     * JalreNoScreen follows the same scheme. With no tag you get 510 and variant 12, with Int 517
     * and variant 13, and with Any? 507 and variant 14. A bare null selects the Any? constructor,
     * because Int is not nullable.
     */
    constructor(screen: JalreNoScreen, overloadTag: Int) : super(517) {
        // Variant 13 casts the screen to JalreNoHeaderContract.
        variant = 13
        contract = screen
    }

    /**
     * Variant 9 casts this DealsViewModel to DetailsCallback, so the screen object must implement
     * that interface.
     */
    constructor(screen: DealsViewModel) : super(1002) {
        variant = 9
        contract = screen
    }

    /**
     * Variant 26 casts this screen to MealCreateListContract.
     */
    constructor(screen: MealCreateListScreen) : super(3) {
        variant = 26
        contract = screen
    }

    /**
     * The MyListsScreen constructor also passes view type 2 (variant 24).
     */
    constructor(screen: OrdersScreen) : super(2) {
        // Variant 29 has no branch of its own in createViewHolder. The else branch builds its row
        // and casts this screen to EmptyOrdersContract.
        variant = 29
        contract = screen
    }

    constructor(screen: MyListsScreen) : super(2) {
        // Variant 24 casts this screen to EmptyMyListsContract.
        variant = 24
        contract = screen
    }

    constructor(screen: LoyaltyOffersScreen) : super(1477) {
        // Variant 25 casts this screen to SelmeTroErrorContract.
        variant = 25
        contract = screen
    }

    constructor(screen: JalreNoScreen, overloadTag: Any?) : super(507) {
        // Variant 14 casts the screen to JalreNoOptionContract.
        variant = 14
        contract = screen
    }

    constructor(screen: ShoppingListScreen) : super(7) {
        // Variant 27 casts this screen to OfflineItemContract.
        variant = 27
        contract = screen
    }

    /**
     * Variant 2 casts this presenter to GiftStaticComponentContract. The (presenter, Int)
     * constructor below instead gives view type 9004 and variant 3, which cast it to
     * SingleOfferContract.
     */
    constructor(screen: CampaignDetailsPresenter) : super(9007) {
        variant = 2
        contract = screen
    }

    constructor(partnerContract: PartnerContract) : super(8008) {
        variant = 20
        contract = partnerContract
    }

    constructor(screen: JalreNoScreen) : super(510) {
        // Variant 12 casts the screen to JalreNoContinueContract, and bindViewHolder gives this
        // variant its own payload handling.
        variant = 12
        contract = screen
    }

    /**
     * Variant 18 casts this screen to CharityContract. The (screen, Int) constructor below gives
     * view type 8004 and variant 21, which cast it to VoucherContract.
     */
    constructor(screen: OffersOverviewScreen) : super(8013) {
        variant = 18
        contract = screen
    }

    constructor(screen: CampaignDetailsPresenter, overloadTag: Int) : super(9004) {
        variant = 3
        contract = screen
    }

    constructor(screen: OffersOverviewScreen, overloadTag: Int) : super(8004) {
        variant = 21
        contract = screen
    }

    constructor(sectionContract: ExpandableSectionContract) : super(1115) {
        variant = 6
        contract = sectionContract
    }

    /**
     * Builds a new holder on each call. Every branch inflates its row against parent without
     * attaching it, then passes the binding and the cast contract to the holder.
     */
    override fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): BaseProductViewHolder<*> =
        when (variant) {
            1 -> {
                // The !! turns a missing binding into a NullPointerException here, before the
                // holder is built.
                val binding = DataBindingUtil.inflate<ItemAddAddressBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_add_address, parent, false
                )!!
                AddAddressViewHolder(binding, contract as AddAddressContract)
            }
            2 -> {
                // inflateBinding's result is cast to the generated binding type. A layout whose
                // binding is a different class throws ClassCastException.
                val binding = parent.inflateBinding(
                    be.dralera.feature.campaign.details.R.layout.gift_static_component
                ) as GiftStaticComponentBinding
                GiftStaticComponentViewHolder(binding, contract as GiftStaticComponentContract)
            }
            3 -> {
                val binding = parent.inflateBinding(
                    be.dralera.feature.campaign.details.R.layout.item_campaign_single_offer
                ) as ItemCampaignSingleOfferBinding
                // also runs bindHolder after the holder is fully constructed, and the branch still
                // yields the holder itself.
                SingleOfferViewHolder(binding, contract as SingleOfferContract).also { binding.bindHolder(60, it) }
            }
            6 -> {
                // Rows 3, 6, 11, 17, 24, 25 and the else branch pass the same variable id 60 to
                // bindHolder, so their layouts can reach the holder. Rows without this call give
                // the binding no holder here.
                val binding = parent.inflateBinding(R.layout.item_cart_expandable_section_title) as ItemCartExpandableSectionTitleBinding
                val holder = ExpandableSectionTitleViewHolder(binding, contract as ExpandableSectionContract)
                binding.bindHolder(60, holder)
                holder
            }
            9 -> {
                // Inflated through the generated binding's static inflate instead of
                // inflateBinding. This row is built by SizedSelmeTroViewHolder, not
                // SelmeTroViewHolder.
                val binding = ItemStandardSelmeTroBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SizedSelmeTroViewHolder(binding, contract as DetailsCallback)
            }
            10 -> {
                val binding = parent.inflateBinding(R.layout.item_boost_connect_banner) as ItemBoostConnectBannerBinding
                BoostConnectBannerViewHolder(binding, contract as BoostConnectBannerContract)
            }
            11 -> {
                val binding = parent.inflateBinding(R.layout.item_home_static_component) as ItemHomeStaticComponentBinding
                val holder = StaticComponentViewHolder2(binding, contract as StaticComponentContract)
                binding.bindHolder(60, holder)
                holder
            }
            12 -> {
                val binding = parent.inflateBinding(
                    be.dralera.feature.ibiza.comm.pref.R.layout.item_ibiza_comm_pref_continue_btn
                ) as ItemIbizaJalreNoContinueBtnBinding
                JalreNoContinueViewHolder(binding, contract as JalreNoContinueContract)
            }
            13 -> {
                val binding = parent.inflateBinding(
                    be.dralera.feature.ibiza.comm.pref.R.layout.item_ibiza_comm_pref_header_no_opt_ins
                ) as ItemIbizaJalreNoHeaderNoOptInsBinding
                JalreNoHeaderViewHolder(binding, contract as JalreNoHeaderContract)
            }
            14 -> {
                val binding = parent.inflateBinding(
                    be.dralera.feature.ibiza.comm.pref.R.layout.item_ibiza_comm_pref_dynamic_opt
                ) as ItemIbizaJalreNoDynamicOptBinding
                JalreNoOptionViewHolder(binding, contract as JalreNoOptionContract)
            }
            15 -> {
                val binding = parent.inflateBinding(
                    be.dralera.feature.ibiza.health.R.layout.item_nutriscore_product
                ) as ItemNutriscoreProductBinding
                val holder = NutriScoreProductViewHolder(binding, contract as NutriScoreProductContract)
                // Here the holder reaches the layout through the item variable rather than the
                // view-holder variable that the other rows use.
                binding.bindHolder(BR.item, holder)
                holder
            }
            16 -> {
                val binding = parent.inflateBinding(
                    be.dralera.feature.ibiza.health.R.layout.item_nutriscore_status_v2
                ) as ItemNutriscoreStatusV2Binding
                NutriScoreStatusViewHolder(binding, contract as DismissCallback)
            }
            17 -> {
                val binding = parent.inflateBinding(R.layout.item_ibiza_hero_loading_or_error_view) as ItemIbizaHeroLoadingOrErrorViewBinding
                val holder = HeroLoadingViewHolder(binding, contract as IbizaHeroCarouselContract)
                binding.bindHolder(60, holder)
                holder
            }
            18 -> {
                // The layout is referenced from the offers_overview module's R, not the app's R.
                val binding = DataBindingUtil.inflate<ItemCharityBinding>(
                    LayoutInflater.from(parent.context),
                    be.dralera.feature.ibiza.offers_overview.R.layout.item_charity,
                    parent,
                    false
                )
                // The contract is cast before binding!! runs, so a wrong screen type fails first
                // with ClassCastException. Note that CharityViewHolder takes the contract first
                // and the binding second.
                val charityContract = contract as CharityContract
                CharityViewHolder(charityContract, binding!!)
            }
            20 -> {
                val binding = parent.inflateBinding(
                    be.dralera.feature.ibiza.offers_overview.R.layout.item_partner
                ) as ItemPartnerBinding
                PartnerTileViewHolder(binding, contract as PartnerContract)
            }
            21 -> {
                val binding = parent.inflateBinding(
                    be.dralera.feature.ibiza.offers_overview.R.layout.item_voucher_home_delivery
                ) as ItemVoucherHomeDeliveryBinding
                VoucherViewHolder(binding, contract as VoucherContract)
            }
            24 -> {
                val binding = parent.inflateBinding(
                    be.dralera.feature.lists.R.layout.item_empty_my_lists
                ) as ItemEmptyMyListsBinding
                val holder = EmptyMyListsViewHolder(binding, contract as EmptyMyListsContract)
                binding.bindHolder(60, holder)
                holder
            }
            25 -> {
                val binding = parent.inflateBinding(R.layout.item_loyalty_personal_offer_error) as ItemLoyaltyPersonalOfferErrorBinding
                val holder = SelmeTroErrorViewHolder(binding, contract as SelmeTroErrorContract)
                binding.bindHolder(60, holder)
                holder
            }
            26 -> {
                val binding = parent.inflateBinding(
                    be.dralera.feature.synomex.shopping.R.layout.item_meal_create_list
                ) as ItemMealCreateListBinding
                MealCreateListViewHolder(binding, contract as MealCreateListContract)
            }
            27 -> {
                val binding = parent.inflateBinding(
                    be.dralera.feature.synomex.shopping.R.layout.item_meal_shopping_list_offline_item
                ) as ItemMealShoppingListOfflineItemBinding
                OfflineItemViewHolder(binding, contract as OfflineItemContract)
            }
            28 -> {
                val binding = parent.inflateBinding(R.layout.item_spend_band_button) as ItemSpendBandButtonBinding
                QuavoLixButtonViewHolder(binding, contract as QuavoLixContract)
            }
            else -> {
                // Only variant 29, which is set by the OrdersScreen constructor, reaches this
                // branch. Every other constructor value has an explicit case above.
                val binding = parent.inflateBinding(R.layout.item_empty_orders) as ItemEmptyOrdersBinding
                val holder = EmptyOrdersViewHolder(binding, contract as EmptyOrdersContract)
                binding.bindHolder(60, holder)
                holder
            }
        }

    /**
     * Only variants 12 and 16 are handled here. Every other variant goes through the base class's
     * binding with the original payloads.
     */
    override fun bindViewHolder(listItem: ListItem2, viewHolder: BaseProductViewHolder<*>, payloads: List<Any>) {
        when (variant) {
            12 -> {
                // A row that is not a JalreNoContinueButton throws ClassCastException. The
                // holder's binding is used directly so that partial updates skip a full rebind.
                val item = listItem as JalreNoContinueButton
                val holder = viewHolder as JalreNoContinueViewHolder
                val binding = holder.binding
                when {
                    // -1 is checked before 0, so it wins when both are present. For example,
                    // payloads [0, -1] set active to true. A payload list with neither value gets
                    // a normal bind.
                    payloads.contains(-1) -> {
                        // The row item is the model the holder bound; invalidateAll() makes the
                        // binding read its new state.
                        item.active = true
                        binding.invalidateAll()
                    }
                    payloads.contains(0) -> {
                        item.active = false
                        binding.invalidateAll()
                    }
                    else -> super.bindViewHolder(item, holder, payloads)
                }
            }
            16 -> {
                // Variant 16 rows are NutriScoreStatusV2 (row type 765244); the holder binds the
                // status, its progress and the tier message.
                val model = listItem as NutriScoreStatusV2
                val holder = viewHolder as NutriScoreStatusViewHolder
                // bind is called on every update whatever the payloads, so partial updates re-run
                // the whole status binding. The base class's bindViewHolder is not called for this
                // variant.
                holder.bind(model)
            }
            else -> super.bindViewHolder(listItem, viewHolder, payloads)
        }
    }
}
