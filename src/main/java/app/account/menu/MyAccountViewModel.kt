/*
 * Injectable account-menu view model that passes all six dependencies unchanged to
 * AccountMenuViewModel and adds nothing of its own. MyAccountFragment obtains it through
 * ViewModelProvider with its factory.
 */
package app.account.menu

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.navigation4.SectionNavigation
import authorization.UniqueIdProvider
import be.dralera.core.errors.UnifiedErrorHandler
import app.module.LogSink
import javax.inject.Inject

class MyAccountViewModel @Inject constructor(
    interactor: AccountInteractor,
    myAccountNavigation: SectionNavigation,
    analyticsTracker: AsyncAction<TrackingKeyProvider>,
    uniqueIdProvider: UniqueIdProvider,
    log: LogSink,
    unifiedErrorHandler: UnifiedErrorHandler
) : AccountMenuViewModel(
    interactor,
    myAccountNavigation,
    analyticsTracker,
    uniqueIdProvider,
    log,
    unifiedErrorHandler
)
