package login

/**
 * Opens the login screen; requestCode identifies the caller waiting for the result.
 */
interface LoginNavigation {
    fun openLogin(requestCode: Int)
}
