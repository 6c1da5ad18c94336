/*
 * Returns the support phone number string resource through the string provider; the call runs
 * synchronously and ignores its parameter.
 */
package app.checkout2

import app.platform.StringProvider
import be.dralera.core.module.R
import javax.inject.Inject

class SupportPhoneNumberUseCase @Inject constructor(
    private val stringRepository: StringProvider
) : UseCase<String?, Void?> {
    override fun execute(params: Void?): String = stringRepository.getString(R.string.help_and_support_support_phone_number)
}
