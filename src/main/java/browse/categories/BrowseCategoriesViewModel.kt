/*
 * Reuses BaseCategoriesViewModel's category logic and passes every dependency through. It exposes
 * only browseCategoriesNavigation, which the fragment uses to bind shared views on a barcode
 * click.
 */
package browse.categories

import app.callables.SessionUseCases
import app.home.navigation2.HomeNavigator
import app.module.LogSink
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import navigation.nested.NavigationBinder
import shop.category.BaseCategoriesViewModel
import shop.category.CategoriesInteractor
import javax.inject.Inject

class BrowseCategoriesViewModel @Inject constructor(
    categoriesInteractor: CategoriesInteractor,
    sessionInteractor: SessionUseCases,
    val browseCategoriesNavigation: NavigationBinder,
    log: LogSink,
    shopNavigation: HomeNavigator,
    analyticsTracker: AsyncAction<TrackingKeyProvider>
) : BaseCategoriesViewModel(
    categoriesInteractor,
    sessionInteractor,
    log, shopNavigation, analyticsTracker
)
