/*
 * Shows the loaded URL on the navigator under the page index fixed at construction.
 */
package app.legal.page

class PageNavigationCallback(
    private val presenter: LegalPagePresenter,
    private val pageIndex: Int
) : (String) -> Unit {

    override fun invoke(p1: String) {
        presenter.navigator.showMessage(pageIndex, p1)
    }
}
