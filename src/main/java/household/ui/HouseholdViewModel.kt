/*
 * An injected view model that adds nothing to BaseViewModel beyond passing it the log sink.
 */
package household.ui

import app.ui.base.BaseViewModel
import app.module.LogSink
import javax.inject.Inject

class HouseholdViewModel @Inject constructor(log: LogSink) : BaseViewModel(log)
