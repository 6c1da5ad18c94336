package app.homepage

import io.reactivex.functions.Action

class ServiceActionRunnable(val owner: HomepageRepositoryImpl, val mode: Int) : Action {
  override fun run() {
    // Mode 0 resets points; any other value clears personal offers.
    when(mode) {
      0 -> owner.homepageDao.resetPoints()
      else -> owner.homepageDao.clearSelviVik()
    }
  }
}
