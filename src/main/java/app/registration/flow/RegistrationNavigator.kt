/*
 * Registration flow navigation: open account creation with an optional next link and analytics
 * data, show a PageResponse page, or reset navigation.
 */
package app.registration.flow

import app.navigation16.LinkNavigation
import app.navigation16.ScreenRouter
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.core.model.retrofit.response.refdata.PageResponse

interface RegistrationNavigator : ScreenRouter {
    fun openRegistration(nextLink: LinkNavigation?, addToListData: ObneTiaData?)
    fun openPage(data: PageResponse)
    fun resetNavigation()
}
