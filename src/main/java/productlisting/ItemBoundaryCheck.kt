package productlisting

import be.dralera.core.model.dto.shop.product.Header
import be.dralera.feature.criteo.data.model.banner.CriteoBannerImage
import be.dralera.feature.criteo.data.model.banner.UiCriteoSectionModel

internal class ItemBoundaryCheck(private val adapter: ProductListingFragment) : Function1<Int, Boolean> {

    /**
     * Returns false for negative positions and for positions at or past itemCount - 1, so itemAt(pos +
     * 1) always has a following item to read.
     */
    override fun invoke(pos: Int) =
        if (pos >= adapter.productsLayoutManager.itemCount - 1 || pos < 0) false
        else {
            val currentItem = adapter.listAdapter.itemAt(pos)
            val nextItem = adapter.listAdapter.itemAt(pos + 1)
            // True for a Criteo section, or for a header directly followed by a Criteo banner or
            // section.
            currentItem is UiCriteoSectionModel ||
                currentItem is Header && (nextItem is CriteoBannerImage || nextItem is UiCriteoSectionModel)
        }
}
