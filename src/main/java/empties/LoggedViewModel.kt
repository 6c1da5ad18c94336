/*
 * An abstract base that only passes the log sink to BaseViewModel.
 */
package empties

import app.module.LogSink
import app.ui.base.BaseViewModel

abstract class LoggedViewModel(log: LogSink) : BaseViewModel(log)
