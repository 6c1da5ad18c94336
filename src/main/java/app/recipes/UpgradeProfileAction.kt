package app.recipes

/**
 * The upgrade-profile button of the wrong-profile row.
 */
class UpgradeProfileAction(private val owner: NutriScoreProfileViewModel) : () -> Unit {
    override fun invoke() {
        owner.onUpgradeProfileClicked()
    }
}
