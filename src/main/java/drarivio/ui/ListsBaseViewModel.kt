package drarivio.ui

import app.module.LogSink
import app.ui.base.BaseViewModel
import javax.inject.Inject

class ListsBaseViewModel @Inject constructor(log: LogSink) : BaseViewModel(log) {
  /**
   * Starts false; nothing in this class changes it.
   */
  var loading = false

  /** Whether the More menu is shown; the More screen sets it before opening the offers overview. */
  var moreMenuVisibility = false
}
