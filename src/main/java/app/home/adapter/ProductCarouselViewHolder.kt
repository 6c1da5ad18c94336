/*
 * Binds a ProductComponent into a product carousel. The component and its carousel component go
 * into the layout, and the inner RecyclerView gets a layout manager, a touch listener and an
 * adapter. A tracker asks the contract for more products once the end is reached. Inner adapters
 * live in the shared adaptersPool, keyed by the holder's adapter position, so a rebind at the same
 * position reuses the existing ProductCarouselAdapter instead of creating a new one.
 */
package app.home.adapter

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import be.dralera.core.model.dto.home.components.ProductComponent
import be.dralera.feature.home.adapter.delegates.NotScrollingLinearLayoutManager
import app.ui.binding2.AbstractCarouselBinding
import ui.databinding.bindViewModel
import app.search.listeners.ScrollPositionTracker
import listitems.EmptyStateModel
import app.cart.gift.ProductPackageSize
import app.home.rows.ProductCarouselAdapter
import app.home.rows.ProductContract
import viewholder.BaseProductViewHolder

class ProductCarouselViewHolder<T : ProductComponent>(
    private val binding: AbstractCarouselBinding,
    val itemContract: ProductContract,
    private val recycledViewPool: RecyclerView.RecycledViewPool?,
    private val initialQuantity: Map<String, Int>,
    private val initialPackageSize: Map<String, ProductPackageSize>,
    val adaptersPool: SparseArray<RecyclerView.Adapter<*>>,
    private val nested: Boolean,
    private val cardType: Int
) : BaseProductViewHolder<Any>(binding.root) {

    /**
     * Kept so the previous bind's listener can be removed before a new one is added. Without it,
     * every rebind would stack another listener and report each scroll several times.
     */
    private var boundScrollListener: ProductCarouselScrollListener? = null

    override fun bind(model: Any) {
        val productComponent = model as ProductComponent

        binding.bindViewModel(157, productComponent)
        val carouselComponent = productComponent.carouselComponent
        binding.bindViewModel(114, carouselComponent)
        val recyclerList = binding.recyclerList

        if (recycledViewPool != null) {
            recyclerList.setRecycledViewPool(recycledViewPool)
        }

        recyclerList.setLayoutManager(
            NotScrollingLinearLayoutManager(
                binding.root.context,
                0,
                false
            )
        )
        // The cast only changes the type parameter so the listener accepts this holder; T is
        // always a ProductComponent.
        @Suppress("UNCHECKED_CAST")
        val onScrollListener: ProductCarouselScrollListener =
            ProductCarouselScrollListener(this as ProductCarouselViewHolder<ProductComponent>)

        boundScrollListener?.let { recyclerList.removeOnItemTouchListener(it) }
        recyclerList.addOnItemTouchListener(onScrollListener)
        boundScrollListener = onScrollListener
        val title = carouselComponent.title
        // A pooled adapter is reused only if it is a ProductCarouselAdapter; anything else stored
        // at this position is replaced by a new one.
        val currentAdapter: RecyclerView.Adapter<*>? = adaptersPool[getAdapterPosition()]
        val productCarouselAdapter: ProductCarouselAdapter
        if (currentAdapter is ProductCarouselAdapter) {
            productCarouselAdapter =
                currentAdapter
        } else {
            productCarouselAdapter = ProductCarouselAdapter(
                itemContract,
                getAdapterPosition(),
                this@ProductCarouselViewHolder.initialQuantity,
                initialPackageSize,
                title,
                nested,
                cardType
            )

            // The title, initial quantities and package sizes are fixed when the adapter is first
            // created here, so later binds at the same position do not change them.
            adaptersPool.append(getAdapterPosition(), productCarouselAdapter)
        }

        // Always submitted, so a reused adapter receives this component's products.
        productCarouselAdapter.submitList(carouselComponent.products.data)
        binding.setLayoutManager(productCarouselAdapter)
        // Requests more products once the carousel is scrolled to its last item
        ScrollPositionTracker(
            recyclerList, { lastPosition: Int ->
                val result: RecyclerView.Adapter<*>? = adaptersPool[getAdapterPosition()]
                if (result is ProductCarouselAdapter) {
                    val items = result.items
                    // Requests more only when the last visible position reaches the final item of
                    // a non-empty list: with 10 items, a lastPosition of 9 qualifies and 8 does
                    // not.
                    if (lastPosition >= items.size - 1 && !items.isEmpty()) {
                        // A trailing EmptyStateModel row stops the request. pendingUpdate is set
                        // right after requesting, so further scrolls to the end make no new
                        // request while it stays true.
                        if (!result.pendingUpdate && (items.last() !is EmptyStateModel)) {
                            itemContract.onProductUpdated(productComponent)
                            result.pendingUpdate = true
                        }
                    }
                }
            })
        // The list is hidden when the component has no products, and the title is hidden when it
        // is empty.
        recyclerList.visibility =
            if (carouselComponent.products.data.isEmpty()) View.GONE else View.VISIBLE
        binding.titleText.visibility =
            if ((carouselComponent.title.length <= 0)) View.GONE else View.VISIBLE
        binding.executePendingBindings()
    }
}
