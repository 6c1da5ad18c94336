/*
 * Takes deep link messages and drops those whose link fails isValidLink. It resolves the rest to a
 * screen target through ScreenNavigationLinkCoroutine. It then either opens that screen through
 * RecipesNavigation or, for target types onHandle does not match, posts the target to
 * resultLiveData as an Event for an observer.
 */
package recipes.navigation.ui

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import app.coroutines2.coExecuteOrHandleError
import deeplink.DeepLinkData
import app.data2.Event2 as Event
import synomex.interactor2.ScreenNavigationLinkCoroutine
import synomex.interactor2.ScreenNavigationLinkProvider
import javax.inject.Inject
import app.navigation16.Health
import app.navigation16.LinkNavigation
import app.navigation16.LoginScreen
import app.navigation16.RecipeDetailsScreen
import app.navigation16.RecipeScanningScreen
import app.navigation16.RecipeSearchScreen
import app.navigation16.Registration
import app.navigation16.WebViewScreen
import app.listener4.MessageListener
import app.module.LogSink
import app.recipes.navigation.RecipesNavigation
import utils.isValidLink

class RecipeSynoRioNavigationModel @Inject constructor(
    logger: LogSink,
    private val navigation: RecipesNavigation,
    private val getScreenNavigationLinkUseCase: ScreenNavigationLinkProvider
) : BaseViewModel(logger), MessageListener {

    /**
     * Set only for targets that onHandle does not navigate to itself.
     */
    val resultLiveData = MutableLiveData<Event<LinkNavigation>>()

    /**
     * Resolves the deep link and branches on the target's type; login and registration targets
     * both open recipe filters rather than a screen of their own.
     */
    private suspend fun onHandle(data: DeepLinkData) {
        val result = ScreenNavigationLinkCoroutine(getScreenNavigationLinkUseCase, data).invoke()

        when (result) {
            is RecipeDetailsScreen -> navigation.openRecipeDetail(result.recipeId)
            is RecipeScanningScreen -> navigation.openIngredientsSelection()
            is RecipeSearchScreen -> {
                // A missing keyword becomes an empty string; without a filter the category, if
                // any, filters the search.
                navigation.openRecipeSearchWithFilters(
                    searchQuery = result.keyword ?: "",
                    filterQuery = result.filter ?: result.category.orEmpty()
                )
            }
            is Health -> navigation.finishFlow()
            is WebViewScreen -> {
                navigation.openWebLink(
                    title = result.title,
                    link = result.link
                )
            }
            is LoginScreen,
            is Registration -> {
                navigation.openRecipeFilters()
            }
            else -> {
                // Any other target type reaches the UI through this event instead of a direct
                // navigation call.
                resultLiveData.value = Event(result)
            }
        }
    }

    /**
     * Entry point from MessageListener; the validity check and the handling both run inside
     * coExecuteOrHandleError, and an invalid link ends here with no navigation and no event.
     */
    override fun onMessage(data: DeepLinkData) {
        coExecuteOrHandleError {
            if (data.link.isValidLink()) {
                onHandle(data)
            }
        }
    }
}
