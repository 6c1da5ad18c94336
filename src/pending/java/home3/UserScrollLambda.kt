/*
 * Rebuilds the current scroll update with the same rows, null and true, and keeps null if there is
 * none. Then it sets hasScrolled to true.
 */
package home3

import app.home.rows.HomeRowAdapter

class UserScrollLambda(val presenter: HomePresenter) : () -> Unit {
    override fun invoke() {
        val data = presenter.scrollUpdate
        val value = data.value
        data.value = if (value != null) HomeRowAdapter.ScrollUpdate(value.rows, null, true) else null
        presenter.hasScrolled.value = true
    }
}
