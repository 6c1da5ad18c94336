/*
 * A function object that posts false to the view model's dialog flag, and postValue can be called
 * from any thread.
 */
package app.recipes

class HideSavedAction (private val owner: NutriScoreProfileViewModel) : () -> Unit {
    @Override
    public override fun invoke() {
        this.owner._showDialog.postValue(false);
    }
}
