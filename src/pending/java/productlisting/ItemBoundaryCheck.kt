package productlisting

import be.dralera.core.model.dto.shop.product.Header
import be.dralera.feature.criteo.data.model.banner.CriteoBannerImage
import be.dralera.feature.criteo.data.model.banner.UiCriteoSectionModel

internal class ItemBoundaryCheck(private val adapter: ProductsAdapter) : Function1<Int, Boolean> {

    /**
     * Returns false for negative positions and for positions at or past E() - 1, so getItem(pos +
     * 1) always has a following item to read.
     */
    override fun invoke(pos: Int) =
        if (pos >= adapter.productsLayoutManager.E() - 1 || pos < 0) false
        else {
            val currentItem = adapter.listAdapter.getItem(pos)
            val nextItem = adapter.listAdapter.getItem(pos + 1)
            // True for a Criteo section, or for a header directly followed by a Criteo banner or
            // section.
            currentItem is UiCriteoSectionModel ||
                currentItem is Header && (nextItem is CriteoBannerImage || nextItem is UiCriteoSectionModel)
        }
}
