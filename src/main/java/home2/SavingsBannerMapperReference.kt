/*
 * Exposes the savings banner mapper as a plain function, so it can be passed where a list-to-list
 * mapping lambda is expected.
 */
package home2

import be.dralera.core.model.dto.home.components.SavingsBannerComponent
import app.home.mapping.SavingsBannerMapper
import app.cms.entity.SavingsBannerEntity

class SavingsBannerMapperReference(private val savingsBannerMapper: SavingsBannerMapper) :
    (List<SavingsBannerEntity>) -> List<SavingsBannerComponent> {

    override fun invoke(p1: List<SavingsBannerEntity>): List<SavingsBannerComponent> =
        savingsBannerMapper.map(p1)
}
