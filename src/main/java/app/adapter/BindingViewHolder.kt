/*
 * Binds many unrelated list row layouts through one view holder class. Each secondary constructor
 * fixes an integer tag from its binding's class and hands it to the private primary constructor.
 * bind then switches on that tag, casts the binding and the model to the classes that tag expects,
 * and pushes the model into the layout. Empty-state models go through a second switch on the same
 * tag in bindEmptyState. A few constructors also register the holder with its binding or attach a
 * listener, once, at creation. The tag numbers in the constructors and in the bind branches must
 * stay in step.
 */
package app.adapter

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding

import be.dralera.core.model.dto.checkout.addnewcart.PaymentMethodTypeData
import be.dralera.core.model.dto.loyalty.myloyalty.LoyaltySelmeTroHeaderItem
import be.dralera.core.model.dto.loyalty.myloyalty.LoyaltyPointsItem
import be.dralera.data.personal.offers.data.model.dto.selmetro.SelmeTroSkeleton
import be.dralera.feature.digital.receipts.R
import be.dralera.feature.ibiza.viewhousehold.R.dimen

import app.binding2.ProgressContainerBinding

import app.charity2.CharityDetailsDisclaimer
import app.charity2.CharityHeaderSection
import app.charity2.OffersProductHeader

import app.listeners2.NameListener

import app.payment.binding.ConfirmedListItemBinding
import app.payment.binding.ImageFrameBinding
import app.payment.model.ConfirmedListItem
import app.payment.model.OnlinePaymentMethodItem

import app.ui.binding2.ItemSpendBandEmptyStateBinding
import app.ui.binding2.LoyaltySelmeTroHeaderBinding
import app.ui.binding2.LoyaltyPointsBinding
import app.ui.binding2.OptionsErrorBinding
import app.ui.binding2.PaymentMethodItemBinding
import app.ui.binding2.ItemPaymentSummaryTotalBinding
import app.ui.binding2.CartPurchaseDetailsBinding
import app.ui.binding2.ItemEmptyStatusOrdersBindingBase
import app.ui.binding2.TextLabelBinding
import app.ui.binding2.AbstractLabelBinding
import app.ui.binding2.UserInfoItemBinding
import app.ui.binding2.applySpanToPart

import app.text.BulletMarginSpan
import localization.LocalizedStrings
import app.moremenu.UserInfoItem
import app.options.ErrorOfOpts
import app.orders2.SectionHeaderRow
import app.offers2.OfferProductsDescription
import app.receipts.cell.ReceiptLabelBinding
import app.receipts2.DigitalReceiptHeader
import app.campaign.model.CampaignHeaderDto
import app.campaign.model.CampaignItem
import app.cart.gift.AlternativeProductsSection
import app.cart.gift.MaximumLiquidVolumeBanner
import app.leaflet.LeafletType
import app.jalreno.binding.PlaceholderTileBinding
import app.jalreno.tiles.PlaceholderTileDto
import app.coupon.binding.OfferProductsDescriptionBinding

import app.ui.binding2.BaseBinding
import campaign.binding.CampaignItemBinding
import campaign.binding.VelsaRioStickerBinding
import app.campaign.model.CampaignSticker

import ui.binding.EmptyStateBinding
import ui.binding.ItemBinding
import ui.binding.ProductBaseBinding
import ui.binding.SingleLabelBinding
import ui.binding.TitleBaseBinding

import ui.databinding.bindHolder
import ui.databinding.bindModel
import ui.databinding.bindViewModel

import ui.householdview.LabelBindingBase

import bindings.ItemBindingBase

import cart.rows.PurchaseDetails

import digitalwallet.binding.DigitalWalletEmptyStateBinding
import digitalwallet.binding.DigitalWalletItemBinding
import digitalwallet.model.DigitalWalletItem

import order.sections.OrderPaymentSummaryTotalSection

import selvivik.binding.SelmeTroSkeletonBinding

import profile.UserInfo
import app.ui.binding2.UserInfoBinding

import viewholder.BaseProductViewHolder
import listitems.EmptyStateModel


/**
 * The primary constructor is private, so the tag is only ever set by the typed secondary
 * constructors below and always matches the class of the binding it came with.
 */
class BindingViewHolder private constructor(val type: Int, val binding: ViewDataBinding) : BaseProductViewHolder<Any>(binding.root) {

