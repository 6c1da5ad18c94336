/*
 * Adapts the navigator to a one-argument function, so a loaded page response can be handed
 * straight to openPage.
 */
package app.registration2

import app.registration.flow.RegistrationNavigator

/* Opens the loaded legal page. */

class LegalPageLinkReference(
    private val navigator: RegistrationNavigator
) : Function1<be.dralera.core.model.retrofit.response.refdata.PageResponse, Unit> {

    override fun invoke(pageResponse: be.dralera.core.model.retrofit.response.refdata.PageResponse) {
        navigator.openPage(pageResponse)
    }
}
