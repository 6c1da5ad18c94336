package welcome3

import common.CommonUtils
import io.reactivex.functions.Action

class DelayedTask(private val viewModel: WelcomeViewModel, val type: Int) : Action {

  override fun run() {
    // Type 0 tracks the screen by class name; any other type hides loading.
    when (type) {
      0 -> viewModel.screenTracking.track(CommonUtils.getSimpleClassName(viewModel))
      else -> viewModel.hideLoading()
    }
  }
}
