package productlisting

import be.dralera.feature.criteo.data.model.banner.CriteoBannerImage
import be.dralera.feature.criteo.data.model.banner.UiCriteoSectionModel

internal class CriteoBannerPositionCheck(private val adapter: ProductsAdapter) : Function1<Int, Boolean> {

    /**
     * Uses the same bounds as ItemBoundaryCheck, so the position at E() - 1 also returns false.
     */
    override fun invoke(pos: Int) =
        if (pos >= adapter.productsLayoutManager.E() - 1 || pos < 0) false
        else {
            val item = adapter.listAdapter.getItem(pos)
            item is CriteoBannerImage || item is UiCriteoSectionModel
        }
}
