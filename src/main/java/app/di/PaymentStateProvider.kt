/*
 * Exposes checkout state as a LoyaltyBenefitsProvider and payment method state as a
 * NestedNavigationRouter.
 */
package app.di

import benefits2.LoyaltyBenefitsProvider
import navigation3.NestedNavigationRouter

interface PaymentStateProvider {
    fun getCheckoutState(): LoyaltyBenefitsProvider
    fun getPaymentMethodState(): NestedNavigationRouter
}
