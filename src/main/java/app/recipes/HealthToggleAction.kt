/*
 * A function object that takes a flag: true saves Health as the navigation screen and then opens
 * the health root, and false clears the modal.
 */
package app.recipes

class HealthToggleAction (private val owner: NutriScoreProfileViewModel) : (Boolean) -> Unit {
    @Override
    public override fun invoke(enabled: Boolean) {
        if (enabled) {
            this.owner.subscribeToHealth();
        } else {
            this.owner.healthNavigation.clearModal();
        }
    }
}
