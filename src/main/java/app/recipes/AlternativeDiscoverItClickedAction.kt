package app.recipes

/**
 * The Discover it button of a healthier-alternative row; the argument is the product code.
 */
class AlternativeDiscoverItClickedAction(private val owner: NutriScoreProfileViewModel) : (String) -> Unit {
    override fun invoke(productCode: String) {
        owner.onAlternativesDiscoverItClicked(productCode)
    }
}
