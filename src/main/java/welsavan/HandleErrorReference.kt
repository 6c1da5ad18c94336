/*
 * Function object that forwards any Throwable to the view model's handleError.
 */
package welsavan

class HandleErrorReference constructor(private val presenter: WelsaVanMemberViewModel) : Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
        presenter.handleError(p1)
    }
}
