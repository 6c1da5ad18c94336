/*
 * Builds a FullUserInfo from a FullUserData response. map copies each field across, replacing
 * missing strings with empty ones and passing the optional flags through isTrue. getBirthdayDate
 * adds a birthday only when day, month and year are all present. Resource strings come from the
 * injected StringProvider, and the birthday text comes from the injected DateFormatting.
 */
package be.dralera.feature.user.model.response.mapper

import app.birthday.BirthdayData
import app.misc.isTrue
import app.platform.StringProvider
import app.scope.DateFormatting
import account.FullUserInfo
import be.dralera.feature.user.R
import be.dralera.feature.user.model.response.FullUserData
import javax.inject.Inject
import mapping.Mapper

class FullUserResponseToFullInfoMapper @Inject constructor(
    private val stringRepository: StringProvider,
    private val timeFormatter: DateFormatting
) : Mapper<FullUserData, FullUserInfo> {

    /**
     * Each nested let stops at the first missing part and returns null, so a partial birth date
     * gives no birthday at all.
     */
    private fun getBirthdayDate(userData: FullUserData): BirthdayData? {
        return userData.dateOfBirthDay?.let { dateOfBirthDay ->
            val day = dateOfBirthDay.toInt()
            userData.dateOfBirthMonth?.let { dateOfBirthMonth ->
                val month = dateOfBirthMonth.toInt() - 1
                userData.dateOfBirthYear?.let { dateOfBirthYear ->
                    val year = dateOfBirthYear.toInt()
                    // The formatter gets the "dd/MM/yyyy" pattern and the values keyed by
                    // position: 0 is the day, 1 the shifted month and 2 the year.
                    BirthdayData(
                        day, month, year, timeFormatter.formatWithParams(
                            "dd/MM/yyyy", hashMapOf(
                                0 to day,
                                1 to month,
                                2 to year
                            )
                        )
                    )
                }
            }
        }

    }

    override fun map(response: FullUserData): FullUserInfo {

        // The display name fills the profile format resource with the first name and then the last
        // name, so a missing name part is formatted as an empty string. The email field is taken
        // from the response uid.
        return FullUserInfo(
            name = stringRepository.getFormattedString(
                R.string.my_profile_name_format,
                response.firstName.orEmpty(),
                response.lastName.orEmpty()
            ),
            firstName = response.firstName.orEmpty(),
            lastName = response.lastName.orEmpty(),
            titleCode = response.titleCode.orEmpty(),
            email = response.uid.orEmpty(),
            loyaltyCard = response.loyaltyCardId,
            customerType = response.customerType.orEmpty(),
            phonePrefix = response.mobileNumberCode.orEmpty(),
            phoneNumber = response.mobileNumber.orEmpty(),
            homeNumber = response.homeNumber.orEmpty(),
            homeNumberCode = response.homeNumberCode.orEmpty(),
            vatNumber = response.vatNumber.orEmpty(),
            companyName = response.companyName.orEmpty(),
            birthday = getBirthdayDate(response),
            smsAlert = response.smsAlert.isTrue(),
            emailAlert = response.emailAlert.isTrue(),
            isNewLoyaltyMember = response.isNewLoyaltyMember,
            termsAndConditionsApproved = response.termsAndConditionsApproved,
            ibizaLoyaltyProfile = response.ibizaLoyaltyProfile.orEmpty(),
            physicalCardRequested = response.physicalCardRequested.isTrue(),
            loyaltyProgramCountry = response.loyaltyProgramCountry.orEmpty(),
            isDiplaMember = response.isDiplaMember.isTrue(),
            selviVikOptChecked = response.selviVikOptChecked,
        )
    }
}
