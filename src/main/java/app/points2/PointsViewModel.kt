/*
 * Exposes the injected TaldeZoProvider, through which PointsFragment requests the points tab's
 * messages.
 */
package app.points2

import app.module.LogSink
import app.navigation12.TaldeZoProvider
import app.ui.base.BaseViewModel
import javax.inject.Inject

class PointsViewModel @Inject constructor(val interactor: TaldeZoProvider, logger: LogSink) : BaseViewModel(logger)
