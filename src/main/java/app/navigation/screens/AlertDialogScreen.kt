package app.navigation.screens

import app.source.decorators.NavigationCommand
import app.ui.base.ConfirmDialogFragment.CustomConfiguration

/**
 * title and message are CharSequence, so styled text passes through. A touch
 * outside cancels the dialog unless canceledOnTouchOutside is false; customConfiguration defaults to
 * CustomConfiguration(true).
 */
class AlertDialogScreen(
    val title: CharSequence?,
    val message: CharSequence?,
    val positiveTextResId: Int?,
    val negativeTextResId: Int? = null,
    val neutralTextResId: Int? = null,
    val positiveClick: () -> Unit = {},
    val negativeClick: () -> Unit = {},
    val neutralClick: () -> Unit = {},
    val cancelable: Boolean = true,
    val canceledOnTouchOutside: Boolean = true,
    val dismissPositive: Boolean = false,
    val customConfiguration: CustomConfiguration = CustomConfiguration(true)
) : NavigationCommand
