/*
 * Reads the support phone number from a string resource, synchronously, ignoring its parameter.
 */
package app.helpandsupport

import app.checkout2.UseCase
import app.platform.StringProvider
import be.dralera.my.R
import javax.inject.Inject

class GetSupportPhoneNumberUseCase @Inject constructor(
    val stringRepository: StringProvider
) : UseCase<String, Void?> {
    override fun execute(param: Void?): String = stringRepository.getString(R.string.help_and_support_support_phone_number)
}
