/*
 * Builds RecyclerView view holders for a set of integer kinds: each constructor stores the kind
 * and hands the base delegate an item type, either a fixed value chosen by the static type of the
 * second argument or, in the single-argument form, a value looked up in itemTypeFor.
 * createViewHolder later inflates the layout for the stored kind against the parent and wraps the
 * binding or view in one of several holder classes. Some branches also call bindHolder(60, holder)
 * on the binding once the holder exists. Any kind without its own branch gets the replaced-product
 * history layout.
 */
package app.adapter.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.adapters.ImageBindingAdapter
import app.adapter.BindingViewHolder
import delegates.BaseItemDelegate
import viewholder.BaseProductViewHolder
import app.perf.log.inflateBinding
import app.coupon.binding.OffersHeaderBinding
import app.ui.binding2.ItemCartLiquidBannerBinding
import app.databinding.ItemCartSkeletonEasyAccessTsrjBinding
import app.databinding.ItemJalreNoDynamicOptBinding
import app.databinding.ItemJalreNoDynamicTitleBinding
import app.databinding.ItemEmptyAlternativeProductsBinding
import app.databinding.ItemEmptyStatusOrdersBinding
import app.ui.binding2.ListSectionTitleBinding
import app.databinding.ItemLoyaltyJalreNoDynamicOptBinding
import bindings.QuavoLixActiveStateBinding
import app.databinding.ItemStaticComponentSkeletonBinding
import a9.StaticHelpers
import app.home.holders.ModelBindingViewHolder
import app.quavolix.ProgressViewHolder
import be.dralera.my.R
import be.dralera.feature.digital.wallet.R as DigitalWalletR
import be.dralera.feature.employee.discount.R as CalmeVoR
import be.dralera.feature.ibiza.comm.pref.R as JalreNoR
import be.dralera.feature.ibiza.health.R as HealthR
import be.dralera.feature.ibiza.offers_overview.R as OffersOverviewR
import be.dralera.feature.selvivik.R as SelviVikR
import be.dralera.synomex.recipes.R as RecipesR
import commprefbinding.ItemIbizaJalreNoDynamicTitleBinding
import commprefbinding.ItemIbizaJalreNoErrorBackofficeTileBinding
import commprefbinding.ItemIbizaJalreNoErrorTileBinding
import employeebinding.ItemEmployeeDiscountBinding
import nutriscore.binding.NutriscoreProductsHeaderBinding
import offers.databinding.ItemCharityDetailsShareUserInfoBinding
import offers.databinding.ItemEmptySearchBinding
import offers.databinding.ItemPartnerHeaderBinding
import payment.databinding.ItemGuestCheckoutConfirmedAcceptedHeaderBinding
import payment.databinding.ItemGuestCheckoutConfirmedListPointBinding
import selvivik.databinding.ItemEmptySelmeTroProductsBinding
import selvivik.databinding.ItemEmptySelviVikBinding
import products.databinding.ItemHistoryOrderReplacedProductBinding
import profilemenu.ItemProfileMenuHeaderBinding
import recipes.databinding.ItemMealRecipeIntermediateSectionV2Binding
import ui.databinding.bindHolder
import voucher.HomeDeliveryTileHolder
import walletbinding.ItemMyDigitalWalletBinding
class ItemViewHolderFactory : BaseItemDelegate<Any, BaseProductViewHolder<*>> {

    /**
     * Chosen once by the constructor and read only by createViewHolder's when, so one instance
     * always produces holders of the same kind.
     */
    val viewType: Int

    // The second argument of the following constructors only selects the item type of the base delegate.
    constructor(viewType: Int, extra: Int) : super(506) {
        this.viewType = viewType
    }

    /**
     * helpers is not stored or read; null and non-null arguments both pass item type 0.
     */
    constructor(viewType: Int, helpers: StaticHelpers?) : super(0) {
        this.viewType = viewType
    }

    /**
     * widget is not stored or read; whatever is passed, the base delegate receives 507.
     */
    constructor(viewType: Int, widget: ImageBindingAdapter?) : super(507) {
        this.viewType = viewType
    }

    /**
     * Catches a second argument whose static type is none of Int, StaticHelpers? or ImageBindingAdapter?, and
     * always passes item type 2.
     */
    constructor(viewType: Int, owner: Any?) : super(2) {
        this.viewType = viewType
    }

    /**
     * itemTypeFor runs before the body sets viewType, which is why it lives in the companion and
     * takes the kind as a parameter. For example, (19) passes 4899, and (8), which has no entry,
     * passes 1123.
     */
    constructor(viewType: Int) : super(itemTypeFor(viewType)) {
        this.viewType = viewType
    }

