/*
 * Runs as an Rx Action: type 0 tracks a ScreenEvent named after the view model's class, and any
 * other type calls hideLoading.
 */
package welcome3

import analytics.screen.ScreenEvent
import common.CommonUtils
import io.reactivex.functions.Action

class DelayedTask(private val viewModel: WelcomeViewModel, val type: Int) : Action {

  override fun run() {
    when (type) {
      0 -> viewModel.analyticsTracker.track(ScreenEvent(CommonUtils.getSimpleClassName(viewModel)))
      else -> viewModel.hideLoading()
    }
  }
}
