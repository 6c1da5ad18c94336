package be.dralera.core.data.network.authentication

import be.dralera.core.errors.LoggingException

/**
 * Reported when the backend refuses the refresh token with a client error, so the session ends.
 */
class RefreshTokenLoggedOutError : LoggingException("The refresh token was refused; the user is logged out")
