/*
 * Contract for a terms screen: show a terms PageResponse, close itself, or open privacy.
 */
package app.rennevo

import app.navigation16.ScreenRouter
import be.dralera.core.model.retrofit.response.refdata.PageResponse

interface TermsView : ScreenRouter {
    fun showTermsPage(pageResponse: PageResponse)

    fun closeTerms()

    fun openPrivacy()
}
