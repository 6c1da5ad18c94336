/*
 * Flattens a FullUserInfo into the positional arguments of a JsonConverter. An empty first name,
 * last name or title code becomes null. The phone prefix is blanked when either the prefix or the
 * phone number is missing. The birthday is reduced to its formatted date string. Several source
 * fields are read into variables named for other fields, so the final constructor call sets the
 * real order.
 */
package home2

import account.JsonConverter
import account.FullUserInfo
import android.text.TextUtils
import utils.StringUtils

class AddressFormMapper(private val viewModel: HomeViewModel) : (FullUserInfo) -> JsonConverter {
    override fun invoke(it: FullUserInfo): JsonConverter {
        val initialValue = viewModel.accountFormDataWithUpdateUserUpdater
        val oldPhonePrefix: String?
        val newEmail: String?
        val newFirstName: String?
        val newLastName: String?
        val newTitleCode: String?
        var newPhonePrefix: String?
        val newPhoneNum: String?
        val newHomePhoneNum: String?
        val newHomePhonePrefix: String?
        val newVatNumber: String?
        val newCompanyName: String?
        val newBirthday: String?
        val smsPreferences: Boolean
        oldPhonePrefix = it.phonePrefix
        newEmail = it.email
        // isNullOrEmpty folds both null and "" into null, so the converter never receives an empty
        // first name.
        if (it.firstName.isNullOrEmpty()) {
            newFirstName = null
        } else {
            newFirstName = it.firstName
        }
        newLastName = if (it.lastName.isNullOrEmpty()) {
            null
        } else {
            it.lastName
        }
        newTitleCode = if (it.titleCode.isNullOrEmpty()) {
            null
        } else {
            it.titleCode
        }
        newPhonePrefix = it.phonePrefix
        newPhoneNum = it.phoneNumber
        // The prefix becomes an empty string when there was no prefix, or when no phone number
        // is present.
        if (oldPhonePrefix == null || StringUtils.isNullOrEmpty(newPhoneNum)) {
            newPhonePrefix = ""
        }
        newHomePhoneNum = if (!StringUtils.isNullOrEmpty(newPhoneNum) && newPhoneNum.length <= 0) {
            null
        } else {
            newPhoneNum
        }
        newHomePhonePrefix = newHomePhoneNum ?: (if (newPhoneNum == null || newPhoneNum.length <= 0) {
            null
        } else {
            newPhoneNum
        })
        // From here the sources shift: homeNumber, homeNumberCode, vatNumber and companyName go
        // into variables named for other fields, and the constructor call below passes them on by
        // position.
        newVatNumber = it.homeNumber
        newCompanyName = it.homeNumberCode
        newBirthday = it.vatNumber
        val newTaxNumber = it.companyName
        val now = it.birthday
        var newNewsLetter: String?
        newNewsLetter = if (now == null) {
            null
        } else {
            now.formattedDate
        }
        if (!TextUtils.isEmpty(if (now == null) null else now.formattedDate)) {
            newNewsLetter = null
        }
        if (newNewsLetter == null) {
            val formattedDate = if (now == null) null else now.formattedDate
            newNewsLetter = if (!TextUtils.isEmpty(formattedDate)) {
                formattedDate
            } else {
                null
            }
        }
        smsPreferences = it.smsAlert
        // The arguments are, in order: email, first name, last name, title code, the phone-number
        // value, phone prefix, vatNumber, companyName, homeNumber, homeNumberCode, formatted
        // birthday and smsAlert.
        return JsonConverter(
            newEmail, newFirstName, newLastName, newTitleCode, newHomePhonePrefix, newPhonePrefix,
            newBirthday, newTaxNumber, newVatNumber, newCompanyName, newNewsLetter, smsPreferences
        )
    }
}
