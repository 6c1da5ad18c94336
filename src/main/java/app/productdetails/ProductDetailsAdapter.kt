/*
 * Shows product details in a RecyclerView by mapping each item's type to a holder: the header
 * holder, an extended-info holder, a plain-info holder or a placeholder. The header holder gets
 * every listener and display flag when it is created. At bind time the adapter looks up the
 * product's quantity and package size by product code in the two supplied maps. Partial updates
 * come as payloads: expand and collapse first toggle the stored expanded flag and the quantity
 * calculator, then at most one further payload branch runs per call, in a fixed priority order.
 * The adapter only reads items and never fills it itself.
 */
package app.productdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.campaign.model.CampaignOffer
import app.cart.gift.ProductPackageSize
import app.charity2.OfferDataDto
import app.stepper.CampaignOfferStepperContact
import app.ui.binding2.ItemProductDetailsHeaderBinding
import app.ui.binding2.ProductDetailsInfoExtendedBinding
import be.dralera.core.model.dto.Description
import be.dralera.core.model.dto.Ingredients
import be.dralera.core.model.dto.shop.product.ProductDetailsHeader
import be.dralera.core.model.dto.shop.product.ProductDetailsInfoItem
import be.dralera.core.model.dto.shop.product.ProductDetailsItem
import be.dralera.my.R
import be.dralera.products.models.response.product.ShortProductInfo
import ui.actions.ItemActionListener

/**
 * Constructor values are handed to each header holder when it is created, so reassigning
 * activeOffer or expanded later does not reach holders that already exist; the ACTIVATE_OFFER
 * payload and full binds are the paths that push the current values to them.
 */
