/*
 * Hides the loading indicator when the cart call finishes, whatever its result or error.
 */
package home3

class CartResultHandler(private val presenter: HomeViewModel) : Function2<Triple<*, *, *>?, Throwable?, Unit> {

    override fun invoke(result: Triple<*, *, *>?, error: Throwable?) {
        presenter.hideLoading()
    }
}
