/*
 * Concrete injectable view model for the loyalty-card request screen that adds no behaviour beyond
 * an empty handleUnexpectedError. It takes nine dependencies, so request flow, loading, tracing
 * and error display are all inherited. The function objects in this package call back into that
 * inherited API, such as showLoading, hideLoading, handleError and performanceMonitor.
 */
package app.loyalty.request

import app.navigation16.ErrorDialogPresenter
import be.dralera.core.errors.UnifiedErrorHandler
import javax.inject.Inject
import app.module.LogSink
import app.loyalty.navigation.LoyaltyNavigator
import app.performance.trace.PerformanceTracer
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider

/**
 * Passes every injected dependency unchanged to BaseRequestLoyaltyCardViewModel.
 */
class RequestLoyaltyCardViewModel @Inject constructor(
    interactor: LoyaltyCardDependencies,
    holder: RequestLoyaltyCardFormHolder,
    validator: RequestLoyaltyCardValidator,
    analyticsTracker: AsyncAction<TrackingKeyProvider>,
    log: LogSink,
    loyaltyNavigator: LoyaltyNavigator,
    alertMessageNavigator: ErrorDialogPresenter,
    unifiedErrorHandler: UnifiedErrorHandler,
    performanceMonitor: PerformanceTracer
) : BaseRequestLoyaltyCardViewModel(
    interactor,
    holder,
    validator,
    analyticsTracker,
    log,
    loyaltyNavigator,
    alertMessageNavigator,
    unifiedErrorHandler,
    performanceMonitor
) {
    /**
     * Throwables routed here are dropped, and this class adds no logging or dialog for them.
     */
    override fun handleUnexpectedError(throwable: Throwable) {
        // No additional handling
    }
}
