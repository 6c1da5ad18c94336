/*
 * Dialog command whose title and message have no defaults; cancelable follows defaulted
 * parameters, so callers skipping them pass it by name.
 */
package app.navigation.screens

import app.source.decorators.NavigationCommand

class ConfirmAlertDialog(
    val titleResId: Int?,
    val message: String?,
    val positiveTextResId: Int? = null,
    val negativeTextResId: Int? = null,
    val positiveClick: () -> Unit = {},
    val neutralClick: () -> Unit = {},
    val cancelable: Boolean
) : NavigationCommand
