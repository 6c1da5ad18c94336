/*
 * Builds an UpdateUserRequest from a request-side user and the current user. Subclasses supply the
 * DateFormatting used to split the birthday. Email, names and title follow one rule: a null
 * request value keeps the current value, an empty string becomes null, and any other value is
 * sent. Phone prefix and number depend on isValidPhoneNumber.
 */
package userdata

import account.FullUserInfo
import account.JsonConverter
import be.dralera.feature.user.model.request.UpdateUserRequest
import mapping.Mapper
import app.scope.DateFormatting
import strings.isValidPhoneNumber

/**
 * Transforms user request [JsonConverter] and [FullUserInfo] objects to
 * [UpdateUserRequest].
 */
abstract class UserUpdateRequestMapper(
    private val timeFormatter: DateFormatting,
) : Mapper<Pair<JsonConverter, FullUserInfo>, UpdateUserRequest> {

    override fun map(param: Pair<JsonConverter, FullUserInfo>): UpdateUserRequest {
        val requestUser = param.first
        val currentUser = param.second
        val email = (currentUser.email.takeIf { requestUser.email == null }
            ?: requestUser.email?.takeIf(String::isNotEmpty))
        val lastName = (currentUser.lastName.takeIf { requestUser.lastName == null }
            ?: requestUser.lastName?.takeIf(String::isNotEmpty))
        val firstName = (currentUser.firstName.takeIf { requestUser.firstName == null }
            ?: requestUser.firstName?.takeIf(String::isNotEmpty))
        val titleCode = (currentUser.titleCode.takeIf { requestUser.titleCode == null }
            ?: requestUser.titleCode?.takeIf(String::isNotEmpty))
        // When the request number fails isValidPhoneNumber, the prefix is "". Otherwise a null
        // request prefix falls back to the current prefix.
        val phoneCode = (currentUser.phonePrefix.takeIf {
            requestUser.phonePrefix == null &&
                isValidPhoneNumber(requestUser.phoneNumber)
        }
            ?: requestUser.phonePrefix.takeIf { isValidPhoneNumber(requestUser.phoneNumber) }
            ?: "")
        // Never falls back to the current number. A non-empty request number is always sent, and
        // null stays null. "" is sent only if isValidPhoneNumber("") holds or the current number
        // is non-empty; otherwise it becomes null.
        val phoneNumber = (requestUser.phoneNumber.takeIf {
            isValidPhoneNumber(it) || currentUser.phoneNumber.isNotEmpty()
        }
            ?: requestUser.phoneNumber.takeIf { it != null && it.isNotEmpty() })
        val vatNumber = requestUser.vatNumber
        val companyName = requestUser.companyName
        // The home number is dropped unless a home number code is present, while the code itself
        // is always sent.
        val homeNumber = requestUser.homeNumber.takeIf { it != null && requestUser.homeNumberCode != null }
        val homeNumberCode = requestUser.homeNumberCode
        val dateOfBirth = requestUser.birthday
        // The three calls differ only in toPattern ("dd", "MM", "yyyy") against a birthday read as
        // dd/MM/yyyy; a null birthday leaves all three parts null.
        val dateOfBirthDay =
            dateOfBirth?.let { timeFormatter.convertDate(0, 0, it, currentFormat = "dd/MM/yyyy", toPattern = "dd") }
        val dateOfBirthMonth =
            dateOfBirth?.let { timeFormatter.convertDate(0, 0, it, currentFormat = "dd/MM/yyyy", toPattern = "MM") }
        val dateOfBirthYear =
            dateOfBirth?.let { timeFormatter.convertDate(0, 0, it, currentFormat = "dd/MM/yyyy", toPattern = "yyyy") }

        // vatNumber, companyName and both alert flags skip the null/empty rule; newCustomer is
        // filled from ibizaLoyaltyProfile.
        return UpdateUserRequest(
            uid = email,
            firstName = firstName,
            lastName = lastName,
            titleCode = titleCode,
            mobileNumber = phoneNumber,
            mobileNumberCode = phoneCode,
            vatNumber = vatNumber,
            companyName = companyName,
            homeNumberCode = homeNumberCode,
            homeNumber = homeNumber,
            dateOfBirthDay = dateOfBirthDay,
            dateOfBirthMonth = dateOfBirthMonth,
            dateOfBirthYear = dateOfBirthYear,
            smsAlert = requestUser.smsAlert,
            emailAlert = requestUser.emailAlert,
            newCustomer = requestUser.ibizaLoyaltyProfile,
        )
    }
}
