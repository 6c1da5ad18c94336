/*
 * Declares an injectable mapper from optional Melnolio auth data plus a 3DS authorize request to
 * nullable auth data. As written, map returns null for every input.
 */
package payment.mapper

import mapping.Mapper
import javax.inject.Inject
import be.dralera.feature.checkout.melnolio.model.dto.MelnolioAuthData
import be.dralera.feature.checkout.melnolio.model.request.Authorize3dsRequest

internal class MelnolioMapper @Inject constructor() : Mapper<MelnolioMapper.Params, MelnolioAuthData?> {
    override fun map(param: Params): MelnolioAuthData? {
        return null
    }

    data class Params(
        val melnolioAuthData: MelnolioAuthData?,
        val body: Authorize3dsRequest?,
    )
}
