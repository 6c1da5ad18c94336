/*
 * Pairs the screen data with whether the user is logged in.
 */
package nutriscore

data class NutriScoreUserScreenData(
    val isLoggedIn: Boolean,
    val screenData: NutriScoreScreenData,
)
