/*
 * Classifies payment errors as either API failures or connectivity failures.
 */
package app.payment.errors

enum class ErrorType {
    API,
    CONNECTIVITY
}
