/*
 * Keeps a first-in, first-out queue of pending recipe states and a single selected recipe-details
 * state. addOffer appends to the tail and poll removes from the head. getOffers drains the whole
 * queue in order.
 */
package recipe.search.viewmodel

import app.module.LogSink
import app.ui.base.BaseViewModel
import offer.ui.OfferQueue
import offer.ui.OfferSelectionView
import recipes.state.RecipeDetailsPendingState
import recipes.state.RecipePendingState
import java.util.LinkedList
import javax.inject.Inject

class PendingSelectionStore @Inject constructor(
    logger: LogSink,
) : BaseViewModel(logger), OfferQueue, OfferSelectionView {
    val pendingRecipes = LinkedList<RecipePendingState>()
    var selectedRecipe: RecipeDetailsPendingState? = null

    /**
     * Returns a snapshot and then empties the queue, so a second call with no adds in between
     * returns an empty list.
     */
    override fun getOffers(): List<RecipePendingState> {
        val offers = pendingRecipes.toList()
        pendingRecipes.clear()
        return offers
    }

    override fun addOffer(offer: RecipePendingState) {
        pendingRecipes.offer(offer)
    }

    override fun poll(): RecipePendingState? {
        return pendingRecipes.poll()
    }

    override fun getSelectedOffer(): RecipeDetailsPendingState? {
        return selectedRecipe
    }

    /**
     * With no current selection, the given offer becomes the selection. With a selection,
     * transform replaces it, a null result clears it, and the offer argument is ignored. When both
     * are null, nothing changes.
     */
    override fun updateOffer(transform: (RecipeDetailsPendingState) -> RecipeDetailsPendingState?, offer: RecipeDetailsPendingState?) {
        val currentOffer = selectedRecipe

        if (currentOffer == null && offer != null) {
            selectedRecipe = offer
        } else if (currentOffer != null) {
            selectedRecipe = transform(currentOffer)
        }
    }

    override fun clearSelection() {
        selectedRecipe = null
    }
}
