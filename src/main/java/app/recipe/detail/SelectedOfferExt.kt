package app.recipe.detail

import offer.ui.OfferSelectionView
import recipes.state.RecipeDetailsPendingState

/** The pending detail state (the last selected tab and servings), null while none is kept. */
val OfferSelectionView.selectedOffer: RecipeDetailsPendingState?
    get() = getSelectedOffer()
