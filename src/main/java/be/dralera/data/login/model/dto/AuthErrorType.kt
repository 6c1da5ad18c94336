package be.dralera.data.login.model.dto

/**
 * Marks a string that holds the OAuth error code of an auth error body; it is not checked at
 * runtime.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY)
annotation class AuthErrorType
