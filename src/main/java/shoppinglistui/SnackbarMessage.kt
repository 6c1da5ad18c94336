package shoppinglistui

/** A shopping-list snackbar: its text, how long it stays in milliseconds and its action. */
data class SnackbarMessage(
    val message: String,
    val duration: Int,
    val action: SnackbarAction
)
