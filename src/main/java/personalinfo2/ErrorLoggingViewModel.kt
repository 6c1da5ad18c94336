/*
 * Adds nothing to BaseViewModel and only passes the injected LogSink on to it.
 */
package personalinfo2

import app.module.LogSink
import app.ui.base.BaseViewModel
import javax.inject.Inject

class ErrorLoggingViewModel @Inject constructor(log: LogSink) : BaseViewModel(log)
