/*
 * Acts as one list-item delegate whose behaviour is fixed when it is built. Each public secondary
 * constructor takes one screen's contract or view model and calls the private constructor with a
 * display type and a view type. createViewHolder switches on the display type to inflate a layout,
 * cast the stored contract to the interface that branch's holder expects, and create the holder.
 * Some branches also pass the holder to its binding. bindViewHolder hands everything to
 * BaseItemDelegate except display type 13, where payloads 1 and 2 toggle an in-progress flag on
 * the offer before rebinding.
 */
package adapter

import app.perf.log.inflateBinding
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import be.dralera.my.R

import appbinding.CompleteMyProfileBannerBinding
import appbinding.ItemBoostConnectComponentBinding
import appbinding.ItemHomeStaticComponentV2Binding
import appbinding.ItemIbizaHeroViewAnonymousBinding
import appbinding.ItemLoyaltyPersonalOfferOptInItemBinding
import appbinding.ItemLoyaltyStartShoppingButtonBinding
import appbinding.ItemOpenOrderBinding
import appbinding.ItemOrderDateAndNumberSectionBinding
import appbinding.ItemServiceEmptyBinding
import appbinding.ItemSingleSelectButtonListBinding
import appbinding.ItemSpendBandCongratulationStateBinding
import appbinding.MySavingsHomeBannerBinding

import ui.databinding.bindHolder

import app.listener4.MessageListener as SynoRioImageContract
import landing.recipes.ui.RecipeCardViewHolder as SynoRioImageViewHolder
import landing.recipes.ui.RecipesCategoryGridViewHolder as RecipeCategoryGridViewHolder
import landing.recipes.ui.RecipeCarouselItemViewHolder as RecipesCarouselItemViewHolder
import app.callbacks6.TextChangeListener as RecipeCategoryGridContract
import app.callbacks6.SelectionListener as RecipesCarouselContract

import app.checkout.product.ProductPurchaseModule as BoostConnectContract

import campaign.binding.ItemCampaignOfferBinding
import campaignbinding.LayoutDigitalSavingStopFooterBinding
import campaigncontract.CampaignOfferContract
import campaigncontract.VelsaRioFooterContract
import campaigndetails.CampaignDetailsPresenter
import app.campaign.details.CampaignOfferViewHolder
import app.campaign.details.VelsaRioFooterViewHolder

import app.charity.CharityDetailsViewModel
import app.charity.donation.CharityDonationActions as CharityDonationContract
import app.adapter.delegate.GenericViewHolder as CharityDonationViewHolder

import app.home.holders.CategoryHeaderViewHolder as BottomSectionOfferViewHolder
import app.home.holders.EmptyServiceViewHolder

import app.binding2.ErrorBinding
import couponbinding.ItemGoldSelmeTroBinding
import app.drarivio.offers.SelmeTroViewHolder as GoldSelmeTroViewHolder

import delegates.BaseItemDelegate

import errorscreen.ErrorItemContract

import app.drarivio.activation.DetailsCallback
import app.drarivio.activation.DealsViewModel

import app.home.screen.HomeScreenContract
import homeview.HeroListener as IbizaHeroCarouselContract
import app.home.rows.LifecycleCallbacks as JoinLoyaltyProgramContract
import app.home.rows.FullRowContract as MySavingsBannerContract
import app.home.rows.StaticComponentListener as StaticComponentContract
import app.home.adapter.BoostConnectViewHolder
import app.home.adapter.CompleteProfileViewHolder as CompleteMyProfileViewHolder
import app.home.adapter.SavingsBannerViewHolder as MySavingsBannerViewHolder
import homebanners.ExtendedStaticComponentViewHolder as StaticComponentViewHolder

import ibiza.IbizaAnonymousViewHolder as IbizaHeroAnonymousViewHolder


import listdetails.ListDetailsViewModel
import listdetailscontract.ListDetailsHeaderContract
import listdetailsholders.ListDetailsHeaderViewHolder

