package app.navigation.screens

import app.source.decorators.NavigationCommand

/**
 * A touch outside cancels the dialog unless canceledOnTouchOutside is false; click handlers default
 * to no-ops.
 */
class ConfirmDialogScreen(
    val titleResId: Int?,
    val messageResId: Int?,
    val positiveTextResId: Int?,
    val negativeTextResId: Int? = null,
    val neutralTextResId: Int? = null,
    val positiveClick: () -> Unit = {},
    val negativeClick: () -> Unit = {},
    val neutralClick: () -> Unit = {},
    val cancelable: Boolean = true,
    val canceledOnTouchOutside: Boolean = true,
    val dismissPositive: Boolean = false
) : NavigationCommand
