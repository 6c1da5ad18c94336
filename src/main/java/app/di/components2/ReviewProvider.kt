/*
 * Exposes a LoyaltyBenefitsProvider through a single read-only property for implementers.
 */
package app.di.components2

import benefits2.LoyaltyBenefitsProvider

interface ReviewProvider {
    val benefitsProvider: LoyaltyBenefitsProvider
}
