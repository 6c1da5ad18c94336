/*
 * Returns the help and support phone number string resource through the injected StringProvider;
 * params can only be null, being typed Nothing?.
 */
package app.di2

import be.dralera.data.savings.R
import app.platform.StringProvider
import app.checkout2.UseCase
import javax.inject.Inject

class GetSupportPhoneNumberUseCase @Inject constructor(private val stringRepository: StringProvider) :
    UseCase<String, Nothing?> {

  override fun execute(params: Nothing?): String =
      stringRepository.getString2(R.string.help_and_support_support_phone_number)
}