    // Kind 25 (shop category header) named a holder that exists nowhere and nothing builds it; it
    // falls to the else branch. All other kinds are kept.
    override fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): BaseProductViewHolder<*> = when (viewType) {

        // Branches that call Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        // use the parent only for layout params, without attaching the view; RecyclerView attaches
        // holder views itself. The other branches inflate through parent.inflateBinding with an
        // explicit layout id.
        0 -> {
            val binding = parent.inflateBinding<ItemCartSkeletonEasyAccessTsrjBinding>(R.layout.item_cart_skeleton_easy_access_tsrj)
            GenericViewHolder(binding)
        }

        1 -> {
            val binding = parent.inflateBinding<ItemCartLiquidBannerBinding>(R.layout.item_cart_liquid_banner)
            // also hands the newly built holder to bindHolder and still returns that holder as the
            // branch result, so the binding gets its holder before the factory returns it.
            BindingViewHolder(binding).also { binding.bindHolder(60, it) }
        }

        2 -> {
            val binding = OffersHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            GenericViewHolder(binding)
        }

        3 -> {
            val binding = parent.inflateBinding<ItemMyDigitalWalletBinding>(DigitalWalletR.layout.item_my_digital_wallet)
            BindingViewHolder(binding)
        }

        4 -> {
            val binding = parent.inflateBinding<ItemEmployeeDiscountBinding>(CalmeVoR.layout.item_employee_discount)
            GenericViewHolder(binding)
        }

        5 -> {
            val binding = parent.inflateBinding<ItemStaticComponentSkeletonBinding>(R.layout.item_static_component_skeleton)
            GenericViewHolder(binding)
        }

        6 -> {
            val binding = parent.inflateBinding<ItemIbizaJalreNoErrorBackofficeTileBinding>(JalreNoR.layout.item_ibiza_comm_pref_error_backoffice_tile)
            GenericViewHolder(binding)
        }

        7 -> {
            val binding = parent.inflateBinding<ItemIbizaJalreNoErrorTileBinding>(JalreNoR.layout.item_ibiza_comm_pref_error_tile)
            GenericViewHolder(binding)
        }

        8 -> {
            val binding = parent.inflateBinding<ItemIbizaJalreNoDynamicTitleBinding>(JalreNoR.layout.item_ibiza_comm_pref_dynamic_title)
            GenericViewHolder(binding)
        }

        9 -> {
            val binding = parent.inflateBinding<NutriscoreProductsHeaderBinding>(HealthR.layout.nutriscore_products_header)
            GenericViewHolder(binding)
        }

        10 -> {
            val binding = ItemCharityDetailsShareUserInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ModelBindingViewHolder(binding)
        }

        11 -> {
            val binding = ItemEmptySearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            BindingViewHolder(binding)
        }

        12 -> {
            val binding = parent.inflateBinding<ItemPartnerHeaderBinding>(OffersOverviewR.layout.item_partner_header)
            GenericViewHolder(binding)
        }

        13 -> {
            // Kind 13 is the only branch that inflates a plain View rather than a binding, because
            // HomeDeliveryTileHolder is constructed from a View.
            val view: View = LayoutInflater.from(parent.context).inflate(OffersOverviewR.layout.layout_header_voucher, parent, false)!!
            HomeDeliveryTileHolder(view)
        }

        14 -> {
            val binding = ItemProfileMenuHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            GenericViewHolder(binding)
        }

        15 -> {
            val binding = parent.inflateBinding<ItemLoyaltyJalreNoDynamicOptBinding>(R.layout.item_loyalty_comm_pref_dynamic_opt)
            GenericViewHolder(binding).also { binding.bindHolder(60, it) }
        }

        16 -> {
            val binding = ListSectionTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            GenericViewHolder(binding)
        }

        17 -> {
            val binding = parent.inflateBinding<ItemJalreNoDynamicOptBinding>(R.layout.item_comm_pref_dynamic_opt)
            GenericViewHolder(binding).also { binding.bindHolder(60, it) }
        }

        18 -> {
            val binding = parent.inflateBinding<ItemJalreNoDynamicTitleBinding>(R.layout.item_comm_pref_dynamic_title)
            GenericViewHolder(binding).also { binding.bindHolder(60, it) }
        }

        19 -> {
            val binding = parent.inflateBinding<QuavoLixActiveStateBinding>(R.layout.item_spend_band_active_state)
            // Kind 19 pairs the active-state binding with ProgressViewHolder, which is constructed
            // directly from the binding.
            ProgressViewHolder(binding)
        }

        20 -> {
            val binding = parent.inflateBinding<ItemEmptyStatusOrdersBinding>(R.layout.item_empty_status_orders)
            BindingViewHolder(binding).also { binding.bindHolder(60, it) }
        }

        21 -> {
            val binding = ItemGuestCheckoutConfirmedAcceptedHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            GenericViewHolder(binding)
        }

        22 -> {
            val binding = ItemGuestCheckoutConfirmedListPointBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            GenericViewHolder(binding)
        }

        23 -> {
            val binding = parent.inflateBinding<ItemEmptySelviVikBinding>(SelviVikR.layout.item_empty_personal_offers)
            ModelBindingViewHolder(binding)
        }

        24 -> {
            val binding = parent.inflateBinding<ItemEmptySelmeTroProductsBinding>(SelviVikR.layout.item_empty_personal_offer_products)
            GenericViewHolder(binding)
        }

        26 -> {
            val binding = parent.inflateBinding<ItemEmptyAlternativeProductsBinding>(R.layout.item_empty_alternative_products)
            GenericViewHolder(binding)
        }

        27 -> {
            val binding = parent.inflateBinding<ItemMealRecipeIntermediateSectionV2Binding>(RecipesR.layout.item_meal_recipe_intermediate_section_v2)
            GenericViewHolder(binding)
        }

        else -> {
            // Reached for kind 25 and for every value outside 0 to 27, including 28, which does
            // have an entry in itemTypeFor. For example, kind 28 inflates this layout and gets a
            // ModelBindingViewHolder.
            val binding = ItemHistoryOrderReplacedProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ModelBindingViewHolder(binding)
        }
    }

    companion object {
        // Item type handed to the base delegate by the single-argument constructor.
        private fun itemTypeFor(viewType: Int): Int = when (viewType) {
            1 -> 1128
            2 -> 1003
            3 -> 2999
            4 -> 1
            5 -> 3510
            6 -> 512
            7 -> 511
            9 -> 765247
            10 -> 1005
            12 -> 8009
            13 -> 8005
            19 -> 4899
            20 -> 373
            21 -> 417
            22 -> 415
            // Several kinds have no entry here (0, 8, 11, 14 to 18, 23 to 26) and fall to 1123, so
            // their item type matches that of any unlisted kind.
            27 -> 7
            28 -> 402
            else -> 1123
        }
    }
}
