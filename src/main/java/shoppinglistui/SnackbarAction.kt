package shoppinglistui

/** The action button of a shopping-list snackbar: its label and how it is drawn. */
data class SnackbarAction(
    val label: String,
    val style: SnackbarActionStyle
)
