package app.logout

/**
 * Completion callback of a logout started from a screen. It has nothing left to do: the logout
 * use case itself opens the login screen.
 */
object OnLogoutComplete : () -> Unit {
    override fun invoke() = Unit
}
