/*
 * Tracks TrackingEvent(0) only when given true, then returns an already completed Completable in
 * both cases.
 */
package app.di.providers3

import app.analytics.screens.TrackingEvent
import io.reactivex.rxjava3.core.Completable

internal class ShowForceUpdate(private val maintenanceViewModel: LaunchViewModel) : (Boolean) -> Any {
    override fun invoke(it: Boolean): Any {
        if (it) maintenanceViewModel.analyticsTracker.track(TrackingEvent(0), null)
        return Completable.complete()
    }
}
