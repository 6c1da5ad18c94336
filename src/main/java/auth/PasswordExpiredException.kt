package auth

/**
 * Thrown when the password rules have expired.
 */
class PasswordExpiredException : IllegalStateException("Password rules expired")
