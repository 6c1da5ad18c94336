/*
 * Holds the favorite recipes list and its paging state, loading pages through the continuation
 * classes over FavoriteRecipesInteractor and publishing the results through LiveData. The first
 * page starts loading as soon as the view model is built. onRefresh loads the next page from the
 * stored pagination, and loadFavoritesPage reloads after a removal and lowers recipeCount.
 * Clicking a recipe queues a favourite state on the shared queue before navigating, and each swipe
 * delete goes through a confirmation dialog.
 */
package synomex.favorites.ui

import app.coroutines2.coExecuteOrHandleError
import app.favorites.FavoriteItemActionListener
import app.favorites.FavoriteRecipeClickListener
import app.favorites.FavoriteRecipeItem
import listitem.ListItem2 as ListItem
import app.module.LogSink
import app.platform.StringProvider
import app.recipes.model2.Favourites
import app.recipes.navigation.RecipesNavigation
import app.ui.base.BaseViewModel
import favoriterecipes.LoadFavoriteRecipesContinuation
import favoriterecipes.LoadNextPageFavoriteRecipesContinuation
import be.dralera.synomex.recipes.R
import favoriterecipes.FavoriteRecipesInteractor
import javax.inject.Inject
import offer.ui.OfferQueue
import offer.ui.OfferRefreshView
import recipes.state.RecipePendingState
import androidx.lifecycle.MutableLiveData

class FavoriteRecipesViewModel @Inject constructor(
    logger: LogSink,
    private val internalRecipesNavigation: RecipesNavigation,
    internal val favoriteRecipesInteractor: FavoriteRecipesInteractor,
    private val stringRepository: StringProvider
) : BaseViewModel(logger),
    FavoriteItemActionListener,
    FavoriteRecipeClickListener,
    OfferRefreshView {

    /**
     * Page data from the latest load; while it is null, loadNextPage does nothing.
     */
    private var pagination: Favourites? = null
    private var recipeCount: Int = 0
    var pendingState: OfferQueue? = null
    /**
     * Set only to false here; the fragment calls loadData again while this is true.
     */
    var loading = false

    val titleLiveData = MutableLiveData<String>()
    val recipesLiveData = MutableLiveData<List<ListItem>>(emptyList())
    /**
     * Carries a row position to redraw, posted when a delete is cancelled.
     */
    val pageLiveData = MutableLiveData<Int>()

    init {
        loadData()
    }

    override fun onRecipeClicked(recipe: FavoriteRecipeItem) {
        // The state is queued before navigation, so the queue already holds it when this screen's
        // view is created again and polls it.
        pendingState?.addOffer(
            RecipePendingState(
                id = recipe.favoriteItem.id,
                isFavourite = true
            )
        )
        internalRecipesNavigation.openRecipeDetail(recipe.favoriteItem.id)
    }

    override fun onItemAction(position: Int, item: ListItem) {
        // Confirming runs the removal in its own coroutine; cancelling posts the position so the
        // swiped row is redrawn.
        internalRecipesNavigation.showConfirmationDialog(
            positiveAction = { coExecuteOrHandleError { removeFavoriteRecipeCoroutine(item) } },
            negativeAction = { pageLiveData.value = position }
        )
    }

    fun loadData() {
        // If the continuation throws, none of the steps after it run, so the list, pagination,
        // count and title keep their old values.
        coExecuteOrHandleError {
            showLoading()
            val (data, uiComponent) = LoadFavoriteRecipesContinuation(favoriteRecipesInteractor)()
            recipesLiveData.value = uiComponent
            pagination = data
            recipeCount = data.totalRecipes
            loading = false
            updateTitle()
            hideLoading()
        }
    }

    private fun updateTitle() {
        // The title is formatted with the current recipeCount, so it follows every load, page and
        // removal.
        titleLiveData.value = stringRepository.getFormattedString(
            R.string.synomex_favorite_recipes_title,
            recipeCount

        )
    }

    /** The list reached its end: the next page is loaded. */
    override fun onRefresh() = loadNextPage()

    fun loadNextPage() {
        coExecuteOrHandleError {
            // Without pagination the coroutine returns early; otherwise the returned page replaces
            // both pagination and the list value.
            val result = pagination?.let { LoadNextPageFavoriteRecipesContinuation(it, favoriteRecipesInteractor)() }
                ?: return@coExecuteOrHandleError
            pagination = result?.favoriteRecipe
            recipesLiveData.value = result?.uiComponent
            updateTitle()
        }
    }

    suspend fun loadFavoritesPage(){
        val list = recipesLiveData.value?.size ?: 0
        // Longer lists keep the shown items; only the pagination is refreshed
        if (list > 20) {
            val (data, _) = LoadFavoriteRecipesContinuation(favoriteRecipesInteractor)()
            pagination = data
        } else {
            val (data, uiComponent) = LoadFavoriteRecipesContinuation(favoriteRecipesInteractor)()
            recipesLiveData.value = uiComponent
            pagination = data
        }
        // Lowers the count by one on each call and does not use the reloaded total.
        --recipeCount
        updateTitle()
    }
}
