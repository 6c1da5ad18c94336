package shoppinglistui

/** How a snackbar's action is drawn; NONE keeps the snackbar's default action look. */
enum class SnackbarActionStyle {
    NONE
}