    /**
     * The branch is chosen by the tag, not by the model's runtime class, so the caller must pass
     * the model class that matches the layout; otherwise the as casts throw ClassCastException.
     */
    override fun bind(model: Any) {
        when (type) {
            // Tags 0, 9, 13, 14 and 24 send an EmptyStateModel to bindEmptyState, which switches
            // on the tag again to find the concrete binding.
            0 -> bindEmptyState(model as EmptyStateModel)
            1 -> {
                // The cast only checks the model's class; the label text comes from the localized
                // strings, not from the section.
                model as AlternativeProductsSection
                (binding as TextLabelBinding).setLabelText(LocalizedStrings.getString(0, itemView.context))
            }

            // The header goes in through the generic variable setter; the holder itself was
            // already set on this binding by its constructor.
            2 -> (binding as BaseBinding).bindViewModel(
                114,
                model as CampaignHeaderDto
            )

            3 -> (binding as CampaignItemBinding).setModel(model as CampaignItem)
            4 -> {
                val mm = model as MaximumLiquidVolumeBanner
                val b = (binding as AbstractLabelBinding)
                // The banner message is written straight into the label view instead of through a
                // layout variable.
                b.label.text = mm.message
                // Evaluates pending binding expressions now rather than on the next frame, so a
                // recycled row is not drawn with the previous item's values.
                b.executePendingBindings()
            }
            5 -> {
                val det = model as PurchaseDetails
                val b = binding as CartPurchaseDetailsBinding
                b.setSummaryItem(det)
                b.executePendingBindings()
            }
            6 -> (binding as OfferProductsDescriptionBinding).apply {
                setModel(model as OfferProductsDescription)
                executePendingBindings()
            }
            7 -> {
                val item = model as DigitalReceiptHeader
                (binding as ReceiptLabelBinding).setViewModel(item)
                // The background depends on where the row sits: at layout position 0 the header
                // gets the drawable background, and at position 3 it gets the plain color resource
                // instead.
                binding.headerContainer.background = if (layoutPosition == 0)
                    ContextCompat.getDrawable(binding.root.getContext(), R.drawable.digital_receipts_header_background)
                else ContextCompat.getDrawable(binding.root.getContext(), R.color.digital_receipts_header_background_color)
            }
            8 -> {
                val item = model as DigitalWalletItem
                (binding as DigitalWalletItemBinding).setModel(item)
                binding.executePendingBindings()
            }
            9 -> bindEmptyState(model as EmptyStateModel)
            10 -> {
                // No data is bound for the placeholder tile; the cast only checks the model's
                // class.
                model as PlaceholderTileDto
            }
            11 -> (binding as TitleBaseBinding).bindModel(model as CharityHeaderSection)
            12 -> {
                (binding as ItemBinding).setItem(model as CharityDetailsDisclaimer)
                binding.executePendingBindings()
            }
            13 -> bindEmptyState(model as EmptyStateModel)
            14 -> bindEmptyState(model as EmptyStateModel)
            15 -> (binding as ProductBaseBinding).bindViewModel(
                114,
                model as OffersProductHeader
            )

            16 -> (binding as UserInfoBinding).setModel(model as UserInfo)
            17 -> {
                // For this tag the model is a plain String, and the whole string gets a bullet
                // margin span.
                val txt = model as String
                val spannable = SpannableString(txt)
                val b = (binding as LabelBindingBase)
                val tv = b.text
                // Both sizes come from dimension resources converted to whole pixels, so the
                // bullet scales with screen density.
                val padding =
                    tv.context.resources.getDimensionPixelSize(dimen.bullet_radius)
                val gap = tv.context.resources.getDimensionPixelSize(dimen.bullet_gap)
                tv.currentTextColor
                // The span runs from 0 to the string's length, covering every character;
                // INCLUSIVE_EXCLUSIVE extends it over text inserted at the start but not at the
                // end.
                spannable.setSpan(
                    BulletMarginSpan(padding, gap),
                    0,
                    txt.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // Assigning the SpannableString replaces whatever text the label held from the
                // previous item.
                b.text.text = spannable
            }
            18 -> (binding as ItemBindingBase).bindModel(model as LeafletType)
            19 -> {
                (binding as LoyaltyPointsBinding).bindViewModel(
                    114,
                    model as LoyaltyPointsItem
                )
                binding.executePendingBindings()
            }
            20 -> {
                (binding as LoyaltySelmeTroHeaderBinding).bindViewModel(
                    114,
                    model as LoyaltySelmeTroHeaderItem
                )
                binding.executePendingBindings()
            }
            21 -> (binding as UserInfoItemBinding).setModel(model as UserInfoItem)
            22 -> {
                (binding as OptionsErrorBinding).bindViewModel(
                    114,
                    model as ErrorOfOpts
                )
                binding.executePendingBindings()
            }
            23 -> {
                (binding as PaymentMethodItemBinding).bindViewModel(
                    114,
                    model as PaymentMethodTypeData
                )
                binding.executePendingBindings()
            }
            24 -> bindEmptyState(model as EmptyStateModel)
            25 -> {
                (binding as ItemPaymentSummaryTotalBinding).bindViewModel(
                    114,
                    (model as OrderPaymentSummaryTotalSection).paymentSummaryItem
                )
                binding.executePendingBindings()
            }
            26 -> {
                (binding as ItemEmptyStatusOrdersBindingBase).bindViewModel(
                    114,
                    model as SectionHeaderRow
                )
                binding.executePendingBindings()
            }
            27 -> {
                val h = model as OnlinePaymentMethodItem
                (binding as ImageFrameBinding).setVariable(114, h)
            }
            28 -> {
                val confirmedListItem = model as ConfirmedListItem
                val b = binding as ConfirmedListItemBinding
                // setModel binds the plain text first, and the bold markup below is applied on top
                // of it.
                b.setModel(confirmedListItem)

                val boldPart = confirmedListItem.boldText
                // With an empty boldText the bound text stays as it is. Otherwise, for text 'Total
                // paid' and boldText 'paid', the label gets a copy of the full text with
                // applySpanToPart adding a bold StyleSpan for that part.
                if (boldPart.isNotEmpty()) {
                    val fullText = confirmedListItem.text
                    val spannable = SpannableString(fullText)
                    spannable.applySpanToPart(boldPart, fullText, StyleSpan(Typeface.BOLD))
                    b.text.text = spannable
                }
            }

            30 -> (binding as VelsaRioStickerBinding).setModel(model as CampaignSticker)
            else -> {
                // Reached by type 29 (SelmeTroSkeletonBinding) and by any tag without its own
                // branch.
                (binding as SelmeTroSkeletonBinding).bindViewModel(
                    114,
                    model as SelmeTroSkeleton
                )
                // Every bind of a skeleton row starts its shimmer animation again.
                binding.view.startShimmerAnimation()
            }
        }
    }

    /**
     * Switches on the same tag as bind to pick the concrete empty-state binding; any tag without a
     * branch here leaves the view untouched.
     */
    fun bindEmptyState(m: EmptyStateModel) {
        when (type) {
            0 -> {
                (binding as ProgressContainerBinding).bindViewModel(
                    114,
                    m
                )
                binding.executePendingBindings()
            }
            // The digital wallet empty state shows its layout as inflated, and the model is not
            // bound.
            9 -> {}
            13 -> (binding as EmptyStateBinding).apply {
                setEmptyState(m)
                executePendingBindings()
            }
            // Here the model is set without executePendingBindings, so it reaches the view on the
            // next frame.
            14 -> (binding as SingleLabelBinding).bindViewModel(
                114,
                m
            )
        }
    }

    /**
     * Kotlin picks the constructor from the argument's static type, so each binding class below
     * maps to exactly one tag.
     */
    constructor(b: ProgressContainerBinding) : this(0, b)
    constructor(b: AbstractLabelBinding) : this(4, b)
    constructor(b: TextLabelBinding) : this(1, b)

    constructor(b: CartPurchaseDetailsBinding) : this(5, b)

    /**
     * The holder is set on the binding once here, not in bind, because the same holder stays with
     * this binding through every recycle.
     */
    constructor(b: BaseBinding) : this(2, b) {
        b.bindHolder(60, this)
    }

    constructor(b: OfferProductsDescriptionBinding) : this(6, b)

    constructor(b: ReceiptLabelBinding) : this(7, b)

    constructor(b: TitleBaseBinding) : this(11, b) {
        b.bindHolder(60, this)
    }

    constructor(b: ItemBinding, disclaimerContract: NameListener) : this(12, b) {
        // LinkMovementMethod makes link spans in the title text respond to taps.
        b.titleText.movementMethod = LinkMovementMethod()
        // The listener is attached once and stays for the holder's lifetime.
        b.setActions(disclaimerContract)
    }

    constructor(b: CampaignItemBinding) : this(3, b)
    constructor(b: VelsaRioStickerBinding) : this(30, b)

    constructor(b: SelmeTroSkeletonBinding) : this(29, b)

    constructor(b: EmptyStateBinding) : this(13, b)

    constructor(b: SingleLabelBinding) : this(14, b)

    constructor(b: ProductBaseBinding) : this(15, b) {
        b.bindHolder(60, this)
    }

    constructor(b: DigitalWalletEmptyStateBinding) : this(9, b)

    constructor(b: DigitalWalletItemBinding) : this(8, b)

    constructor(b: ItemBindingBase) : this(18, b)

    constructor(b: PlaceholderTileBinding) : this(10, b)

    constructor(b: LoyaltyPointsBinding) : this(19, b)


    constructor(b: UserInfoBinding) : this(16, b)

    constructor(b: LabelBindingBase) : this(17, b)

    constructor(b: UserInfoItemBinding) : this(21, b)

    constructor(b: OptionsErrorBinding) : this(22, b)

    constructor(b: PaymentMethodItemBinding) : this(23, b)

    constructor(b: ItemSpendBandEmptyStateBinding) : this(24, b)

    constructor(b: ItemPaymentSummaryTotalBinding) : this(25, b)

    constructor(b: ItemEmptyStatusOrdersBindingBase) : this(26, b)

    constructor(b: ImageFrameBinding) : this(27, b)

    constructor(b: LoyaltySelmeTroHeaderBinding) : this(20, b)

    constructor(b: ConfirmedListItemBinding) : this(28, b)
}
