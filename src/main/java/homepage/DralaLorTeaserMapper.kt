/*
 * Builds a fixed teaser card with an empty id, type 3516, icon 10 and texts from string resources;
 * the String passed to map is not read, so every call gives the same texts.
 */
package homepage

import be.dralera.my.R
import app.cms.entity.StaticComponentEntity
import javax.inject.Inject
import mapping.Mapper
import app.platform.StringProvider

class DralaLorTeaserMapper @Inject constructor(
    private val stringRepository: StringProvider
) : Mapper<String, StaticComponentEntity> {

    override fun map(param: String): StaticComponentEntity {
        return StaticComponentEntity(
            id = "",
            message = stringRepository.getString(R.string.digital_receipts_teaser_subtitle),
            title = stringRepository.getString(R.string.digital_receipts_teaser_title),
            iconId = 10,
            type = 3516
        )
    }

}
