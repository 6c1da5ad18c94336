/*
 * Builds the view holder for one of about thirty list-section kinds, chosen by an integer kind
 * code fixed when the factory is constructed. The constructor that is used decides which view type
 * the factory passes to its base delegate: 0, 2, or a value looked up from the kind code. When
 * createViewHolder runs, it matches the kind code to one layout and one binding class, inflates
 * that layout against the parent, and wraps the binding in a holder. Some kinds also give the new
 * holder back to their binding through bindHolder, so the layout can reach the holder that wraps
 * it. Any kind code without its own branch falls through to the points-expiration layout.
 */
package app.adapter

import app.perf.log.inflateBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.adapter.delegate.SecondaryColorViewHolder
import app.binding2.ProgressContainerBinding
import app.coupon.binding.OfferProductsDescriptionBinding
import app.databinding.ExpirationBinding
import app.home.adapter.ErrorViewHolder
import app.home.holders.ModelBindingViewHolder
import paymentbinding.ConfirmedListPointBinding
import app.payment.binding.ImageFrameBinding
import app.receipts.cell.ReceiptLabelBinding
import app.ui.binding2.CardViewBindingBase
import app.ui.binding2.JalreNoErrorBinding
import app.ui.binding2.ItemSpendBandEmptyStateBinding
import app.ui.binding2.FourTextBinding
import app.ui.binding2.ItemCardBinding
import app.ui.binding2.LoyaltySelmeTroHeaderBinding
import app.ui.binding2.LoyaltyPointsBinding
import app.ui.binding2.PaymentMethodItemBinding
import app.ui.binding2.ItemPaymentSummaryTotalBinding
import app.ui.binding2.ItemGiveAwayPaymentInfoBinding
import app.ui.binding2.ItemEmptyStatusOrdersBindingBase
import app.ui.binding2.TitleBinding
import app.ui.binding2.OrdersStatusTitleBindingBase
import app.ui.binding2.UserInfoBinding
import be.dralera.my.R
import be.dralera.core.module.R as CoreR
import be.dralera.feature.campaign.details.R as CampaignR
import be.dralera.feature.coupon.book.R as DrariVioR
import be.dralera.feature.digital.receipts.R as ReceiptsR
import be.dralera.feature.digital.wallet.R as WalletR
import be.dralera.feature.earn.extra.points.R as EarnPointsR
import be.dralera.feature.ibiza.offers_overview.R as OffersOverviewR
import be.dralera.feature.ibiza.profile.menu.R as ProfileMenuR
import be.dralera.feature.tallerio.R as TallerioR
import be.dralera.feature.payment.R as PaymentR
import be.dralera.feature.selvivik.R as SelviVikR
import be.dralera.feature.points.history.R as PointsHistoryR
import bindings.ItemBindingBase
import app.ui.binding2.BaseBinding
import campaign.binding.VelsaRioStickerBinding
import delegates.BaseItemDelegate
import viewholder.BaseProductViewHolder
import digitalwallet.binding.EmptyDigitalWalletBinding
import earnpoints.binding.EmptyBinding
import selvivik.adapter.BoundItemViewHolder
import selvivik.databinding.CheckBoxItemBindingBase
import profilemenu.binding.ProfileUserInfoBinding
import skeleton.binding.PersonalOffersSkeletonBinding
import ui.binding.SingleLabelBinding
import ui.binding.TitleBaseBinding
import ui.databinding.bindHolder

/**
 * Creates the view holder for one of several section item kinds, selected by [type].
 */
class SectionViewHolderFactory : BaseItemDelegate<Any, BaseProductViewHolder<*>> {

    @JvmField
    val type: Int

    /**
     * The second parameter is never read. It only selects this overload, which always gives the
     * base delegate view type 0. Passing an Int as the second argument resolves here, not to the
     * Any? overload.
     */
    constructor(type: Int, @Suppress("UNUSED_PARAMETER") unused: Int) : super(0) {
        this.type = type
    }

    /**
     * Here too the second parameter only selects the overload. Any non-Int argument, or null,
     * lands here and gives the base delegate view type 2, whatever the kind code is.
     */
    constructor(type: Int, @Suppress("UNUSED_PARAMETER") unused: Any?) : super(2) {
        this.type = type
    }

