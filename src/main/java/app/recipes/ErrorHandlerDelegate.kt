/*
 * Adapts the view model's handleError into a plain function that takes a Throwable.
 */
package app.recipes

class ErrorHandlerDelegate (private val owner: NutriScoreProfileViewModel) : (Throwable) -> Unit {
    @Override
    public override fun invoke(error: Throwable) {
        this.owner.handleError(error);
    }
}
