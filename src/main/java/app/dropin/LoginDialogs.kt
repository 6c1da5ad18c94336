package app.dropin

import navigation.screens.MainNavigator

// The sign-in dialogs and the checkout start of the drop-in login, on top of the checkout
// navigator's confirm dialog and step navigation.

/** The sign-in dialog with the e-mail filled in; signing up only closes it. */
fun MainNavigator.showLoginDialog(
    message: String,
    onLogin: (String, String) -> Unit,
    onSignUp: () -> Unit
) = showConfirmDialog(email = message, positiveClick = onLogin, negativeClick = onSignUp)

/** The sign-in dialog under a server message, with the e-mail and password filled in. */
fun MainNavigator.showConfirmDialog(
    title: String?,
    initialEmail: String,
    initialPassword: String,
    onLogin: (String, String) -> Unit,
    onSignUp: () -> Unit
) = showConfirmDialog(
    message = title.orEmpty(),
    email = initialEmail,
    password = initialPassword,
    positiveClick = onLogin,
    negativeClick = onSignUp
)

/** Opens the checkout at the step the signed-in cart must go to. */
fun MainNavigator.startCheckoutJourney(journeyType: Int, showPax: Boolean) = openCheckoutStep(journeyType, showPax)
