package errorcontainer

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.recipes.toggle.MealRecipesToggleUseCases
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import synomex.interactor.LoginStateQuery

/**
 * The shopping-lists tile of an error container. A view model creates one, hands it its own
 * disposables and delegates ErrorContainerOwner to it.
 */
class TileErrorViewModel(
    private val errorContainerNavigation: ErrorContainerNavigation,
    private val checkShoppingListsTileAvailabilityUseCase: MealRecipesToggleUseCases,
    private val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    private val isShoppingListsVisible: Boolean
) : ErrorContainerOwner {

    private val shoppingListsVisible = MutableLiveData<Boolean>()

    /**
     * Until the owner sets a provider, subscriptions go into a bag of this tile's own, which
     * nothing disposes.
     */
    private var disposablesProvider: () -> CompositeDisposable = { ownDisposables }
    private val ownDisposables = CompositeDisposable()

    fun setDisposablesProvider(provider: () -> CompositeDisposable) {
        disposablesProvider = provider
    }

    /**
     * A screen that never offers the tile answers false at once. Otherwise the tile follows the
     * meal-recipes toggle, and a failed check hides it.
     */
    override fun refresh() {
        if (!isShoppingListsVisible) {
            shoppingListsVisible.value = false
            return
        }
        disposablesProvider().add(
            checkShoppingListsTileAvailabilityUseCase.getMealRecipesToggleValueUseCase.observe(LoginStateQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isEnabled: Boolean -> shoppingListsVisible.value = isEnabled }, { shoppingListsVisible.value = false })
        )
    }

    override fun showShoppingLists(): LiveData<Boolean> = shoppingListsVisible
}