import listitem.ListItem2

import lists.ListsViewModel
import listsbinding.ItemListDetailsHeaderBinding
import listsbinding.ItemListOfListsBinding
import listcallbacks.UserListSelectionListener as ListOfListsContract
import listsholders.ListOfListsViewHolder

import app.loyalty11.LoyaltySelmeTroOptInContract
import app.loyalty11.LoyaltySelmeTroOptInViewHolder
import app.loyalty11.LoyaltyOfferButtonStartShoppingContract as LoyaltyStartShoppingContract
import app.loyalty11.LoyaltyStartShoppingViewHolder

import app.databinding.items.ItemMealSearchFreeTextItemBinding
import mealbinding.ItemMealShoppingListDetailEmptyBinding
import app.databinding.items.ItemMealShoppingListItemBinding
import mealsearchcontract.MealSearchFreeTextContract
import mealsearchholders.MealSearchFreeTextViewHolder
import contract.EmptyShoppingListContract as EmptySelvaTroContract
import delegate.EmptyShoppingListViewHolder as EmptySelvaTroViewHolder
import mealshoppinglistcontract.MealShoppingListItemContract
import mealshoppinglistholders.MealShoppingListItemViewHolder

import app.recipes.NutriScoreProfileViewModel
import nutriscorebinding.ItemNutriscoreProfileBinding
import app.navigation15.ActionCallback as NutriScoreProfileContract
import app.nutriscore.ui.NutriScoreButtonViewHolder as NutriScoreProfileViewHolder

import offersbinding.ItemCharityDetailsDonationBinding
import offersbinding.ItemProductOfferBinding
import offersbinding.LayoutBottomSectionOfferBinding
import app.listeners2.StringPairListener as BottomSectionOfferContract
import app.listeners2.OffersSectionContract as ProductOfferContract
import app.offers.OffersSectionViewHolder as ProductOfferViewHolder
import app.charity2.OfferDataDto
import drarivio.ui.OffersOverviewViewModel

import orderdetails2.OrderDetailsViewModel
import orders.callbacks.DismissCallback as OrderDateAndNumberContract
import app.orderdetails.OrderHeaderViewHolder as OrderDateAndNumberViewHolder

import orders.OrdersViewModel
import contracts.StateItemContract as OpenOrderContract
import app.quavolix.ui.QuavoLixCongratulationViewHolder as OpenOrderViewHolder

import app.recipes.model.RecipesFilterCallback as FilterCategoryContract
import app.recipes.filter2.FilterCategoryViewHolder

import recipesbinding.BloomReachComponentImageBinding
import recipesbinding.BloomReachRecipeCategoryGridItemBinding
import recipesbinding.BloomReachRecipesCarouselItemBinding
import recipesbinding.ItemMealRecipesFilterCategoryBinding
import app.zalvero.detail.ItemMealRecipesSearchSuggestedTextBinding
import recipe.search.viewmodel.RecipeSearchViewModel
import app.search.ui.SearchItemListener as SuggestedTextContract
import app.receipts.ui.SuggestedViewHolder as SuggestedTextViewHolder

import app.ui.callbacks.RefreshListener as EmptyServiceContract

import app.callbacks2.ResultCallback as SingleSelectButtonListContract
import sortoptions.SortOptionViewHolder as SingleSelectButtonListViewHolder

import valratia.CloseListener as QuavoLixCongratulationContract
import valratia.QuavoLixViewModel
import app.quavolix.CongratulationViewHolder as QuavoLixCongratulationViewHolder

import viewholder.BaseProductViewHolder
import campaign.binding.CampaignOfferBinding
import app.zalvero.detail.RecipeCardBinding
import app.zalvero.detail.RecipeCarouselItemBinding
import app.zalvero.detail.SuggestedBinding

/**
 * One delegate for many list item kinds; [displayItemType] selects which layout is inflated
 * and which view holder is created, and [contract] is handed to that view holder.
 */
