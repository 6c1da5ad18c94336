/*
 * On each call, reloads the newsletter status only when refreshOnSuccess is set; the Int argument
 * is ignored.
 */
package app.loyalty11

import selvivik.SelviVikViewModel

class ConditionalRefreshAction(
    private val refreshOnSuccess: Boolean,
    private val presenter: SelviVikViewModel
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        if (refreshOnSuccess) {
            presenter.loadNewsletterStatus()
        }
    }
}
