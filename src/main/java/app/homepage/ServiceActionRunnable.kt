package app.homepage

import io.reactivex.functions.Action

class ServiceActionRunnable(val owner: HomepageRepositoryImpl, val mode: Int) : Action {
  override fun run() {
    // Mode 0 resets points by removing every stored hero tile (points, nutri-score, savings);
    // any other value clears the personal offers (selviVik) dashboard tile.
    when(mode) {
      0 -> owner.homepageDao.flushTotals()
      else -> owner.homepageDao.removeItem("selviVik")
    }
  }
}
