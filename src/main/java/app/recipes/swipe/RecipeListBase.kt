package app.recipes.swipe

import ui.state.DelegateAdapter

/**
 * Recipe list delegate adapter.
 */
class RecipeListBase : DelegateAdapter()