class ProductDetailsAdapter(
    private val mainImageListener: (header: ProductDetailsHeader) -> Unit,
    internal val infoListener: (item: ProductDetailsItem) -> Unit,
    private val quantityListener: (header: ProductDetailsHeader, quantity: Int, minimumValue: Int, step: Int, showSnackbar: Boolean) -> Unit,
    private val packageSizeListener: (canChange: Boolean, packageSize: Int) -> Unit,
    private val productsQuantity: Map<String, Int>,
    private val productsSelectedPackage: Map<String, ProductPackageSize?>,
    private val nutriScoreListener: () -> Unit,
    private val onAddToListClick: ((header: ProductDetailsHeader) -> Unit),
    internal var activeOffer: OfferDataDto?,
    private val onActivateOfferListener: (offer: OfferDataDto) -> Unit,
    private val onDeactivateOfferListener: (offer: OfferDataDto, isCampaignCard: Boolean) -> Unit,
    private val onProductInfoClick: ((productInfo: ShortProductInfo) -> Unit)?,
    private val onDetailsClick: ((offer: ProductDetailsHeader) -> Unit)?,
    private var expanded: Boolean,
    private val stepperMode: Int,
    private val campaignOfferStepperContact: CampaignOfferStepperContact,
    private val productActionContract: ItemActionListener,
    private val pdpState: String,
    private val showDetails: Boolean,
    private val hasPromotions: Boolean,
    private val showStickers: Boolean,
    private val showGallery: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by position for the count, the view type and every bind; each element's type must be
     * one of the TYPE_ constants, or onCreateViewHolder throws.
     */
    internal val items = ArrayList<ProductDetailsItem>()

    override fun getItemCount(): Int = items.size

    /**
     * The item's own type field is the view type, so item class and type must agree:
     * onBindViewHolder casts by type, and a type 0 item that is not a ProductDetailsHeader fails
     * the cast.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Any view type outside the constants below throws IllegalAccessException.
        return when (viewType) {
            TYPE_HEADER ->
                PackageStepperViewHolder(
                        DataBindingUtil.inflate<ItemProductDetailsHeaderBinding>(inflater, R.layout.item_product_details_header, parent, false)!!,
                        mainImageListener,
                        packageSizeListener,
                        quantityListener,
                        nutriScoreListener,
                        HeaderListenerReference(onAddToListClick),
                        activeOffer,
                        onActivateOfferListener,
                        onDeactivateOfferListener,
                        onProductInfoClick,
                        onDetailsClick,
                        campaignOfferStepperContact,
                        productActionContract,
                        expanded,
                        stepperMode,
                        pdpState,
                        showDetails,
                        hasPromotions,
                        showStickers,
                        showGallery
                )
            // Description and alcohol share the extended info layout and AlcoholInfoViewHolder;
            // they differ only in the values onBindViewHolder passes.
            TYPE_DESCRIPTION -> {
                val binding: ProductDetailsInfoExtendedBinding = DataBindingUtil.inflate(inflater, R.layout.item_product_details_info_extended, parent, false)

                AlcoholInfoViewHolder(binding)
            }
            TYPE_ALCOHOL ->
                AlcoholInfoViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_product_details_info_extended, parent, false))
            // Ingredients, allergens, logistics and nutrition all use the plain info layout and
            // ProductViewHolder.
            TYPE_INGREDIENTS, TYPE_ALLERGENS ->
                ProductViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_product_details_info, parent, false))
            TYPE_LOGISTICS ->
                ProductViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_product_details_info, parent, false))
            TYPE_NUTRITIONS ->
                ProductViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_product_details_info, parent, false))
            // The placeholder keeps only the root view, because nothing is bound to it later.
            TYPE_PLACEHOLDER -> {
                val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.item_product_details_disclaimer, parent, false)

                PlaceholderViewHolder(binding.root)
            }
            else -> throw IllegalAccessException("Unknown view type")
        }
    }

    /**
     * Quantity stored for the header's product code; a code missing from the map gives 0. The item
     * at this position must be a ProductDetailsHeader.
     */
    private fun getProductQuantity(position: Int) =
        productsQuantity[(items[position] as ProductDetailsHeader).productInfo.code] ?: 0

    /**
     * Prefers the package size stored for the product code and falls back to the product info's
     * own size when the code is missing or maps to null; e.g. with {"A" -> size 6}, code "A" gives
     * 6 and code "B" gives the product info value.
     */
    private fun getSelectedPackageSize2(position: Int) =
        productsSelectedPackage[(items[position] as ProductDetailsHeader).productInfo.code]?.selectedPackageSize
                ?: (items[position] as ProductDetailsHeader).productInfo.selectedPackageSize

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        // Switches on the holder's view type, which matches the item type because holders are
        // created from getItemViewType.
        when (holder.itemViewType) {
            TYPE_HEADER -> {
                holder as PackageStepperViewHolder
                item as ProductDetailsHeader

                val productQuantity: Int = getProductQuantity(position)
                val selectedPackageSize: Int = getSelectedPackageSize2(position)
                // Passes the flag as it stands at bind time, after any earlier expand or collapse
                // payload changed it.
                val expanded = expanded
                // Fresh click objects are built on each bind, tied to this item and this holder.
                holder.bind(item, productQuantity, selectedPackageSize, CampaignOfferClickAction(item, holder), CampaignOfferClickListener(item, holder),expanded = expanded)
            }
            TYPE_DESCRIPTION -> {
                val description = (item as Description)

                (holder as AlcoholInfoViewHolder).bind(description.label, description.text, description.id, description.alcoholPercentage)
            }
            // The alcohol type reads an Ingredients item; a null value is shown as empty text, and
            // the id and percentage are passed empty.
            TYPE_ALCOHOL -> {
                val ingredients = (item as Ingredients)

                (holder as AlcoholInfoViewHolder).bind(ingredients.label, ingredients.value.orEmpty(), "", "")
            }
            TYPE_INGREDIENTS, TYPE_ALLERGENS -> {
                val productInfoItem = (item as ProductDetailsInfoItem)

                (holder as ProductViewHolder).binding.apply {
                    text = productInfoItem.label

                    // The listener keeps the position as bound, and that value stays until this
                    // holder is bound again.
                    root.setOnClickListener(ProductQuantityClickListener(this@ProductDetailsAdapter, position))
                }
            }
            TYPE_LOGISTICS -> {
                val productInfoItem = (item as ProductDetailsInfoItem)

                (holder as ProductViewHolder).binding.apply {
                    text = productInfoItem.label

                    root.setOnClickListener(ProductQuantityClickListener(this@ProductDetailsAdapter, position))
                }
            }
            TYPE_NUTRITIONS -> {
                val productInfoItem = (item as ProductDetailsInfoItem)

                (holder as ProductViewHolder).binding.apply {
                    text = productInfoItem.label

                    root.setOnClickListener(ProductQuantityClickListener(this@ProductDetailsAdapter, position))
                }
            }
            // The placeholder has no data to bind.
            TYPE_PLACEHOLDER -> {

            }
        }
    }

    /**
     * Expand and collapse are checked independently first, so if both are present collapse wins
     * because it runs second. After that only the first matching branch of the chain runs; e.g.
     * payloads [UPDATE_QUANTITY, ACTIVATE_OFFER] only refresh the quantity.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.contains(EXPANDED_IMAGE) && holder.itemViewType == TYPE_HEADER) {
            // Changing the field also affects holders created later and later full binds, not just
            // this holder.
            expanded = true
            (holder as PackageStepperViewHolder).quantityCalculator.enabled = true
        }
        if (payloads.contains(COLLAPSED_IMAGE) && holder.itemViewType == TYPE_HEADER) {
            expanded = false
            (holder as PackageStepperViewHolder).quantityCalculator.enabled = false
        }
        // Re-reads both maps and pushes the values into the holder without a full rebind.
        if (payloads.contains(UPDATE_QUANTITY) && holder.itemViewType == TYPE_HEADER) {
            holder as PackageStepperViewHolder
            val productQuantity: Int = getProductQuantity(position)
            val selectedPackageSize: Int = getSelectedPackageSize2(position)
            holder.currentQuantity = productQuantity
            holder.selectedPackageSize = selectedPackageSize
            // The fifth flag is true only when the selected package size is 1; a null observable
            // is skipped.
            holder.binding.fifthFlagObservable?.set(selectedPackageSize == 1)

            // While the user is editing, the subtitle keeps their typed text instead of showing
            // the stored quantity.
            if (!holder.editing) {
                holder.binding.subtitleObservable?.set(productQuantity.toString())
            }

            // Calls setEditing with the current state to reapply the stepper or edit view with the
            // new quantity.
            holder.setEditing(holder.editing)
            holder.productActions.onRefresh()
        } else if (payloads.contains(ACTIVATE_OFFER) && holder.itemViewType == TYPE_HEADER) {
            holder as PackageStepperViewHolder

            // Uses the adapter's current activeOffer, which may differ from the value the holder
            // got at creation.
            holder.bindOffer(activeOffer)
        } else if (payloads.contains(STEPPER_TO_EDIT) && holder.itemViewType == TYPE_HEADER) {
            holder as PackageStepperViewHolder

            holder.setEditing(true)
        } else if (payloads.contains(EDIT_TO_STEPPER) && holder.itemViewType == TYPE_HEADER) {
            holder as PackageStepperViewHolder

            holder.setEditing(false)
        } else if (payloads.contains(EDIT_TO_STEPPER_WITH_CHECK) && holder.itemViewType == TYPE_HEADER) {
            holder as PackageStepperViewHolder
            val item = items[position]
            item as ProductDetailsHeader
            // This branch and the next differ only in the flag passed to bindHeader: true here,
            // false there.
            holder.bindHeader(item, true)
        } else if (payloads.contains(EDIT_TO_STEPPER_NO_CHECK) && holder.itemViewType == TYPE_HEADER) {
            holder as PackageStepperViewHolder
            val item = items[position]
            item as ProductDetailsHeader
            holder.bindHeader(item, false)
        } else if (payloads.contains(ENABLE_POTENTIAL_PROMOTIONS) && holder.itemViewType == TYPE_HEADER) {
            holder as PackageStepperViewHolder
            // The third flag is set true here and false in the next branch; a null observable
            // leaves it untouched.
            holder.binding.thirdFlagObservable?.set(true)
        } else if (payloads.contains(DISABLE_POTENTIAL_PROMOTIONS) && holder.itemViewType == TYPE_HEADER) {
            holder as PackageStepperViewHolder
            holder.binding.thirdFlagObservable?.set(false)
        } else if (payloads.any { it is CampaignOffer } && holder.itemViewType == TYPE_HEADER) {
            holder as PackageStepperViewHolder

            val campaignOffer = payloads.filterIsInstance<CampaignOffer>().first()

            val dto = holder.binding.productDetailsHeader

            // Stores the offer on the binding's header DTO, if there is one, before the holder
            // rebinds its product details from it.
            dto?.campaignOffer = campaignOffer

            holder.bindProductDetails(campaignOffer)
        } else {
            // RecyclerView's default sends this to the full onBindViewHolder, so empty payloads,
            // non-header holders, unknown payloads, and expand or collapse alone all end in a full
            // bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * View type ids and payload ids are separate number spaces that reuse values, e.g. 5 is both
     * TYPE_LOGISTICS and ACTIVATE_OFFER; they never collide because payloads are compared only in
     * the payload bind.
     */
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_INGREDIENTS = 3
        const val TYPE_ALLERGENS = 4
        const val TYPE_LOGISTICS = 5
        const val TYPE_NUTRITIONS = 6
        const val TYPE_ALCOHOL = 2
        const val TYPE_DESCRIPTION = 1
        const val TYPE_PLACEHOLDER = 8

        /**
         * Payload ids must be unique among themselves, because each branch matches with
         * payloads.contains.
         */
        const val UPDATE_QUANTITY = 0
        const val STEPPER_TO_EDIT = 1
        const val EDIT_TO_STEPPER = 2
        const val EXPANDED_IMAGE = 9
        const val COLLAPSED_IMAGE = 10
        const val ACTIVATE_OFFER = 5
        const val EDIT_TO_STEPPER_WITH_CHECK = 3
        const val EDIT_TO_STEPPER_NO_CHECK = 4
        const val ENABLE_POTENTIAL_PROMOTIONS = 6
        const val DISABLE_POTENTIAL_PROMOTIONS = 7
    }
}
