/*
 * Injectable holder for the offers contract that the navigation-link coroutine uses.
 */
package synomex.interactor2

import app.injection5.OffersViewModelContract
import javax.inject.Inject

class ScreenNavigationLinkProvider @Inject constructor(
    val deepLinkInteractor: OffersViewModelContract
)
