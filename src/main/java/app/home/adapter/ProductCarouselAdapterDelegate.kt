/*
 * Builds product carousel rows for the home list. The four public vars are copied into each
 * ProductCarouselViewHolder when it is created, so callers must set them beforehand. Later changes
 * reach only holders created after the change. Every holder from this delegate shares the same
 * recycled view pool and the same SparseArray of adapters.
 */
package app.home.adapter

import app.perf.log.inflateBinding
import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.gift.ProductPackageSize
import delegates.BaseItemDelegate
import viewholder.BaseProductViewHolder
import app.ui.binding2.AbstractCarouselBinding
import be.dralera.core.model.dto.home.components.ProductCarouselComponent
import be.dralera.my.R
import home3.HomePresenter
import ui.databinding.bindHolder

class ProductCarouselAdapterDelegate(
    private val contract: HomePresenter,
    private val recycledViewPool: RecyclerView.RecycledViewPool?,
    private val viewPools: SparseArray<RecyclerView.Adapter<*>>,
) : BaseItemDelegate<ProductCarouselComponent, ProductCarouselViewHolder<ProductCarouselComponent>>(
    3508
) {

    /**
     * Reassigning this map or the next one swaps the reference and does not update holders that
     * already exist.
     */
    var sizesByKey: Map<String, Int> = emptyMap()
    var statesByKey: Map<String, ProductPackageSize> = emptyMap()
    /**
     * These values are passed by value, so existing holders keep whatever loading flag and page
     * number they were created with.
     */
    var loading: Boolean = false
    var pageNumber: Int = 0

    override fun createViewHolder(
        viewGroup: ViewGroup,
        items: ArrayList<*>
    ): BaseProductViewHolder<out Any> {
        val binder =
            viewGroup.inflateBinding<AbstractCarouselBinding>(R.layout.item_home_product_carousel
            ) as AbstractCarouselBinding
        // The constructor receives the current values of the vars at this moment, not live
        // references to them.
        val holder = ProductCarouselViewHolder<ProductCarouselComponent>(
            binder,
            contract,
            recycledViewPool,
            sizesByKey,
            statesByKey,
            viewPools,
            loading,
            pageNumber
        )
        // This makes the holder available to the layout's expressions under id 60, once per
        // holder.
        binder.bindHolder(60, holder)
        return holder
    }
}
