/*
 * Binds a ProductComponent into a horizontal product carousel. Each bind sets the component and
 * its carousel as binding variables and installs a fresh layout manager and touch listener. It
 * then feeds the products to a ProductCarouselAdapter kept in the shared AdapterHolder, creating
 * that adapter only when none is stored. Reaching the last product triggers onProductUpdated,
 * gated by the adapter's pendingUpdate flag, and the list and title are hidden when empty.
 */
package app.home.holders

import app.checkout.product.ProductPurchaseSection.AdapterHolder
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cart.gift.ProductPackageSize
import app.search.listeners.ScrollPositionTracker
import app.ui.binding2.CarouselBinding
import be.dralera.core.model.dto.home.components.CarouselComponent
import be.dralera.core.model.dto.home.components.ProductComponent
import app.home.rows.ProductCarouselAdapter
import app.home.rows.ProductContract
import be.dralera.feature.home.adapter.delegates.NotScrollingLinearLayoutManager
import ui.databinding.bindViewModel
import viewholder.BaseProductViewHolder

class ProductCarouselViewHolder<T : ProductComponent>(
    private val binding2: CarouselBinding,
    val itemContract: ProductContract,
    private val recycledViewPool: RecyclerView.RecycledViewPool?,
    private val initialQuantity: Map<String, Int>,
    private val initialPackageSize: Map<String, ProductPackageSize>,
    private val adapterHolder: AdapterHolder
) : BaseProductViewHolder<Any>(binding2.root) {
    /**
     * Fixed values given to a newly created adapter and never changed in this class.
     */
    private val isLoading = false
    private val pageIndex = 0
    /**
     * Kept so a rebind removes the previous listener before adding a new one. Without this,
     * listeners would pile up on a reused holder.
     */
    private var boundTouchListener: CarouselTouchListener? = null
    override fun bind(model: Any) {
        val carousel: ProductComponent = model as ProductComponent
        bindViewModel(binding2, 157, carousel)
        val productCarousel: CarouselComponent = carousel.carouselComponent
        val init: Map<String, Int> = this.initialQuantity
        val init2: Map<String, ProductPackageSize> = this.initialPackageSize
        bindViewModel(binding2, 114, productCarousel)
        val carouselRecyclerViewPool: RecyclerView.RecycledViewPool? = this.recycledViewPool
        val orientation: RecyclerView = binding2.recyclerView
        if (carouselRecyclerViewPool != null) {
            orientation.setRecycledViewPool(carouselRecyclerViewPool)
        }
        val NotScrollingLinearLayoutManager: RecyclerView.LayoutManager = NotScrollingLinearLayoutManager(
            binding2.root.context,
            0,
            false
        )
        orientation.setLayoutManager(NotScrollingLinearLayoutManager)
        val holder = this as ProductCarouselViewHolder<ProductComponent>
        boundTouchListener?.let { orientation.removeOnItemTouchListener(it) }
        val touchListener: CarouselTouchListener = CarouselTouchListener(holder)
        orientation.addOnItemTouchListener(touchListener)
        boundTouchListener = touchListener
        val carouselTitle: String = productCarousel.title
        val adapterHolder2: AdapterHolder = this.adapterHolder
        val productCarouselAdapter: ProductCarouselAdapter
        val adapter: RecyclerView.Adapter<*>? = adapterHolder2.adapter
        // The adapter is shared through the holder, so it is only created once
        if (adapter !is ProductCarouselAdapter) {
            // The adapter captures this holder's adapter position at the first bind only. Later
            // binds reuse it with that same position.
            val adapter3: ProductCarouselAdapter =
                ProductCarouselAdapter(
                    this.itemContract,
                    this.getAdapterPosition(),
                    init,
                    init2,
                    carouselTitle,
                    this.isLoading,
                    this.pageIndex
                )
            adapterHolder2.adapter = adapter3
            productCarouselAdapter = adapter3
        } else {
            productCarouselAdapter = adapter
        }
        productCarouselAdapter.submitList(productCarousel.products.data)
        binding2.setViewModel(productCarouselAdapter)
        // Notifies the contract once, when the last product of the carousel is reached
        val scrollListener = { position: Int ->
            val adapter2: RecyclerView.Adapter<*>? = this@ProductCarouselViewHolder.adapterHolder
                .adapter
            if (adapter2 is ProductCarouselAdapter) {
                val list = adapter2
                    .items
                // With 5 items, position 4 or higher fires. With 0 items, size - 1 is -1, which
                // any position passes, so the isEmpty check blocks it.
                if (position >= list.size - 1 && !list.isEmpty()) {
                    // pendingUpdate is set here and never cleared in this class, so more scrolling
                    // to the end does not call the contract again until something resets the flag.
                    if (!adapter2.pendingUpdate) {
                        this@ProductCarouselViewHolder.itemContract.onProductUpdated(carousel)
                        adapter2.pendingUpdate = true
                    }
                }
            }
        }
        // The lambda reads the adapter from adapterHolder when it is called, so it acts on
        // whichever adapter is shared at that moment.
        ScrollPositionTracker(orientation, scrollListener)
        // 8 is View.GONE and 0 is View.VISIBLE, so an empty product list removes the carousel from
        // the layout.
        orientation
            .setVisibility(if (productCarousel.products.data.isEmpty()) 8 else 0)
        val constraintTwoLineTextView2: View = binding2.titleTextView
        // An empty title is likewise gone.
        constraintTwoLineTextView2.setVisibility(if (productCarousel.title.length > 0) 0 else 8)
        binding2.executePendingBindings()
    }
}
