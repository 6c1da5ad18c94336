package home3

import a9.CommonUtils

class HomeErrorHandler(
    private val viewModel: HomeViewModel,
) : Function1<Throwable, Unit> {
    override fun invoke(`p0`: Throwable) {
      // Falls back to Home, then passes the view model's class name and the error's stack trace to log.e.
      viewModel.setCurrentPage("Home")
      viewModel.apply {
        log.e("${CommonUtils.getSimpleClassName(this)}: ${`p0`.stackTraceToString()}")
      }
    }
}
