/*
 * Formats the user's phone number with the phone_number_format string resource, putting the code
 * first and the number second.
 */
package home2

import app.binding.combine.OptionalValue
import be.dralera.feature.user.model.response.FullUserData
import be.dralera.my.R

class PhoneNumberFormatter(private val d: ProfileCompletionUseCase) : Function1<OptionalValue<FullUserData?>, String> {

    override fun invoke(optional: OptionalValue<FullUserData?>): String =
        if (optional.value?.mobileNumberCode?.isNotBlank() == true && optional.value?.mobileNumber?.isNotBlank() == true) {
            d.stringRepository.getString(R.string.phone_number_format)
                .let { String.format(it, optional.value?.mobileNumberCode, optional.value?.mobileNumber) }
        } else ""
}
