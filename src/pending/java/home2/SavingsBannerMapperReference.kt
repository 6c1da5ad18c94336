package home2

import be.dralera.core.model.dto.home.components.SavingsBannerComponent
import app.home.mapping.SavingsBannerMapper

/**
 * Exposes the mapper's map as a plain function value; the output is whatever the mapper returns.
 */
class SavingsBannerMapperReference(private val savingsBannerMapper: SavingsBannerMapper) :
    (List<CMSResponseItem>) -> List<SavingsBannerComponent> {

    override fun invoke(p1: List<CMSResponseItem>): List<SavingsBannerComponent> =
        savingsBannerMapper.map(p1)
}
