/*
 * Bundles three terms-related use cases so that they can be injected as one constructor
 * dependency.
 */
package app.terms

import legal.LoadLegalPageContentUseCase
import javax.inject.Inject
import onboarding.MarkTransitionFlowScreenShownUseCase

class TermsUseCases @Inject constructor(
    val updateTermsUseCase: ConfirmTermsUseCase,
    val loadLegalPageContentUseCase: LoadLegalPageContentUseCase,
    val markTransitionFlowScreenIsShownUseCase: MarkTransitionFlowScreenShownUseCase
)