class ItemDelegate private constructor(
    val displayItemType: Int,
    val contract: Any,
    viewType: Int
) : BaseItemDelegate<ListItem2, BaseProductViewHolder<*>>(viewType) {

    /**
     * Display type 0, view type 7862. Branch 0 casts the contract back to ErrorItemContract, so
     * this cast always matches.
     */
    constructor(itemContract: ErrorItemContract) : this(0, itemContract, 7862)

    /**
     * Only display type 13 reads the payloads here. Every other type goes to BaseItemDelegate's
     * bindViewHolder unchanged, and so does type 13 when the list has neither 1 nor 2. Worked
     * through for type 13: [1, 2] sets isInProgress to true because 1 is checked first; [2] sets
     * it to false; [] or [5] falls through to the base binding.
     */
    override fun bindViewHolder(
        item: ListItem2,
        holder: BaseProductViewHolder<*>,
        payloads: List<Any>
    ) {
        when (displayItemType) {
            13 -> {
                // The item must be an OfferDataDto and the holder a ProductOfferViewHolder, or the
                // cast throws ClassCastException. Type 13 comes only from the
                // OffersOverviewViewModel constructor that takes an extra Int.
                val offerDataDto = item as OfferDataDto
                val productOfferViewHolder = holder as ProductOfferViewHolder
                // payload 1 / 2 only switch the in-progress flag and rebind
                if (payloads.contains(1)) {
                    // The flag is written on the list item itself, so it stays set on that object
                    // for later full binds until payload 2 clears it.
                    offerDataDto.isInProgress = true
                    productOfferViewHolder.bind(offerDataDto)
                } else if (payloads.contains(2)) {
                    offerDataDto.isInProgress = false
                    productOfferViewHolder.bind(offerDataDto)
                } else {
                    // Any other payload list, including an empty one, takes the base path with the
                    // values already cast.
                    super.bindViewHolder(offerDataDto, productOfferViewHolder, payloads)
                }
            }
            else -> super.bindViewHolder(item, holder, payloads)
        }
    }

    /**
     * Each branch casts the stored contract to the interface its holder needs. A contract that
     * doesn't implement it therefore fails here with ClassCastException, not when the delegate is
     * constructed. Every constructor yields a display type from 0 to 29, so each value has a
     * branch.
     */
    override fun createViewHolder(
        parent: ViewGroup,
        mainList: ArrayList<*>
    ): BaseProductViewHolder<*> {
        return when (displayItemType) {
            // Only branches 0, 3, 6, 7, 8, 10, 15, 16, 17, 22 and 23 pass the new holder to
            // bindHolder with 60. The other branches leave the holder out of the binding, except
            // branch 9.
            0 -> {
                val binding = parent.inflateBinding<ErrorBinding>(be.dralera.core.module.R.layout.item_error
                )
                // apply runs bindHolder on the holder and then returns the holder itself, so it
                // remains the value of this branch.
                ErrorItemViewHolder(binding, contract as ErrorItemContract).apply {
                    binding.bindHolder(60, this)
                }
            }
            // Types 1 and 2 both come from a CampaignDetailsPresenter: the one-argument
            // constructor gives 1 and the Int overload gives 2. Their layouts come from the
            // campaign details feature's R class rather than the app's R.
            1 -> {
                val binding = parent.inflateBinding<CampaignOfferBinding>(be.dralera.feature.campaign.details.R.layout.item_campaign_offer
                )
                CampaignOfferViewHolder(binding, contract as CampaignOfferContract)
            }
            2 -> {
                val binding = parent.inflateBinding<LayoutDigitalSavingStopFooterBinding>(be.dralera.feature.campaign.details.R.layout.layout_digital_saving_stop_footer
                )
                VelsaRioFooterViewHolder(binding, contract as VelsaRioFooterContract)
            }
            3 -> {
                // Type 3 comes only from the EmptyServiceContract constructor, so this cast always
                // matches its argument.
                val binding = parent.inflateBinding<ItemServiceEmptyBinding>(R.layout.item_service_empty
                )
                EmptyServiceViewHolder(binding, contract as EmptyServiceContract).apply {
                    binding.bindHolder(60, this)
                }
            }
            4 -> {
                // Branch 4 inflates through the generated binding's inflate with attachToParent
                // false. The parent then only supplies layout parameters, and the row comes back
                // without a parent.
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemGoldSelmeTroBinding.inflate(inflater, parent, false)
                // The contract here is the DealsViewModel from the only constructor that gives
                // type 4. It must implement DetailsCallback or this cast throws.
                GoldSelmeTroViewHolder(
                    binding,
                    contract as DetailsCallback
                )
            }
            5 -> {
                // Type 5 comes from the BoostConnectContract constructor, with view type 3605.
                val binding = parent.inflateBinding<ItemBoostConnectComponentBinding>(R.layout.item_boost_connect_component
                )
                BoostConnectViewHolder(binding, contract as BoostConnectContract)
            }
            // Types 6, 7 and 10 all store the same kind of HomeScreenContract. Each branch casts
            // it to a different interface: JoinLoyaltyProgramContract, MySavingsBannerContract or
            // IbizaHeroCarouselContract. The presenter must implement each interface whose
            // delegate is used.
            6 -> {
                val binding = parent.inflateBinding<CompleteMyProfileBannerBinding>(R.layout.complete_my_profile_banner
                )
                CompleteMyProfileViewHolder(binding, contract as JoinLoyaltyProgramContract)
                    .apply { binding.bindHolder(60, this) }
            }
            7 -> {
                val binding = parent.inflateBinding<MySavingsHomeBannerBinding>(R.layout.my_savings_home_banner
                )
                MySavingsBannerViewHolder(binding, contract as MySavingsBannerContract)
                    .apply { binding.bindHolder(60, this) }
            }
            // Type 8 comes only from the StaticComponentContract constructor, so this cast always
            // matches.
            8 -> {
                val binding = parent.inflateBinding<ItemHomeStaticComponentV2Binding>(R.layout.item_home_static_component_v2
                )
                StaticComponentViewHolder(binding, contract as StaticComponentContract)
                    .apply { binding.bindHolder(60, this) }
            }
            9 -> {
                val binding = parent.inflateBinding<ItemNutriscoreProfileBinding>(be.dralera.feature.ibiza.health.R.layout.item_nutriscore_profile
                )
                // This layout receives the holder through its synoRioViewModel property instead
                // of through bindHolder.
                NutriScoreProfileViewHolder(binding, contract as NutriScoreProfileContract)
                    .apply { binding.setProfileViewModel(this) }
            }
            10 -> {
                val binding = parent.inflateBinding<ItemIbizaHeroViewAnonymousBinding>(R.layout.item_ibiza_hero_view_anonymous
                )
                IbizaHeroAnonymousViewHolder(binding, contract as IbizaHeroCarouselContract)
                    .apply { binding.bindHolder(60, this) }
            }
            11 -> {
                val inflater = LayoutInflater.from(parent.context)
                // Branch 11, like branch 4, uses the generated inflate with attachToParent false.
                // The stored CharityDetailsViewModel is cast to CharityDonationContract.
                val binding = ItemCharityDetailsDonationBinding.inflate(inflater, parent, false)
                CharityDonationViewHolder(binding, contract as CharityDonationContract)
            }
            12 -> {
                val binding = parent.inflateBinding<LayoutBottomSectionOfferBinding>(be.dralera.feature.ibiza.offers_overview.R.layout.layout_bottom_section_offer
                )
                // This holder takes the contract first and the binding second, the reverse of the
                // other holders here.
                BottomSectionOfferViewHolder(contract as BottomSectionOfferContract, binding)
            }
            13 -> {
                val binding = parent.inflateBinding<ItemProductOfferBinding>(be.dralera.feature.ibiza.offers_overview.R.layout.item_product_offer
                )
                // Holders from this branch are the only ones that bindViewHolder treats specially,
                // for payloads 1 and 2.
                ProductOfferViewHolder(binding, contract as ProductOfferContract)
            }
            14 -> {
                // DataBindingUtil.inflate is called with a null binding component and
                // attachToParent false. The !! below turns a null result into a
                // NullPointerException right here.
                val binding = DataBindingUtil.inflate<ItemListDetailsHeaderBinding>(
                    LayoutInflater.from(parent.context),
                    be.dralera.feature.lists.R.layout.item_list_details_header,
                    parent,
                    false,
                    null
                )!!
                ListDetailsHeaderViewHolder(binding, contract as ListDetailsHeaderContract)
            }
            15 -> {
                // Type 15 comes from the ListsViewModel constructor; the view model is cast to
                // ListOfListsContract.
                val binding = parent.inflateBinding<ItemListOfListsBinding>(be.dralera.feature.lists.R.layout.item_list_of_lists
                )
                ListOfListsViewHolder(binding, contract as ListOfListsContract)
                    .apply { binding.bindHolder(60, this) }
            }
            16 -> {
                val binding = parent.inflateBinding<ItemLoyaltyStartShoppingButtonBinding>(R.layout.item_loyalty_start_shopping_button
                )
                LoyaltyStartShoppingViewHolder(binding, contract as LoyaltyStartShoppingContract)
                    .apply { binding.bindHolder(60, this) }
            }
            17 -> {
                // Type 17 comes only from the LoyaltySelmeTroOptInContract constructor with an
                // Int, so this cast always matches.
                val binding = parent.inflateBinding<ItemLoyaltyPersonalOfferOptInItemBinding>(R.layout.item_loyalty_personal_offer_opt_in_item
                )
                LoyaltySelmeTroOptInViewHolder(
                    binding, contract as LoyaltySelmeTroOptInContract).apply { binding.bindHolder(60, this) }
            }
            18 -> {
                // Types 18, 19 and 20 each come from a constructor taking exactly the contract
                // their branch casts to, so these casts always match.
                val binding = parent.inflateBinding<ItemMealSearchFreeTextItemBinding>(be.dralera.feature.synomex.shopping.R.layout.item_meal_search_free_text_item
                )
                MealSearchFreeTextViewHolder(binding, contract as MealSearchFreeTextContract)
            }
            19 -> {
                val binding = parent.inflateBinding<ItemMealShoppingListItemBinding>(be.dralera.feature.synomex.shopping.R.layout.item_meal_shopping_list_item
                )
                MealShoppingListItemViewHolder(binding, contract as MealShoppingListItemContract)
            }
            20 -> {
                val binding = parent.inflateBinding<ItemMealShoppingListDetailEmptyBinding>(be.dralera.feature.synomex.shopping.R.layout.item_meal_shopping_list_detail_empty
                )
                EmptySelvaTroViewHolder(binding, contract as EmptySelvaTroContract)
            }
            21 -> {
                // Type 21 comes from the QuavoLixViewModel constructor; the view model is cast to
                // QuavoLixCongratulationContract.
                val binding = parent.inflateBinding<ItemSpendBandCongratulationStateBinding>(R.layout.item_spend_band_congratulation_state
                )
                QuavoLixCongratulationViewHolder(binding, contract as QuavoLixCongratulationContract)
            }
            22 -> {
                val binding = parent.inflateBinding<ItemOrderDateAndNumberSectionBinding>(R.layout.item_order_date_and_number_section
                )
                // Type 22 comes from the OrderDetailsViewModel constructor, and type 23 from the
                // OrdersViewModel constructor.
                OrderDateAndNumberViewHolder(binding, contract as OrderDateAndNumberContract)
                    .apply {
                        binding.bindHolder(60, this)
                    }
            }
            23 -> {
                val binding = parent.inflateBinding<ItemOpenOrderBinding>(R.layout.item_open_order
                )
                OpenOrderViewHolder(binding, contract as OpenOrderContract)
                    .apply { binding.bindHolder(60, this) }
            }
            24 -> {
                // Inflated the same way as branch 14: null binding component, attachToParent
                // false, and !! on the result.
                val binding = DataBindingUtil.inflate<ItemSingleSelectButtonListBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_single_select_button_list,
                    parent,
                    false,
                    null
                )!!
                SingleSelectButtonListViewHolder(binding, contract as SingleSelectButtonListContract)
            }
            25 -> {
                val binding = parent.inflateBinding<RecipeCardBinding>(be.dralera.synomex.recipes.R.layout.bloom_reach_component_image
                )
                SynoRioImageViewHolder(binding, contract as SynoRioImageContract)
            }
            26 -> {
                val binding = parent.inflateBinding<BloomReachRecipeCategoryGridItemBinding>(be.dralera.synomex.recipes.R.layout.bloom_reach_recipe_category_grid_item
                )
                RecipeCategoryGridViewHolder(binding, contract as RecipeCategoryGridContract)
            }
            27 -> {
                val binding = parent.inflateBinding<RecipeCarouselItemBinding>(be.dralera.synomex.recipes.R.layout.bloom_reach_recipes_carousel_item
                )
                RecipesCarouselItemViewHolder(binding, contract as RecipesCarouselContract)
            }
            28 -> {
                // Type 28 has two sources, the RecipeSearchViewModel constructor and the
                // SuggestedTextContract constructor. With the view model, the cast succeeds only
                // if it implements SuggestedTextContract.
                val binding = parent.inflateBinding<SuggestedBinding>(be.dralera.synomex.recipes.R.layout.item_meal_recipes_search_suggested_text
                )
                SuggestedTextViewHolder(binding, contract as SuggestedTextContract)
            }
            else -> {
                // No constructor yields a number above 29, so only display type 29 from the
                // FilterCategoryContract constructor reaches this branch.
                val binding = parent.inflateBinding<ItemMealRecipesFilterCategoryBinding>(be.dralera.synomex.recipes.R.layout.item_meal_recipes_filter_category
                )
                FilterCategoryViewHolder(binding, contract as FilterCategoryContract)
            }
        }
    }

    /**
     * Display type 11, view type 1002.
     */
    constructor(charityDonationContract: CharityDetailsViewModel) : this(11, charityDonationContract, 1002)

    /**
     * Display type 9, view type 765242; branch 9 casts the view model to
     * NutriScoreProfileContract.
     */
    constructor(contract: NutriScoreProfileViewModel) : this(9, contract, 765242)

    /**
     * The home page presenter backs three display types. With no extra argument the delegate gives type 6. A
     * call with an Int second argument picks the Int overload, type 7. Only a non-Int second
     * argument reaches the Any overload, type 10.
     */
    constructor(joinLoyaltyProgramContract: HomeScreenContract) : this(6, joinLoyaltyProgramContract, 3521)

    // the extra parameter only gives this constructor its own signature
    constructor(staticComponentContract: HomeScreenContract, variant: Int) : this(7, staticComponentContract, 3517)

    // the extra parameter only gives this constructor its own signature
    constructor(ibizaHeroCarouselContract: HomeScreenContract, variant: Any?) : this(10, ibizaHeroCarouselContract, 301)

    /**
     * Display type 8, view type 3502.
     */
    constructor(staticComponentContract: StaticComponentContract) : this(8, staticComponentContract, 3502)

    /**
     * Display type 21, view type 4898.
     */
    constructor(contract: QuavoLixViewModel) : this(21, contract, 4898)

    /**
     * DealsViewModel must implement DetailsCallback for branch 4.
     */
    constructor(contract: DealsViewModel) : this(4, contract, 1001)

    /**
     * Display type 19, view type 2.
     */
    constructor(contract: MealShoppingListItemContract) : this(19, contract, 2)

    // the extra parameter only gives this constructor its own signature
    constructor(contract: CampaignDetailsPresenter, variant: Int) : this(2, contract, 9006)

    /**
     * Display type 24, view type 112; branch 24 builds SingleSelectButtonListViewHolder.
     */
    constructor(contract: SingleSelectButtonListContract) : this(24, contract, 112)

    /**
     * Passes the same display type 28 and view type 1 as the SuggestedTextContract constructor
     * below, so the two delegates differ only in the stored contract.
     */
    constructor(contract: RecipeSearchViewModel) : this(28, contract, 1)

    /** The suggested-text rows of a search suggestion list; taps go to the listener. */
    constructor(contract: SuggestedTextContract) : this(28, contract, 1)

    /**
     * Display type 16, view type 1474. The opt-in contract's Int overload gives the neighbouring
     * pair 17 and 1476.
     */
    constructor(contract: LoyaltyStartShoppingContract) : this(16, contract, 1474)

    // the extra parameter only gives this constructor its own signature
    constructor(contract: LoyaltySelmeTroOptInContract, variant: Int) : this(17, contract, 1476)

    /**
     * Display type 3, view type 1121.
     */
    constructor(contract: EmptyServiceContract) : this(3, contract, 1121)

    /**
     * Display type 5, view type 3605.
     */
    constructor(contract: BoostConnectContract) : this(5, contract, 3605)

    /**
     * Display type 14, view type 1000; branch 14 casts the view model to
     * ListDetailsHeaderContract.
     */
    constructor(contract: ListDetailsViewModel) : this(14, contract, 1000)

    /**
     * Display type 22, view type 379; branch 22 casts the view model to
     * OrderDateAndNumberContract.
     */
    constructor(contract: OrderDetailsViewModel) : this(22, contract, 379)

    /**
     * Display type 23, view type 371; branch 23 casts the view model to OpenOrderContract.
     */
    constructor(contract: OrdersViewModel) : this(23, contract, 371)

    /**
     * Display type 18, view type 6.
     */
    constructor(contract: MealSearchFreeTextContract) : this(18, contract, 6)

    /**
     * Display type 27, view type 11.
     */
    constructor(contract: RecipesCarouselContract) : this(27, contract, 11)

    /**
     * Display type 26, view type 1987.
     */
    constructor(contract: RecipeCategoryGridContract) : this(26, contract, 1987)

    /**
     * Display type 15, view type 357.
     */
    constructor(contract: ListsViewModel) : this(15, contract, 357)

    /**
     * Display type 20, view type 3.
     */
    constructor(contract: EmptySelvaTroContract) : this(20, contract, 3)

    /**
     * SynoRioRecipesViewModel must implement SynoRioImageContract for branch 25.
     */
    constructor(contract: SynoRioImageContract) : this(25, contract, 1986)

    // the extra parameter only gives this constructor its own signature
    constructor(contract: OffersOverviewViewModel, variant: Int) : this(13, contract, 8001)

    /**
     * Display type 29 has no branch of its own and lands in the else branch, which builds
     * FilterCategoryViewHolder. View type 1 is the same one both type-28 constructors pass.
     */
    constructor(contract: FilterCategoryContract) : this(29, contract, 1)

    /**
     * Without the Int, an OffersOverviewViewModel gives type 12 (bottom section, view type 8003).
     * With the Int it gives type 13 (product offers, view type 8001), the only type with payload
     * handling in bindViewHolder.
     */
    constructor(contract: OffersOverviewViewModel) : this(12, contract, 8003)

    /**
     * Without the Int, a CampaignDetailsPresenter gives type 1 (item_campaign_offer, view type
     * 9002). With the Int it gives type 2 (the footer layout, view type 9006).
     */
    constructor(contract: CampaignDetailsPresenter) : this(1, contract, 9002)
}
