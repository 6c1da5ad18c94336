/*
 * An injected view model that exposes its logout interactor within the module and hands the log
 * sink to the base class.
 */
package app.logout

import app.module.LogSink
import app.ui.base.BaseViewModel
import javax.inject.Inject

class LogoutViewModel @Inject constructor(
    internal val interactor: LogoutInteractor,
    log: LogSink
) : BaseViewModel(log)
