package snackbar

/**
 * Shows title and message in the notification popup that [messages] drives; the popup hides
 * itself after the view model's timeout.
 */
fun postAlert(messages: SnackbarMessageViewModel, title: String, message: String) {
    messages.showMessage(title, message)
}
