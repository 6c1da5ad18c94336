/*
 * Builds a validation object whose error message is looked up through the string provider, with
 * the kind chosen by the index fixed at construction. Indices 0 and 1 go to buildNotBlankRule,
 * which switches on the same index again to pick its message. Every other index yields a
 * postal-code validator. Each call fetches the provider again and returns a new object.
 */
package app.di14

import be.dralera.my.R

import app.misc.MiscUtils
import app.platform.StringProvider
import app.validation3.NotBlankRule
import app.checkout.delivery.ValidatePostalCodeUseCase
import javax.inject.Provider as DelegateProvider
import dagger.internal.Factory

import javax.inject.Provider

@Suppress("IllegalVisibilityModifier", "unused")
class ErrorStateProvider(
    val component: MiscUtils,
    stringRepositoryProvider: DelegateProvider<*>,
    val index: Int,
) : Factory<Any> {

    val stringRepositoryProvider: Provider<*> = stringRepositoryProvider

    override fun get(): Any = when (index) {
        0 -> buildNotBlankRule()
        1 -> buildNotBlankRule()
        else -> {
            val stringRepository = stringRepositoryProvider.get() as StringProvider
            val resource = R.string.time_slot_reservation_postcode_invalid_error
            ValidatePostalCodeUseCase(stringRepository.getString(resource))
        }
    }

    /**
     * Index 0 gives the missing-postcode message; any other index, which from get() can only be 1,
     * gives the empty promo code message.
     */
    fun buildNotBlankRule(): NotBlankRule {
        when (index) {
            0 -> {
                val stringRepository = stringRepositoryProvider.get() as StringProvider
                val resource = R.string.manage_address_postcode_missing_error
                return NotBlankRule(stringRepository.getString(resource))
            }

            else -> {
                val stringRepository = stringRepositoryProvider.get() as StringProvider
                val resource = R.string.order_summary_promo_code_empty_error
                return NotBlankRule(stringRepository.getString(resource))
            }
        }
    }
}
