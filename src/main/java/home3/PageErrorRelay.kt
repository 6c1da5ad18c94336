/*
 * Casts the held presenter to HomePresenter and passes each error to handleError.
 */
package home3

class PageErrorRelay(
    private val presenter: Any
) : Function1<Throwable, Unit> {
    override fun invoke(t: Throwable) {
        (presenter as HomePresenter).handleError(t)
    }
}
