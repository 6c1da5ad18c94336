/*
 * Hides the view model's loading state; both arguments are ignored.
 */
package welsavan

class InviteFailureHandler constructor(private val presenter: WelsaVanMemberViewModel) : Function2<String, Throwable, Unit> {
    override fun invoke(p1: String, p2: Throwable) {
        presenter.hideLoading()
    }
}