    /**
     * The base view type comes from viewTypeFor. For example, kind 4 gives 399 and kind 29 gives
     * 3997. Kinds with no entry there, such as 0, 1, 2 or 8, all share 9003.
     */
    constructor(type: Int) : super(viewTypeFor(type)) {
        this.type = type
    }

    /**
     * The result depends only on the kind code. mainList is not read, so the same code always
     * yields the same layout and holder class. Codes 0 to 28 each have a branch, and any other
     * value, including 29 and negatives, takes the else branch.
     */
    override fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): BaseProductViewHolder<*> = when (type) {
        0 -> BindingViewHolder(parent.inflateBinding<ProgressContainerBinding>(CoreR.layout.item_progress_bar_section))
        1 -> BindingViewHolder(parent.inflateBinding<BaseBinding>(CampaignR.layout.layout_header_campaign))
        2 -> {
            // DataBindingUtil.inflate gets the parent so the root view picks up its layout params.
            // attachToParent is false, so the view is returned unattached, and the null argument
            // means no DataBindingComponent is used.
            val binding: VelsaRioStickerBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), CampaignR.layout.item_digital_savings_sticker, parent, false, null,
            )
            BindingViewHolder(binding)
        }
        3 -> {
            // The holder is built before bindHolder because the binding receives that holder.
            // Doing the calls the other way round would leave the binding with no holder to store.
            val binding = parent.inflateBinding<ItemCardBinding>(R.layout.item_cart_expandable_section_content)
            val holder = SecondaryColorViewHolder(binding)
            // The same bindHolder(60, holder) step appears in every branch that creates a holder
            // the binding needs to know about. Branches that skip it leave the binding unaware of
            // its holder.
            binding.bindHolder(60, holder)
            holder
        }
        4 -> {
            val binding = parent.inflateBinding<ItemGiveAwayPaymentInfoBinding>(R.layout.item_give_away_payment_info)
            val holder = ModelBindingViewHolder(binding)
            binding.bindHolder(60, holder)
            holder
        }
        5 -> ModelBindingViewHolder(parent.inflateBinding<FourTextBinding>(R.layout.item_nutri_plus_balance))
        6 -> {
            val binding = parent.inflateBinding<TitleBinding>(R.layout.item_cart_subtotal)
            val holder = ModelBindingViewHolder(binding)
            binding.bindHolder(60, holder)
            holder
        }
        // This branch uses the binding's generated static inflate instead of a layout id. It has
        // the same attachToParent false behavior as the DataBindingUtil calls.
        7 -> BindingViewHolder(OfferProductsDescriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        8 -> {
            val binding: ReceiptLabelBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), ReceiptsR.layout.item_header_digital_receipts, parent, false, null,
            )
            BindingViewHolder(binding)
        }
        9 -> BindingViewHolder(parent.inflateBinding<EmptyDigitalWalletBinding>(WalletR.layout.item_empty_my_digital_wallet))
        10 -> ModelBindingViewHolder(parent.inflateBinding<EmptyBinding>(EarnPointsR.layout.item_empty))
        // Kind 11 is the only branch that wraps its binding in ErrorViewHolder.
        11 -> ErrorViewHolder(parent.inflateBinding<CardViewBindingBase>(R.layout.item_boost_connect_component_error))
        12 -> {
            val binding = DataBindingUtil.inflate<TitleBaseBinding>(
                LayoutInflater.from(parent.context), OffersOverviewR.layout.item_charity_header_section, parent, false, null,
            )
            // With no declared variable type, the inflate result is treated as nullable. The !!
            // turns a null result into a NullPointerException here instead of creating a holder
            // with no binding.
            BindingViewHolder(binding!!)
        }
        13 -> BindingViewHolder(parent.inflateBinding<SingleLabelBinding>(OffersOverviewR.layout.item_empty_product_offer))
        14 -> {
            val binding: ProfileUserInfoBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), ProfileMenuR.layout.item_profile_user_info, parent, false, null,
            )
            BindingViewHolder(binding)
        }
        15 -> BindingViewHolder(parent.inflateBinding<ItemBindingBase>(TallerioR.layout.item_leaflet_title))
        16 -> {
            val binding = parent.inflateBinding<LoyaltyPointsBinding>(R.layout.item_loyalty_points)
            val holder = BindingViewHolder(binding)
            binding.bindHolder(60, holder)
            holder
        }
        17 -> {
            val binding = parent.inflateBinding<LoyaltySelmeTroHeaderBinding>(R.layout.item_loyalty_header)
            val holder = BindingViewHolder(binding)
            binding.bindHolder(60, holder)
            holder
        }
        18 -> {
            val binding: UserInfoBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_user_info, parent, false, null,
            )
            BindingViewHolder(binding)
        }
        19 -> {
            val binding = parent.inflateBinding<JalreNoErrorBinding>(R.layout.item_comm_pref_dynamic_error)
            val holder = BindingViewHolder(binding)
            binding.bindHolder(60, holder)
            holder
        }
        20 -> {
            val binding = parent.inflateBinding<PaymentMethodItemBinding>(R.layout.item_add_payment_card_payment_type)
            val holder = BindingViewHolder(binding)
            binding.bindHolder(60, holder)
            holder
        }
        21 -> BindingViewHolder(parent.inflateBinding<ItemSpendBandEmptyStateBinding>(R.layout.item_spend_band_empty_state))
        22 -> {
            val binding = parent.inflateBinding<ItemPaymentSummaryTotalBinding>(R.layout.item_payment_summary_total)
            val holder = BindingViewHolder(binding)
            binding.bindHolder(60, holder)
            holder
        }
        23 -> {
            val binding = parent.inflateBinding<ItemEmptyStatusOrdersBindingBase>(R.layout.item_empty_status_orders)
            val holder = BindingViewHolder(binding)
            binding.bindHolder(60, holder)
            holder
        }
        24 -> {
            val binding = parent.inflateBinding<OrdersStatusTitleBindingBase>(R.layout.item_orders_status_title)
            val holder = ModelBindingViewHolder(binding)
            binding.bindHolder(60, holder)
            holder
        }
        25 -> {
            val binding = DataBindingUtil.inflate<ImageFrameBinding>(
                LayoutInflater.from(parent.context), PaymentR.layout.item_available_card_type, parent, false, null,
            )
            // This is the same null check as kind 12, applied to the available-card-type layout.
            BindingViewHolder(binding!!)
        }
        26 -> {
            val binding: ConfirmedListPointBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), PaymentR.layout.item_confirmed_list_point, parent, false, null,
            )
            BindingViewHolder(binding)
        }
        // Kind 27 inflates a skeleton layout and wraps it without calling bindHolder.
        27 -> BindingViewHolder(parent.inflateBinding<PersonalOffersSkeletonBinding>(SelviVikR.layout.item_pesonal_offers_skeleton))
        28 -> {
            val binding = parent.inflateBinding<CheckBoxItemBindingBase>(SelviVikR.layout.item_personal_offers_consent_comm_pref_dynamic_opt)
            // Kinds 28 and the fallback are the only ones that use BoundItemViewHolder. Only kind
            // 28 also passes its holder to the binding.
            val holder = BoundItemViewHolder(binding)
            binding.bindHolder(60, holder)
            holder
        }
        else -> BoundItemViewHolder(parent.inflateBinding<ExpirationBinding>(PointsHistoryR.layout.item_points_balance_history_expiration))
    }

    /**
     * The companion holds viewTypeFor so the single-argument constructor can call it inside its
     * super call, before the type field is assigned.
     */
    companion object {
        // View type passed to the base delegate for each kind created through the single-argument constructor.
        private fun viewTypeFor(type: Int): Int = when (type) {
            // Each kind code listed here has its own base view type. Every code that is not
            // listed, valid or not, shares the 9003 default.
            3 -> 1116
            4 -> 399
            5 -> 398
            6 -> 3509
            7 -> 1004
            11 -> 3606
            12 -> 8012
            15 -> 1101
            16 -> 1472
            17 -> 1475
            18 -> 4
            19 -> 508
            20 -> 3704
            22 -> 395
            23 -> 372
            24 -> 374
            25 -> 621
            26 -> 414
            27 -> 4002
            28 -> 507
            // Kind 29 has a view type of its own, yet createViewHolder has no branch for 29. It
            // therefore builds the same holder as the else branch while reporting 3997 to the base
            // delegate.
            29 -> 3997
            else -> 9003
        }
    }
}
