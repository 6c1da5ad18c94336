/*
 * Carries the points screen's injected dependencies; PointsBindingFragment reads interactor and
 * analyticsTracker directly. JvmSuppressWildcards keeps the AsyncAction type free of wildcards so
 * that it matches the bound injection type.
 */
package app.points2

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.module.LogSink
import app.navigation12.NavigationStartupHelper
import app.platform.StringProvider
import app.ui.base.BaseViewModel
import javax.inject.Inject
import points.PointsNavigation

class PointsDetailViewModel @Inject constructor(
    logger: LogSink,
    val navigator: PointsNavigation,
    val stringRepository: StringProvider,
    val interactor: NavigationStartupHelper,
    val analyticsTracker: @JvmSuppressWildcards AsyncAction<TrackingKeyProvider>
) : BaseViewModel(logger)
