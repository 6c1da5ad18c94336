/*
 * Navigation screen that passes the validation fields, card id and strategy to
 * LoyaltyCardValidationFragment; openCardValidation pushes it on the resolved router.
 */
package app.loyalty.navigation

import androidx.fragment.app.Fragment
import app.loyalty7.LoyaltyCardValidationFragment
import app.navigation2.FragmentScreen
import navigation.strategy.NavigationStrategy

class ValidationScreen(
    private val validationFields: List<String>,
    private val cardId: String,
    private val navigation: NavigationStrategy,
) : FragmentScreen() {
    override fun createFragment(): Fragment {
        return LoyaltyCardValidationFragment.newInstance(validationFields, cardId, navigation)
    }

}
