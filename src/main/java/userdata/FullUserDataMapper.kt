/*
 * Maps a FullUserData response to GeneralUserInfo. Null text fields become empty strings. The
 * display name comes from formatting the my_profile_name_format string resource with the first and
 * last names. The loyalty card id and the SMS flag pass through unchanged.
 */
package userdata

import account.GeneralUserInfo
import be.dralera.feature.user.R
import be.dralera.feature.user.model.response.FullUserData
import javax.inject.Inject
import mapping.Mapper
import app.misc.isTrue
import app.platform.StringProvider

class FullUserDataMapper @Inject constructor(
    private val stringRepository: StringProvider,
) : Mapper<FullUserData, GeneralUserInfo> {

    override fun map(response: FullUserData): GeneralUserInfo {
        // Null names are passed as empty strings, so the format still receives two arguments.
        val name = stringRepository.getFormattedString(
            stringId = R.string.my_profile_name_format,
            args = *arrayOf(response.firstName.orEmpty(), response.lastName.orEmpty()),
        )

        // The email field is filled from the response's uid, and isGuest goes through isTrue().
        return GeneralUserInfo(
            name = name,
            firstName = response.firstName.orEmpty(),
            lastName = response.lastName.orEmpty(),
            email = response.uid.orEmpty(),
            loyaltyCard = response.loyaltyCardId,
            customerType = response.customerType.orEmpty(),
            phonePrefix = response.mobileNumberCode.orEmpty(),
            phoneNumber = response.mobileNumber.orEmpty(),
            receiveSms = response.smsAlert,
            isGuest = response.isGuest.isTrue(),
        )
    }
}
