package app.recipes

/**
 * The upgrade-profile button of the NutriScore V2 wrong-profile row.
 */
class UpgradeProfileV2Action(private val owner: NutriScoreProfileViewModel) : () -> Unit {
    override fun invoke() {
        owner.onUpgradeProfileV2Clicked()
    }
}
