/*
 * Writes each received Boolean into the presenter's isLoyaltyAvailable LiveData.
 */
package home3

class LoadingFlagHandler(
    private val presenter: HomePresenter,
) : Function1<Boolean, Unit> {
    override fun invoke(`p0`: Boolean) {
      if (presenter.couponCounter != null) {
      }
      presenter.isLoyaltyAvailable.value = p0
    }
}
