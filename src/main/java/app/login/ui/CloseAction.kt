package app.login.ui

class CloseAction(private val presenter: LoginViewModel) : Function0<Unit> {
    override fun invoke() {
        // Without a pending deep link the login screen just closes; with one, it opens the remembered
        // screen.
        if (presenter.deepLinkPending) {
            presenter.navigator.trackItemClick(presenter.currentScreen, null)
        } else {
            presenter.navigator.close()
        }

    }
}
