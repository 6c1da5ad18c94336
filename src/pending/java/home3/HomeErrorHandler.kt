package home3

import a9.CommonUtils

class HomeErrorHandler(
    private val viewModel: HomeViewModel,
) : Function1<Throwable, Unit> {
    override fun invoke(`p0`: Throwable) {
      // Falls back to Home, then passes only the view model's class name to log.e.
      viewModel.setCurrentPage("Home")
      viewModel.apply {
        log.e(CommonUtils.getSimpleClassName(this))
      }
    }
}
