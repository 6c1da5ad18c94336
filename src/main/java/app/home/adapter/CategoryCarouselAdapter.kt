/*
 * Delegate that inflates the home product carousel layout and wraps it in a
 * ProductCarouselViewHolder for CategoryCarouselComponent rows. The presenter, the shared view
 * pool and the adapters pool passed in go to every holder it creates. This lets carousels share
 * recycled views and reuse their inner adapters by position.
 */
package app.home.adapter

import app.perf.log.inflateBinding
import delegates.BaseItemDelegate
import android.util.SparseArray
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import be.dralera.core.model.dto.home.components.CategoryCarouselComponent
import be.dralera.my.R
import app.ui.binding2.AbstractCarouselBinding
import ui.databinding.bindHolder
import home3.HomePresenter
import app.cart.gift.ProductPackageSize

class CategoryCarouselAdapter(
    private val contract: HomePresenter,
    private val recycledViewPool: RecyclerView.RecycledViewPool?,
    private val adaptersPool: SparseArray<RecyclerView.Adapter<*>>
) : BaseItemDelegate<CategoryCarouselComponent, ProductCarouselViewHolder<CategoryCarouselComponent>
        >(3507) {
    /**
     * Read only when a holder is created, so assigning a new map affects only holders created
     * afterwards; existing holders keep the map they received.
     */
    var initialQuantity: Map<String, Int> = emptyMap<String, Int>()
    var initialPackageSize: Map<String, ProductPackageSize> = emptyMap()

    override fun createViewHolder(
        parent: ViewGroup,
        mainList: ArrayList<*>
    ): ProductCarouselViewHolder<CategoryCarouselComponent> {
        val create = parent.inflateBinding<ViewDataBinding>(R.layout.item_home_product_carousel
        ) as AbstractCarouselBinding
        // Each holder is created as a non-nested carousel with card type 0.
        val holder: ProductCarouselViewHolder<CategoryCarouselComponent> =
            ProductCarouselViewHolder(
                create, contract, recycledViewPool,
                initialQuantity, initialPackageSize, adaptersPool, false, 0
            )
        // The holder itself is bound into the layout so the layout can refer to it.
        create.bindHolder(60, holder)
        return holder
    }
}
