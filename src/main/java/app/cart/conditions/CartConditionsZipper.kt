package app.cart.conditions

import io.reactivex.functions.Function4

/**
 * Joins the four checkout switches, in the order the checkout zips them: the NUTRIPLUS benefit,
 * the login state, the cart feature toggle and the IxvoRio v2 switch.
 */
class CartConditionsZipper : Function4<Boolean, Boolean, Boolean, Boolean, CartConditions> {

    override fun apply(
        isNutriPlusAvailable: Boolean,
        isLoggedIn: Boolean,
        isCartToggleOn: Boolean,
        isIxvoRioV2Enabled: Boolean
    ): CartConditions = CartConditions(isNutriPlusAvailable, isLoggedIn, isCartToggleOn, isIxvoRioV2Enabled)
}
