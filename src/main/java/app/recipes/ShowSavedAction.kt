/*
 * A function object that posts true to the view model's dialog flag, and postValue can be called
 * from any thread.
 */
package app.recipes

class ShowSavedAction (private val owner: NutriScoreProfileViewModel) : () -> Unit {
    @Override
    public override fun invoke() {
        this.owner._showDialog.postValue(true);
    }
}
