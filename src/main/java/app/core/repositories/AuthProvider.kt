/*
 * Exposes a PaymentRouter through getAuthRepository, and callers must handle a null result.
 */
package app.core.repositories

import app.payment.navigation.PaymentRouter

interface AuthProvider {
    fun getAuthRepository(): PaymentRouter?
}
