/*
 * Binds a section that holds a banner and a product carousel into one list row. The constructor
 * wires the layout and the shared product adapter once. Each bind submits the products and then
 * sets up the carousel's indicators, banner, dots and scrolling from the model.
 */
package criteo

import viewholder.BaseProductViewHolder
import be.dralera.feature.criteo.data.model.banner.CriteoFlagshipView
import be.dralera.feature.criteo.data.model.banner.UiCriteoSectionModel
import criteo.databinding.CriteoBannerSectionBinding

class CriteoBannerSectionViewHolder(
    private val binding: CriteoBannerSectionBinding,
    private val contract: CriteoBannerContract,
    private val adapter: ProductCarouselAdapter
) : BaseProductViewHolder<UiCriteoSectionModel>(binding.root) {

    init {
        binding.contract = this
        binding.carousel.setupItemsAdapter(adapter)
    }

    override fun bind(model: UiCriteoSectionModel) {
        adapter.submitList(model.products)
        with<CriteoFlagshipView, Unit>(binding.carousel) {
            // Indicators are shown only with two or more products; with one or none they are
            // hidden.
            changeIndicatorsVisibility(model.products.size > 1)
            setupBanner(model.banner, contract)
            initBottomDots(model.products.size)
            setupScrollingBehavior(contract)
        }
    }
}
