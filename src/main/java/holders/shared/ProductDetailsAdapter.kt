/*
 * Presents a paged sequence of product-detail pages, where each paged item is a whole list of
 * ProductDetailsItem shown in its own inner RecyclerView. Full binds copy the page list into the
 * holder's inner adapter; partial binds turn outer payloads into notifications on inner row 0. The
 * cart quantity and package maps are created once here, and the same instances are handed to every
 * holder, so a write into them is seen by all pages on their next inner rebind. Callbacks and
 * flags passed at construction flow unchanged into each new holder.
 */
package holders.shared

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.collection.ArrayMap
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import app.binding.combine.replaceAll
import app.campaign.model.CampaignOffer
import app.charity2.OfferDataDto
import app.cart.gift.ProductPackageSize
import app.productdetails.ListItemDiffCallback
import app.stepper.CampaignOfferStepperContact
import app.ui.binding2.FragmentProductDetailsContentBinding
import be.dralera.core.model.dto.shop.product.ProductDetailsHeader
import be.dralera.core.model.dto.shop.product.ProductDetailsItem
import be.dralera.my.R
import be.dralera.products.models.response.product.ShortProductInfo
import ui.actions.ItemActionListener

class ProductDetailsAdapter(
    private val onMainImageClick: (ProductDetailsHeader) -> Unit,
    private val onInfoClick: (ProductDetailsItem) -> Unit,
    private val onQuantityChanged: (ProductDetailsHeader, Int, Int, Boolean) -> Unit,
    private val onHideKeyboard: () -> Unit,
    private val onNutriScoreClick: () -> Unit,
    private val onAddToListClick: (ProductDetailsHeader) -> Unit,
    internal var offer: OfferDataDto?,
    private val onActivateOffer: (OfferDataDto) -> Unit,
    private val onDeactivateOffer: (OfferDataDto, Boolean) -> Unit,
    private val onShortProductClick: (ShortProductInfo) -> Unit,
    private val onHeaderClick: (ProductDetailsHeader) -> Unit,
    private val campaignOfferStepperContact: CampaignOfferStepperContact,
    private val productActionContract: ItemActionListener,
    private val pdpState: String,
    private val showNutriScore: Boolean,
    private val showAddToList: Boolean,
    private val showCampaignOffer: Boolean,
    private val showPackageSelector: Boolean
) : PagedListAdapter<List<ProductDetailsItem>, ProductDetailsViewHolder>(ListItemDiffCallback()) {

    /**
     * Payload codes; the outer partial bind handles only some of them, while ITEM_ENLARGED,
     * LIST_ENLARGED and LIST_MINIMIZED are sent by the holder straight to its inner adapter.
     */
    companion object {

        const val PAYLOAD_IMAGE_ENLARGED = 0
        const val PAYLOAD_ITEM_ENLARGED = 1
        const val PAYLOAD_LIST_MINIMIZED = 2
        const val PAYLOAD_ACTIVATE_OFFER = 3
        const val PAYLOAD_DEACTIVATE_OFFER = 4
        const val PAYLOAD_UPDATE_CART = 5
        const val PAYLOAD_SHOW_KEYBOARD = 6
        const val PAYLOAD_HIDE_KEYBOARD = 7
        const val PAYLOAD_LIST_ENLARGED = 8
        const val PAYLOAD_EXPANDED = 9
        const val PAYLOAD_COLLAPSED = 10
    }

    internal val cartProductsQuantity = ArrayMap<String, Int>()
    internal val cartProductsSelectedPackage = ArrayMap<String, ProductPackageSize?>()
    /**
     * Read only in onCreateViewHolder, so a change made by a payload reaches holders created
     * afterwards; holders that already exist learn of it through setLoading.
     */
    internal var isExpanded = false
    internal var selectedIndex = 0

    /** Sends a campaign offer's new state to the header of every page. */
    fun updateCampaignOfferState(offer: CampaignOffer) = notifyItemRangeChanged(0, itemCount, offer)

    override fun onBindViewHolder(holder: ProductDetailsViewHolder, position: Int) {
        // A null item, such as a paging placeholder, becomes an empty list, so the inner list is
        // cleared rather than keeping the previous page's rows.
        val data = getItem(position) ?: listOf()
        holder.adapter.items.replaceAll(data)
        holder.adapter.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductDetailsViewHolder {
        val binding =
            DataBindingUtil.inflate<FragmentProductDetailsContentBinding>(
                LayoutInflater.from(parent.context),
                R.layout.fragment_product_details_content,
                parent,
                false
            )
        return ProductDetailsViewHolder(
            onMainImageClick,
            onInfoClick,
            onQuantityChanged,
            onHideKeyboard,
            binding,
            cartProductsQuantity,
            cartProductsSelectedPackage,
            onNutriScoreClick,
            onAddToListClick,
            offer,
            onActivateOffer,
            onDeactivateOffer,
            onShortProductClick,
            onHeaderClick,
            campaignOfferStepperContact,
            productActionContract,
            isExpanded,
            selectedIndex,
            pdpState,
            showNutriScore,
            showAddToList,
            showCampaignOffer,
            showPackageSelector
        )
    }

    /**
     * The expand and collapse checks run before the when and do not end it; if no when branch
     * matches, for example with payloads [PAYLOAD_EXPANDED], the else still calls super, which
     * falls back to the full bind above.
     */
    override fun onBindViewHolder(holder: ProductDetailsViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.contains(PAYLOAD_EXPANDED)) {
            isExpanded = true
            holder.setLoading(isExpanded)
        }
        if (payloads.contains(PAYLOAD_COLLAPSED)) {
            isExpanded = false
            holder.setLoading(isExpanded)
        }
        val adapter = holder.adapter
        // Only the first matching branch runs, in this order, so payloads [PAYLOAD_ACTIVATE_OFFER,
        // PAYLOAD_UPDATE_CART] merged into one bind forward only the activate code.
        when {
            payloads.contains(PAYLOAD_IMAGE_ENLARGED) -> adapter.notifyItemChanged(0, PAYLOAD_IMAGE_ENLARGED)

            payloads.contains(PAYLOAD_ACTIVATE_OFFER) -> adapter.notifyItemChanged(0, PAYLOAD_ACTIVATE_OFFER)

            payloads.contains(PAYLOAD_DEACTIVATE_OFFER) -> adapter.notifyItemChanged(0, PAYLOAD_DEACTIVATE_OFFER)

            payloads.contains(PAYLOAD_UPDATE_CART) -> {
                // The inner adapter gets the current offer before its header row is notified, so a
                // later assignment to offer reaches existing pages only through this payload.
                adapter.activeOffer = offer
                adapter.notifyItemChanged(0, PAYLOAD_UPDATE_CART)
            }

            payloads.contains(PAYLOAD_SHOW_KEYBOARD) -> adapter.notifyItemChanged(0, PAYLOAD_SHOW_KEYBOARD)

            payloads.contains(PAYLOAD_HIDE_KEYBOARD) -> adapter.notifyItemChanged(0, PAYLOAD_HIDE_KEYBOARD)

            payloads.any { it is CampaignOffer } -> {
                // Only the first CampaignOffer in the payload list is forwarded;
                // updateCampaignOfferState sends its offer down this path.
                val state = payloads.filterIsInstance<CampaignOffer>().first()
                adapter.notifyItemChanged(0, state)
            }

            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }
}
