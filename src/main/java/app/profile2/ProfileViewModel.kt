/*
 * View model that exposes the injected TaldeZoCoordinator to its fragment and passes the LogSink
 * to BaseViewModel.
 */
package app.profile2

import app.module.LogSink
import app.ui.base.BaseViewModel
import profilemenu.TaldeZoCoordinator
import javax.inject.Inject

class ProfileViewModel @Inject constructor(val interactor: TaldeZoCoordinator, logger: LogSink)
    : BaseViewModel(logger)
