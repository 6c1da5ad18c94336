/*
 * Binds one product-details header row in a RecyclerView: the product header, a basket quantity
 * stepper, package size state, campaign colours and an offer activation button. The constructor
 * stores the callbacks, gives every bound state its own ObservableField, attaches click, touch and
 * editor listeners, and draws the first offer. bind later refreshes the row with a header, a
 * quantity and a package size. Taps do not change the count themselves. They compute a new value
 * from currentQuantity or the typed text plus or minus selectedPackageSize, and report the old and
 * new values through onQuantityChanged. The editing flag, applied by setEditing, turns the minus
 * and plus buttons into cancel and confirm for a typed quantity.
 */
package app.productdetails

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import be.dralera.core.model.dto.shop.product.ProductDetailsHeader
import be.dralera.my.R
import be.dralera.products.models.response.product.ShortProductInfo
import ui.actions.ItemActionListener
import app.stepper.CampaignOfferStepperContact
import details.DetailsHelper
import payment.dropin2.ViewTouchListener
import app.ui.binding2.ItemProductDetailsHeaderBinding
import app.localization.SydalioViews
import app.misc.MiscUtils
import numbers.NumberUtils
import app.charity2.OfferDataDto
import app.campaign.model.CampaignOffer
import smsverification.EditorActionListener
import app.timeout.SessionTimeoutGate
import app.binding.combine.hide
import app.data2.ActionDispatcher

/**
 * stepperEnabled and quantityThreshold go to quantityCalculator. A pdpState equal to "full" sets
 * the full-page flag. The show flags are handed to the binding once and are never refreshed by
 * bind.
 */
