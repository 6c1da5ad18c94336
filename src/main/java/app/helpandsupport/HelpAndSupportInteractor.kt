/*
 * Groups the menu, phone-number and legal-page use cases into one injected object for the view
 * model and fragment.
 */
package app.helpandsupport

import legal.LoadLegalPageContentUseCase
import javax.inject.Inject

class HelpAndSupportInteractor @Inject constructor(
    val getHelpAndSupportMenuUseCase: GetHelpAndSupportMenuUseCase,
    val getSupportPhoneNumberUseCase: GetSupportPhoneNumberUseCase,
    val loadLegalPageContentUseCase: LoadLegalPageContentUseCase
)
