/*
 * Function object that yields true only when both the login flag and the recipes flag are true.
 */
package app.recipes.toggle

object LoggedInAndRecipesAvailable : (Boolean, Boolean) -> Boolean {
    override fun invoke(isLoggedUserIn: Boolean, isRecipesAvailable: Boolean): Boolean {
        return isLoggedUserIn && isRecipesAvailable
    }
}
