package app.navigation16

/**
 * How the lists screen is opened: requestCode is the code the screen is shown with, 0 when the
 * caller expects no result back.
 */
data class ListsArguments(val requestCode: Int)
