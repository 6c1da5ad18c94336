package app.recipes

/**
 * The Discover it button of a NutriScore row.
 */
class DiscoverItClickedAction(private val owner: NutriScoreProfileViewModel) : () -> Unit {
    override fun invoke() {
        owner.onDiscoverItClicked()
    }
}
