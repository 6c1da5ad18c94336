/*
 * Holds the instruction rows for the screen and reports when they are viewed.
 * trackViewRecipeInstructions loads analytics details for recipeId inside coExecuteOrHandleError
 * and then sends a ViewRecipeInstructionsEvent.
 */
package recipes.instruction

import listitem.ListItem2 as ListItem

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import androidx.lifecycle.MutableLiveData
import app.coroutines2.coExecuteOrHandleError
import app.module.LogSink
import app.recipes.ingredients.LoadAnalyticsDetailRecipeUseCase
import app.ui.base.BaseViewModel
import javax.inject.Inject
import recipe2.ViewRecipeInstructionsEvent

internal class InstructionViewModel @Inject constructor(
    logger: LogSink,
    val loadAnalyticsDetailRecipeUseCase: LoadAnalyticsDetailRecipeUseCase,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>
) : BaseViewModel(logger) {
    val instructions = MutableLiveData<List<ListItem>>()

    /**
     * May stay null; the fragment fills it from its arguments before any tracking call.
     */
    var recipeId: String? = null

    fun trackViewRecipeInstructions() {
        coExecuteOrHandleError {
            // With no recipeId the loader is skipped, and every event field falls back to an empty
            // string through orEmpty.
            val recipe = recipeId?.let {
                loadAnalyticsDetailRecipeUseCase(it)
            }
            analyticsTracker.execute(
                ViewRecipeInstructionsEvent(
                    recipeBudget = recipe?.budget.orEmpty(),
                    recipeName = recipe?.name.orEmpty(),
                    recipeTiming = recipe?.timing.orEmpty(),
                    recipeComplexity = recipe?.complexity.orEmpty(),
                    recipeId = recipe?.recipeId.orEmpty()
                ),
                null
            )
        }
    }
}
