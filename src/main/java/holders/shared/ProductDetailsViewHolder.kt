/*
 * Hosts one product-details page: an inner RecyclerView whose ProductDetailsItemsAdapter is built
 * here from the outer adapter's callbacks and shared maps. The outer adapter fills adapter.items
 * and forwards payloads to it, and this holder adds its own notifications for enlarging and
 * minimizing rows. Starting a drag on the inner list and minimizing a row both post an
 * ItemChangeRunnable back to this holder and call the hide-keyboard callback.
 */
package holders.shared

import androidx.recyclerview.widget.RecyclerView
import app.binding.combine.replaceAll
import app.cart.gift.ProductPackageSize
import app.charity2.OfferDataDto
import app.divider.ConditionalItemDecoration
import app.productdetails.ProductDetailsAdapter as ProductDetailsItemsAdapter
import app.stepper.CampaignOfferStepperContact
import app.ui.binding2.FragmentProductDetailsContentBinding
import viewholder.BaseProductViewHolder
import be.dralera.core.model.dto.shop.product.ProductDetailsHeader
import be.dralera.core.model.dto.shop.product.ProductDetailsItem
import be.dralera.core.view.InputTextLayoutManager
import be.dralera.products.models.response.product.ShortProductInfo
import holders.shared.ProductDetailsAdapter.Companion.PAYLOAD_COLLAPSED
import holders.shared.ProductDetailsAdapter.Companion.PAYLOAD_EXPANDED
import holders.shared.ProductDetailsAdapter.Companion.PAYLOAD_ITEM_ENLARGED
import ui.actions.ItemActionListener

class ProductDetailsViewHolder(
    mainImageListener: (ProductDetailsHeader) -> Unit,
    infoListener: (ProductDetailsItem) -> Unit,
    onQuantityChangedListener: (ProductDetailsHeader, Int, Int, Boolean) -> Unit,
    private val hideKeyboardLambda: () -> Unit,
    private val binding: FragmentProductDetailsContentBinding,
    cartProductsQuantity: Map<String, Int>,
    cartProductsSelectedPackage: Map<String, ProductPackageSize?>,
    nutriScoreListener: () -> Unit,
    onAddToListClick: (ProductDetailsHeader) -> Unit,
    offer: OfferDataDto?,
    onActivateOfferListener: (OfferDataDto) -> Unit,
    onDeactivateOfferListener: (OfferDataDto, Boolean) -> Unit,
    onShortProductClick: (ShortProductInfo) -> Unit,
    onHeaderClick: (ProductDetailsHeader) -> Unit,
    campaignOfferStepperContact: CampaignOfferStepperContact,
    productActionContract: ItemActionListener,
    isExpanded: Boolean,
    selectedIndex: Int,
    pdpState: String,
    showNutriScore: Boolean,
    showAddToList: Boolean,
    showCampaignOffer: Boolean,
    showPackageSelector: Boolean
) : BaseProductViewHolder<List<ProductDetailsItem>>(binding.root) {

    /**
     * The lambdas below read adapter only when they are invoked, which happens after construction
     * has assigned it.
     */
    val adapter: ProductDetailsItemsAdapter = ProductDetailsItemsAdapter(
        mainImageListener,
        infoListener,
        { header, qty, oldQty, index, isItemAdded ->
            // only quantity changes from the first view type are forwarded
            if (adapter.getItemViewType(index) == 0) {
                // The inner callback's index argument is dropped once the view-type check passes.
                onQuantityChangedListener(header, qty, oldQty, isItemAdded)
            }
        },
        { isEnlarged, index ->
            if (isEnlarged) {
                // Enlarging notifies the row right away, while minimizing posts the LIST_MINIMIZED
                // notification to the view's message queue, so it runs after the current call
                // returns.
                adapter.notifyItemChanged(index, PAYLOAD_ITEM_ENLARGED)
            } else {
                binding.root.post(ItemChangeRunnable(index, this@ProductDetailsViewHolder, false))
                hideKeyboardLambda()
            }
        },
        cartProductsQuantity,
        cartProductsSelectedPackage,
        nutriScoreListener,
        onAddToListClick,
        offer,
        onActivateOfferListener,
        onDeactivateOfferListener,
        onShortProductClick,
        onHeaderClick,
        isExpanded,
        selectedIndex,
        campaignOfferStepperContact,
        productActionContract,
        pdpState,
        showNutriScore,
        showAddToList,
        showCampaignOffer,
        showPackageSelector
    )

    init {
        val context = binding.root.context

        // The predicate is false only when index is 0 and true when index is null; position is
        // ignored.
        binding.list.addItemDecoration(ConditionalItemDecoration(context, null) { position, index, _ ->
            index == null || index != 0
        })
        binding.setViewModel(adapter)
        binding.list.apply {
            layoutManager = InputTextLayoutManager(context)
            setHasFixedSize(true)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        // Each change into the dragging state posts a LIST_ENLARGED notification
                        // for inner row 0; the idle and settling states do nothing.
                        binding.root.post(ItemChangeRunnable(0, this@ProductDetailsViewHolder, true))
                        hideKeyboardLambda()
                    }
                }
            })
        }
    }

    /**
     * Does the same refresh that the outer adapter performs in its full bind.
     */
    override fun bind(model: List<ProductDetailsItem>) {
        adapter.items.replaceAll(model)
        adapter.notifyDataSetChanged()
    }

    fun setLoading(isLoading: Boolean) {
        // The range starts at 0 and covers every inner row, so row 0 is notified by both calls;
        // with three items the range spans rows 0 to 2.
        adapter.notifyItemChanged(0, if (isLoading) PAYLOAD_EXPANDED else PAYLOAD_COLLAPSED)
        adapter.notifyItemRangeChanged(0, adapter.items.size, if (isLoading) PAYLOAD_EXPANDED else PAYLOAD_COLLAPSED)
    }
}
