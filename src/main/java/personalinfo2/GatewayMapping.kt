package personalinfo2

import account.JsonConverter
import app.feature.personalinfo.PersonalInfoFormFields
import app.inject2.Gateway

/**
 * The personal info form as a profile update: title, names, phone (prefix code and number) and
 * the birthday as the form's dd/MM/yyyy text. Fields the form does not hold stay null, which means
 * "not changed".
 */
fun Gateway.map(holder: PersonalInfoFormFields): JsonConverter = JsonConverter(
    email = null,
    firstName = holder.firstName.valueLiveData.value,
    lastName = holder.lastName.valueLiveData.value,
    titleCode = holder.title.valueLiveData.value?.code,
    phoneNumber = holder.phoneNumber.valueLiveData.value,
    phonePrefix = holder.prefix.valueLiveData.value?.phoneCode,
    vatNumber = null,
    companyName = null,
    homeNumber = null,
    homeNumberCode = null,
    birthday = holder.birthday.valueLiveData.value?.formattedDate,
    smsAlert = null
)
