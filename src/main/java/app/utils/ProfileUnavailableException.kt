package app.utils

/**
 * Raised when no profile-availability checker is present, so the availability cannot be asked.
 */
class ProfileUnavailableException : Exception()
