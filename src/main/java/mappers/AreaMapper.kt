package mappers

import app.checkout.Region
import be.dralera.core.model.retrofit.response.delivery.RegionItemResponse
import javax.inject.Inject

/**
 * Turns the regions of the delivery API into the picker's regions. A missing name or code becomes
 * an empty string.
 */
class AreaMapper @Inject constructor() : (List<RegionItemResponse>) -> List<Region> {
    override fun invoke(regions: List<RegionItemResponse>): List<Region> =
        regions.map { Region(it.name.orEmpty(), it.isocode.orEmpty()) }
}
