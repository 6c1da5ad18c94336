package app.recipes

/**
 * The enjoy-alternative button of a row; the arguments are the profile type and the button type.
 */
class EnjoyNutriAlternativeAction(private val owner: NutriScoreProfileViewModel) : (String, String) -> Unit {
    override fun invoke(profileType: String, buttonType: String) {
        owner.onEnjoyNutriAlternativeButtonClicked(profileType, buttonType)
    }
}
