package app.errors

/**
 * Navigation that error dialogs offer as their action.
 */
interface ErrorHandlingNavigator {
    /** Opens the profile menu, where the user can act on the reason of the error. */
    fun openProfileMenuScreen()
}
