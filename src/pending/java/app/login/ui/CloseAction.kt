package app.login.ui

import app.productlist.trackItemClick

class CloseAction(private val presenter: LoginViewModel) : Function0<Unit> {
    override fun invoke() {
        // The list is cleared only when no deep link is pending.
        if (presenter.deepLinkPending) {
            trackItemClick(presenter.navigator, presenter.currentScreen)
        } else {
            presenter.navigator.clearList()
        }

    }
}
