/*
 * Builds carousel holders for ProductCarouselComponent rows. Each holder gets its own inflated
 * CarouselBinding. The delegate passes every holder the same objects: the CartViewModel as
 * contract, the view pool, the initial quantity and package-size maps, and the adapter holder.
 */
package app.home.holders

import app.perf.log.inflateBinding
import app.checkout.product.ProductPurchaseSection.AdapterHolder
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.gift.ProductPackageSize
import app.cart.ui.CartViewModel
import app.ui.binding2.CarouselBinding
import be.dralera.core.model.dto.home.components.ProductCarouselComponent
import app.home.rows.ProductContract
import be.dralera.my.R
import delegates.BaseItemDelegate
import ui.databinding.bindHolder

class ProductCarouselDelegate(
    cartViewModel: CartViewModel,
    private val adapterHolder: AdapterHolder,
) : BaseItemDelegate<ProductCarouselComponent, ProductCarouselViewHolder<ProductCarouselComponent>>(
    id = 3508,
) {
    private val carouselContract: ProductContract
    /**
     * Null here, so holders keep each carousel's own view pool.
     */
    private val recycledViewPool: RecyclerView.RecycledViewPool? = null
    /**
     * Empty maps handed by reference to each holder at creation. Reassigning them later would not
     * reach holders already made.
     */
    private var initialQuantity: Map<String, Int> = emptyMap()
    private var initialPackageSize: Map<String, ProductPackageSize> = emptyMap()

    override fun createViewHolder(
        parent: ViewGroup,
        mainList: ArrayList<*>,
    ): ProductCarouselViewHolder<ProductCarouselComponent> {
        val binding: CarouselBinding =
            parent.inflateBinding(R.layout.item_cross_sell_product_carousel)
        val holder = ProductCarouselViewHolder<ProductCarouselComponent>(
            binding,
            carouselContract,
            recycledViewPool,
            initialQuantity,
            initialPackageSize,
            adapterHolder,
        )
        // The binding receives the holder before it is returned, so layout expressions can reach
        // it from the first bind.
        binding.bindHolder(60, holder)
        return holder
    }

    /**
     * Assigned here because the declaration has no initializer. CartViewModel has to be a
     * ProductContract for this to compile.
     */
    init {
        carouselContract = cartViewModel
    }
}