class PackageStepperViewHolder(
    val binding: ItemProductDetailsHeaderBinding,
    mainImageListener: (ProductDetailsHeader) -> Unit,
    onEditStateChangedListener: (Boolean, Int) -> Unit,
    onQuantityChangedListener: (ProductDetailsHeader, Int, Int, Int, Boolean) -> Unit,
    nutriScoreListener: () -> Unit,
    onHeaderClick: ((ProductDetailsHeader) -> Unit)?,
    firstActionItem: OfferDataDto?,
    onActivateOfferListener: (OfferDataDto) -> Unit,
    onDeactivateOfferListener: (OfferDataDto, Boolean) -> Unit,
    onUnavailableProductClick: ((ShortProductInfo) -> Unit)?,
    adapterPositionLongClick: ((ProductDetailsHeader) -> Unit)?,
    campaignOfferStepperContact: CampaignOfferStepperContact,
    productActionContract: ItemActionListener,
    stepperEnabled: Boolean,
    quantityThreshold: Int,
    pdpState: String,
    showAddButton: Boolean,
    showPromotion: Boolean,
    showLabels: Boolean,
    showDescription: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    var detailsHelper: DetailsHelper? = null
    /**
     * True while a quantity is being typed. The shown code changes it only in setEditing.
     * onMinusClicked, onPlusClicked and bind all branch on it.
     */
    internal var editing: Boolean = false
    val onMainImageClick: (ProductDetailsHeader) -> Unit
    val onEditStateChanged: (Boolean, Int) -> Unit
    /**
     * Receives the header, the old quantity, the new quantity, the adapter position and a flag.
     * The flag is true only when a typed quantity is confirmed through notifyQuantityChanged.
     */
    val onQuantityChanged: (ProductDetailsHeader, Int, Int, Int, Boolean) -> Unit

    // Written by the adapter; read when the quantity is changed.
    var currentQuantity: Int = 0
    val onHeaderClick: ((ProductDetailsHeader) -> Unit)?
    var firstActionItem: OfferDataDto?
    val onActivateOffer: (OfferDataDto) -> Unit
    val onDeactivateOffer: (OfferDataDto, Boolean) -> Unit
    val onUnavailableProductClick: ((ShortProductInfo) -> Unit)?
    val adapterPositionLongClick: ((ProductDetailsHeader) -> Unit)?
    // The name ProductDetailsClickListener reads the campaign offer's handler under.
    val onInfoClick: ((ProductDetailsHeader) -> Unit)? get() = adapterPositionLongClick
    val campaignProduct: CampaignOfferStepperContact
    val productActions: ItemActionListener
    val pdpState: String

    /**
     * Set as the binding's image adapter, not as an item decoration. Its onItemClick goes to an
     * ImageClickListener built for this holder.
     */
    val spacingDecoration: ProductImageAdapter =
        ProductImageAdapter()

    /**
     * Given to the binding through setActionDispatcher; the holder itself never calls it.
     */
    val recyclerScrollListener: ActionDispatcher =
        ActionDispatcher()

    private val items = ArrayList<Any>()

    /**
     * Its enabled flag comes from stepperEnabled here and from expanded on every bind. Its
     * threshold comes from quantityThreshold. Its timeoutFlag is bound as the stepper config.
     * Computed quantities pass through applyThreshold in every path except the add button.
     */
    val quantityCalculator: SessionTimeoutGate =
        SessionTimeoutGate()

    /**
     * Step for add, plus and minus. bind first lets bindHeader copy it from the header, then
     * replaces it with bind's packageSize. For example, a header size of 6 bound with packageSize
     * 1 leaves a step of 1.
     */
    var selectedPackageSize: Int

    init {

        this.onMainImageClick = mainImageListener
        this.onEditStateChanged = onEditStateChangedListener
        this.onQuantityChanged = onQuantityChangedListener
        this.onHeaderClick = onHeaderClick
        this.firstActionItem = firstActionItem
        this.onActivateOffer = onActivateOfferListener
        this.onDeactivateOffer = onDeactivateOfferListener
        this.onUnavailableProductClick = onUnavailableProductClick
        this.adapterPositionLongClick = adapterPositionLongClick
        this.campaignProduct = campaignOfferStepperContact
        this.productActions = productActionContract
        this.pdpState = pdpState

        // Step of one until a header is bound.
        this.selectedPackageSize = 1

        // bind overwrites enabled with its expanded argument.
        quantityCalculator.enabled = stepperEnabled
        quantityCalculator.threshold = quantityThreshold

        binding.setNutriScoreListener(nutriScoreListener)
        spacingDecoration.onItemClick = ImageClickListener(this)
        binding.setCaseClickListener(ClickListener(this, 0))

        // Orientation 0 is DividerItemDecoration.HORIZONTAL, so dividers are drawn between images
        // placed side by side.
        val divider = DividerItemDecoration(itemView.context, 0)
        val dividerDrawable =
            ContextCompat.getDrawable(itemView.context, R.drawable.product_details_imagelist_divider)
        // getDrawable may return null; the decoration then keeps its default divider drawable.
        if (dividerDrawable != null) {
            divider.setDrawable(dividerDrawable)
        }
        binding.setImageDecoration(divider)
        binding.setImageAdapter(spacingDecoration)
        binding.setActionDispatcher(recyclerScrollListener)

        // A fresh ObservableField holds null until a bind method sets it. The binding returns
        // these fields as nullable, which is why every later use goes through ?.
        binding.setQuantityValue(ObservableField())
        binding.setShowCaseHint(ObservableField())
        binding.setEditMode(ObservableField())
        binding.setPackageSelectorVisible(ObservableField())
        binding.setPackageInfoVisible(ObservableField())
        binding.setPackageBadgeVisible(ObservableField())
        binding.setUnavailableByCase(ObservableField())
        binding.setQuantityErrorVisible(ObservableField())
        binding.setOfferEnabled(ObservableField())
        binding.setOfferActivated(ObservableField())
        binding.setOfferHighlighted(ObservableField())
        binding.setOfferButtonText(ObservableField())
        binding.setOfferActivatedLabelVisible(ObservableField())

        binding.setStepperConfig(quantityCalculator.timeoutFlag)
        // Only the exact string "full" sets the flag; any other value clears it.
        binding.setFullPdpState(pdpState == "full")

        // These campaign defaults are close to what bindProductDetails writes for a null offer.
        // For null, though, it writes "0" for progress and null for the active state, logo and
        // badge flags.
        binding.setCampaignColor(ObservableField("#FFFFFF"))
        binding.setCampaignActive(ObservableField(false))
        binding.setCampaignFeatured(ObservableField(false))
        binding.setCampaignActiveState(ObservableField(false))
        binding.setCampaignLogoVisible(ObservableField(false))
        binding.setCampaignBadgeVisible(ObservableField(false))
        binding.setCampaignTitle(ObservableField(""))
        binding.setCampaignCompleted(ObservableField(false))
        binding.setCampaignProgress(ObservableField(""))
        binding.setCampaignExpired(ObservableField(false))
        binding.setCampaignDescription(ObservableField(""))
        binding.setCampaignSubtitle(ObservableField(""))
        binding.setCampaignInfoVisible(ObservableField(false))

        // Each listener is built with this holder and a kind number. ClickListener uses kinds 0 to
        // 3, and TracedClickListener and OfferClickListener each use 0 and 1. bind may later
        // replace the minus listener.
        binding.setCaseInfoClickListener(TracedClickListener(this, 0))
        binding.setMinusClickListener(ClickListener(this, 1))
        binding.setActivateOfferClickListener(OfferClickListener(this, 0))
        binding.setSecondaryActionListener(binding.headerActionListener)
        binding.setUnavailableClickListener(TracedClickListener(this, 1))
        binding.setAddClickListener(ClickListener(this, 2))
        binding.setQuantityTouchListener(ViewTouchListener(this, 1))
        binding.setQuantityEditorActionListener(EditorActionListener(this, 3))
        binding.setPlusClickListener(ClickListener(this, 3))
        binding.setDeactivateOfferClickListener(OfferClickListener(this, 1))

        // With its own click listener the progress bar becomes clickable, so taps on it are
        // handled there and not by its parent.
        val allDetailsPageActionLogger = SwallowClickListener()
        binding.progressBar.setOnClickListener(allDetailsPageActionLogger)

        binding.setShowAddButton(showAddButton)
        binding.setShowLabels(showLabels)
        binding.setShowDescription(showDescription)

        val offer = this.firstActionItem
        // Null when there is no offer.
        binding.setOfferPeriod(offer?.range)
        binding.setShowPromotion(ObservableField(showPromotion))
        // The promotion's message opens the products of its promotion code.
        binding.promoText.setOnClickListener { binding.header?.potentialPromotions?.firstOrNull()?.let(productActions::onFilterChanged) }
        // The product's image opens its images to zoom; the list button adds it to a shopping list.
        binding.productImage.setOnClickListener(ProductDetailsClickListener(this, 0))
        binding.overflowButton.setOnClickListener(ProductDetailsClickListener(this, 3))
        // The campaign's own button (bindProductDetails tints it in the offer's colour) opens the
        // offer's online / in-store choice through onInfoClick.
        binding.backButton.setOnClickListener(ProductDetailsClickListener(this, 1))

        // Draws the offer once at construction; bind draws it again from whatever firstActionItem
        // holds then.
        bindOffer(this.firstActionItem)
    }

    // The header's list button (ProductDetailsClickListener's last kind); nothing without a handler.
    fun onHeaderClick(header: ProductDetailsHeader) {
        onHeaderClick?.invoke(header)
    }

    // A tap on the quantity once editing starts puts the typing in its field.
    fun onQuantityEntered() {
        binding.inputField.requestFocus()
    }

    /**
     * Switches the step to the product's available package size and adds one package. For example,
     * with currentQuantity 2 and availablePackageSize 6, onQuantityChanged gets old 2 and new
     * applyThreshold(8). Without a bound header nothing happens.
     */
    fun selectAvailablePackage() {
        val header = binding.header
        if (header != null) {
            selectedPackageSize = header.productInfo.availablePackageSize
            // The header gets the same step, so a later bindHeader reads it back unchanged.
            header.productInfo.selectedPackageSize = selectedPackageSize
            onQuantityChanged(
                header,
                currentQuantity,
                quantityCalculator.applyThreshold(currentQuantity + selectedPackageSize),
                bindingAdapterPosition,
                false
            )
        }
    }

    // While editing, the minus button cancels the typed quantity instead of decreasing it.
    fun onMinusClicked() {
        val header = binding.header
        if (header != null) {
            // Works from the field's text, not from currentQuantity. Empty or non-numeric text
            // counts as 0. Text "5" with step 2 gives applyThreshold(3).
            val text = binding.quantityValue?.get() ?: ""
            val quantity = text.toIntOrNull() ?: 0
            header.productInfo.selectedPackageSize = selectedPackageSize
            if (editing) {
                // Cancel restores the field to the last bound quantity and reports the end of
                // editing. The editing flag itself changes only when setEditing runs.
                binding.quantityValue?.set(currentQuantity.toString())
                onEditStateChanged(false, bindingAdapterPosition)
                binding.inputField.clearFocus()
            } else {
                val newQuantity = quantityCalculator.applyThreshold(quantity - selectedPackageSize)
                // For example, text "2" with step 2 gives applyThreshold(0). If that yields 0 on a
                // product sold by case, the case hint is shown.
                if (newQuantity == 0 && header.productInfo.isAvailableByCase) {
                    binding.showCaseHint?.set(true)
                }
                // The parsed text is reported as the old quantity here, whereas the other paths
                // report currentQuantity.
                onQuantityChanged(header, quantity, newQuantity, adapterPosition, false)
            }
        }
    }

    fun onAddClicked() {
        val header = binding.header
        if (header != null) {
            // A product carrying unavailableInfo never changes quantity here. Its main data goes
            // to the unavailable handler, and nothing happens if no handler was given.
            if (header.unavailableInfo != null) {
                onUnavailableProductClick?.invoke(header.mainData)
            } else {
                // Adding skips applyThreshold: currentQuantity 0 with step 6 reports exactly 6.
                onQuantityChanged(
                    header,
                    currentQuantity,
                    currentQuantity + selectedPackageSize,
                    bindingAdapterPosition,
                    false
                )
            }
        }
    }

    // While editing, the plus button confirms the typed quantity instead of increasing it.
    fun onPlusClicked() {
        val header = binding.header
        if (header != null) {
            header.productInfo.selectedPackageSize = selectedPackageSize
            if (editing) {
                // The typed text is parsed with 0 as the default and then passed through
                // applyThreshold. notifyQuantityChanged reports it against currentQuantity with
                // the flag true.
                val quantity = quantityCalculator.applyThreshold(
                    NumberUtils.parseOrDefault(0, binding.quantityValue?.get())
                )
                notifyQuantityChanged(quantity, editing)
                if (quantity == 0 && header.productInfo.isAvailableByCase) {
                    binding.showCaseHint?.set(true)
                }
                // Editing is reported as finished only after the confirmed quantity has been sent.
                onEditStateChanged(false, bindingAdapterPosition)
            } else {
                // The editing argument is always false in this branch.
                onQuantityChanged(
                    header,
                    currentQuantity,
                    quantityCalculator.applyThreshold(currentQuantity + selectedPackageSize),
                    bindingAdapterPosition,
                    editing
                )
            }
        }
    }

    /**
     * Applies an edit state. It stores the flag, shows cross and tick icons while editing and
     * minus and plus icons otherwise, and decides whether plus is enabled.
     */
    fun setEditing(editing: Boolean) {
        this.editing = editing
        binding.editMode?.set(editing)

        val minusIcon: Int
        val plusIcon: Int
        if (editing) {
            minusIcon = R.drawable.ic_icon_ic_s_cross
            plusIcon = R.drawable.ic_icon_ic_s_tick
        } else {
            minusIcon = R.drawable.ic_icon_ic_s_minus
            plusIcon = R.drawable.ic_icon_ic_s_plus
        }

        binding.minusButton.setImageDrawable(
            ContextCompat.getDrawable(
                binding.root.context,
                minusIcon
            )
        )
        binding.plusButton.setImageDrawable(
            ContextCompat.getDrawable(
                binding.root.context,
                plusIcon
            )
        )

        // While editing, plus stays enabled because it confirms. Otherwise one more step must fit
        // under maxQuantity: quantity 10, step 6 and max 12 give 16 > 12, which disables it.
        // canIncrease is null when no header is bound.
        val canIncrease = binding.header?.productInfo?.let {
            (currentQuantity + selectedPackageSize <= it.maxQuantity) || editing
        }

        binding.plusButton.isEnabled = MiscUtils.isTrueOrNull(canIncrease)

        if (!editing) binding.root.clearFocus()

        // Pushes the changed observables into the views now instead of on the next frame.
        binding.executePendingBindings()
    }

    /**
     * Full bind of the header row: the header, the basket quantity and package size read from the
     * adapter's maps, the campaign and offer views, and the stepper state. A product that belongs
     * to a campaign offer sends its header and minus taps to the campaign actions.
     */
    fun bind(
        header: ProductDetailsHeader,
        quantity: Int,
        packageSize: Int,
        onCampaignClick: (View) -> Unit,
        onCampaignMinusClick: (View) -> Unit,
        expanded: Boolean
    ) {
        // Passing false takes the full path, which sets the header and button states. The step it
        // copies from the header is replaced by packageSize two lines below.
        bindHeader(header, false)
        currentQuantity = quantity
        selectedPackageSize = packageSize
        quantityCalculator.enabled = expanded
        // True only for a package size of 1.
        binding.fifthFlagObservable?.set(packageSize == 1)
        // Text being typed is not overwritten.
        if (!editing) {
            binding.subtitleObservable?.set(quantity.toString())
            binding.quantityValue?.set(quantity.toString())
        }
        // Replaced on every bind, so a recycled row never keeps the previous product's handler.
        binding.setHeaderActionListener(View.OnClickListener(onCampaignClick))
        // Products in a campaign offer send minus to the campaign handler. Every other product
        // gets the same ClickListener kind 1 as in init again, so a recycled row that last showed
        // a campaign product loses that handler.
        binding.setMinusClickListener(
            if (header.campaignOffer != null) View.OnClickListener(onCampaignMinusClick) else ClickListener(this, 1)
        )
        bindProductDetails(header.campaignOffer)
        bindOffer(firstActionItem)
        // Runs last so icons and plus enablement use the quantity and step just stored.
        setEditing(editing)
    }

    /**
     * With an offer, the back button is tinted and its ripple and border are recoloured.
     * buttonColor must be a colour string that Color.parseColor accepts, such as "#RRGGBB", or it
     * throws IllegalArgumentException. The observable updates below run with or without an offer.
     */
    fun bindProductDetails(offerData: CampaignOffer?) {
        if (offerData != null) {
            val color = Color.parseColor(offerData.buttonColor)
            val tintState = ColorStateList.valueOf(color)

            binding.backButton.imageTintList = tintState

            // Requires the background to be a StateListDrawable whose current drawable is a
            // RippleDrawable; anything else makes these casts throw ClassCastException.
            val backClickArea =
                binding.backButton.background as StateListDrawable
            val backClickAreaStateDrawable =
                backClickArea.current as RippleDrawable
            // A single empty state set matches every state, so the ripple uses the offer colour in
            // all states.
            val tintColorStateList =
                ColorStateList(arrayOf<IntArray>(IntArray(0)), intArrayOf(color))

            backClickAreaStateDrawable.setColor(tintColorStateList)

            val n = backClickAreaStateDrawable.numberOfLayers
            for (i in 0..<n) {
                // The mask layer only bounds the ripple and is skipped. Every other layer must be
                // a GradientDrawable, and it gets a stroke of btn_border_width pixels in the offer
                // colour.
                if (backClickAreaStateDrawable.getId(i) != android.R.id.mask) {
                    val drawable =
                        backClickAreaStateDrawable.getDrawable(i) as GradientDrawable
                    val borderWidth =
                        binding.root.resources.getDimensionPixelSize(R.dimen.btn_border_width)
                    drawable.setStroke(borderWidth, color)
                }
            }
        }
        binding.campaignTitle?.set(offerData?.name ?: "")
        binding.campaignActive?.set(MiscUtils.isTrue(offerData?.active))
        binding.campaignColor?.set(offerData?.buttonColor ?: "#FFFFFF")
        binding.campaignFeatured?.set(MiscUtils.isTrue(offerData?.featured))
        // The raw nullable value is stored here, unlike campaignActive above.
        binding.campaignActiveState?.set(offerData?.active)
        binding.campaignLogoVisible?.set(offerData?.showLogo)
        binding.campaignBadgeVisible?.set(offerData?.showBadge)
        // A missing progress shows as "0".
        binding.campaignProgress?.set(NumberUtils.valueOrDefault(0, offerData?.progress).toString())
        binding.campaignCompleted?.set(MiscUtils.isTrue(offerData?.isOfferAlreadyRedeemed))
        binding.campaignExpired?.set(MiscUtils.isTrue(offerData?.expired))
        binding.campaignDescription?.set(offerData?.promotion ?: "")
        binding.campaignSubtitle?.set(offerData?.validity ?: "")
        binding.campaignInfoVisible?.set(MiscUtils.isTrue(offerData?.showInfo))
    }

    /**
     * With allowEditing true, only the case hint is shown and the package badge and selector are
     * hidden. The header and step are left untouched.
     */
    fun bindHeader(header: ProductDetailsHeader, allowEditing: Boolean) {
        if (allowEditing) {
            binding.showCaseHint?.set(true)
            binding.packageBadgeVisible?.set(false)
            binding.packageSelectorVisible?.set(false)
            return
        }

        binding.setHeader(header)
        val subtitleText = header.productInfo.selectedPackageSize
        // The step follows the header's selected package size.
        selectedPackageSize = subtitleText
        updateButtonStates(header)
    }

    /**
     * Recomputes the package and availability flags from the header and clears the case hint and
     * quantity error. The selector shows when availablePackageSize > 1. For a product not sold by
     * case, available, with selected size 6, the package info is shown. The badge also shows
     * unless the header is a digital stickers campaign product.
     */
    fun updateButtonStates(header: ProductDetailsHeader) {
        binding.showCaseHint?.set(false)
        binding.packageSelectorVisible?.set(header.productInfo.availablePackageSize > 1)

        val availableByCase = header.productInfo.isAvailableByCase
        val unavailable = !header.productInfo.isAvailable

        binding.packageInfoVisible?.set(
            !availableByCase &&
                header.productInfo.selectedPackageSize > 1 &&
                !unavailable
        )
        binding.packageBadgeVisible?.set(
            MiscUtils.isTrue(binding.packageInfoVisible?.get()) &&
                !header.isDigitalStickersCampaignProduct
        )
        // Set only for a product sold by case that is currently unavailable.
        binding.unavailableByCase?.set(availableByCase && unavailable)
        binding.quantityErrorVisible?.set(false)
    }

    /**
     * Stores the offer even when it is null. The included header is shown only for a non-null
     * offer on a row whose header is not a digital stickers campaign product.
     */
    fun bindOffer(offerData: OfferDataDto?) {
        this.firstActionItem = offerData

        if (offerData != null) {
            val header = binding.header
            if (!MiscUtils.isTrue(header?.isDigitalStickersCampaignProduct)) {
                val isActive = offerData.active
                binding.offerEnabled?.set(isActive)

                val isInProgress = offerData.isInProgress
                binding.offerActivated?.set(isInProgress)

                binding.offerHighlighted?.set(offerData.actionButtonActive)

                val buttonText = binding.offerButtonText
                if (buttonText != null) {
                    // Only the text before the first space is used: "5 days" gives "5". A string
                    // with no space is used whole.
                    val offerRangeDate = offerData.daysRemaining.substringBefore(" ")

                    // In progress and active shows the activated text. In progress and inactive
                    // shows the text for an offer that cannot be deactivated. Not in progress and
                    // active shows the activate text formatted with the days value. Otherwise the
                    // offer's own name is shown.
                    val offerName: String? = if (isInProgress) {
                        if (isActive) {
                            SydalioViews.getString(
                                R.string.product_details_activated_offer_button_text,
                                itemView.resources
                            )
                        } else {
                            SydalioViews.getString(
                                R.string.product_details_unavailable_for_deactivation_offer_button_text,
                                itemView.resources
                            )
                        }
                    } else {
                        if (isActive) {
                            SydalioViews.getFormattedString(
                                itemView.resources,
                                arrayOf<Any>(offerRangeDate),
                                R.string.product_details_activate_offer_button_text_android
                            )
                        } else {
                            offerData.offerName
                        }
                    }

                    buttonText.set(offerName!!)
                }

                binding.offerActivatedLabelVisible?.set(isInProgress)
                // The return keeps the hide call below from running on this path.
                binding.includedHeader.root.visibility = View.VISIBLE
                return
            }
        }

        // Reached for a null offer or for a digital stickers campaign product.
        binding.includedHeader.root.hide()
    }

    /**
     * Reports quantity as the new value against currentQuantity, with notifyListener as the flag.
     * Without a header nothing is reported, but focus still moves to quantityText.
     */
    fun notifyQuantityChanged(quantity: Int, notifyListener: Boolean) {
        binding.header?.let {
            onQuantityChanged(
                it,
                currentQuantity,
                quantity,
                adapterPosition,
                notifyListener
            )
        }
        binding.quantityText.requestFocus()
    }

    companion object {
        // Case info button: shows the case hint, or hides it when it is already shown.
        @JvmStatic
        fun onPackageClick(holder: PackageStepperViewHolder) {
            val hint = holder.binding.showCaseHint
            hint?.set(!MiscUtils.isTrue(hint.get()))
        }

        // Unavailable label: opens the unavailable handler with the product's main data, as the
        // add button does for an unavailable product.
        @JvmStatic
        fun onStepperClick(holder: PackageStepperViewHolder) {
            // Does nothing without a bound header or without a handler.
            val header = holder.binding.header ?: return
            holder.onUnavailableProductClick?.invoke(header.mainData)
        }
    }
}
