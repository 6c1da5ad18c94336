/*
 * Builds up to two verification tiles for the home page from the user's data: an email tile, then
 * a phone tile, both with id VERIFICATION_USER_DATA_ID. Null user data gives an empty list.
 */
package homepage

import be.dralera.feature.user.model.response.FullUserData
import be.dralera.my.R
import app.cms.entity.StaticComponentEntity
import javax.inject.Inject
import mapping.Mapper
import app.platform.StringProvider

class VerificationTileMapper @Inject constructor(

    private val stringRepository: StringProvider

) : Mapper<VerificationTileMapper.Params, List<StaticComponentEntity>> {

    override fun map(param: Params): List<StaticComponentEntity> {

        val (userDetails, isEmailVerificationTurnedOn) = param
        val verificationTiles = arrayListOf<StaticComponentEntity>()

        // The email tile needs both the user flag and the email verification switch from Params.
        if (userDetails?.emailVerificationNeeded == true && isEmailVerificationTurnedOn) {
            verificationTiles.add(StaticComponentEntity(
                id = "VERIFICATION_USER_DATA_ID",
                iconId = 6,
                type = 3502,
                message = stringRepository.getString(R.string.home_email_verification_tile_subtitle),
                title = stringRepository.getString(R.string.home_email_verification_tile_title)))
        }
        // The phone tile depends only on the user flag, so it can appear when email verification
        // is switched off.
        if (userDetails?.phoneVerificationNeeded == true) {
            verificationTiles.add(StaticComponentEntity(
                id = "VERIFICATION_USER_DATA_ID",
                iconId = 7,
                type = 3503,
                message = stringRepository.getString(R.string.home_phone_verification_tile_subtitle),
                title = stringRepository.getString(R.string.home_phone_verification_tile_title)))
        }
        // E.g. both user flags true with the switch off returns just the phone tile.
        return verificationTiles
    }

    data class Params(
        val userDetails: FullUserData?,
        val isEmailVerificationTurnedOn: Boolean
    )
}
