package snackbar

/**
 * Defines state of notification popup message
 *
 * @param title The first part of the message
 * @param description The rest of the text
 */
data class SnackbarMessageState(
    val title: String,
    val description: String,
)
