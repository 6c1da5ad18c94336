package productlisting

import be.dralera.feature.criteo.data.model.banner.CriteoBannerImage
import be.dralera.feature.criteo.data.model.banner.UiCriteoSectionModel

internal class CriteoBannerPositionCheck(private val adapter: ProductListingFragment) : Function1<Int, Boolean> {

    /**
     * Uses the same bounds as ItemBoundaryCheck, so the position at itemCount - 1 also returns false.
     */
    override fun invoke(pos: Int) =
        if (pos >= adapter.productsLayoutManager.itemCount - 1 || pos < 0) false
        else {
            val item = adapter.listAdapter.itemAt(pos)
            item is CriteoBannerImage || item is UiCriteoSectionModel
        }
}
