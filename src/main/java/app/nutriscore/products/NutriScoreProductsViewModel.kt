package app.nutriscore.products

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import androidx.lifecycle.MutableLiveData
import app.address.error.AppException
import app.binding.combine.zip
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import app.nutriscore.profile.NutriScoreProductsUseCases
import be.dralera.data.nutriscore.model.request.NutriscorePoductsRequest
import io.reactivex.Single
import nutriscore.NutriScoreProductsHeader
import app.nutriscore2.ViewNutriscoreAlternativesRow
import app.recipes.toggle.MealRecipesToggleUseCases
import app.ui.base.BaseViewModel
import be.dralera.core.model.dto.errorscreen.ErrorItem
import be.dralera.my.R
import errorcontainer.ErrorContainerOwner
import errorcontainer.TileErrorViewModel
import a9.LoyaltyErrorHandler
import errorcontainer.ErrorContainerNavigation
import javax.inject.Inject
import listitem.ListItem2
import nutriscore.NutriScoreProduct
import app.navigation15.ResultCallback
import nav.routing.HealthRouter

/**
 * State for the Nutri-Score products screen. It is the adapter's row listener and owns the tile
 * error container, so row taps and tile retries both come back here.
 */
class NutriScoreProductsViewModel @Inject constructor(
    val interactor: NutriScoreProductsUseCases,
    internal val retryErrorHandler: LoyaltyErrorHandler,
    private val naigation: HealthRouter,
    private val alertMessageNavigator: ErrorDialogPresenter,
    internal val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    log: LogSink,
    errorContainerNavigation: ErrorContainerNavigation,
    checkShoppingListsTileAvailabilityUseCase: MealRecipesToggleUseCases,
) : BaseViewModel(log), ResultCallback, ErrorContainerOwner {

    private val errorContainer = TileErrorViewModel(
        errorContainerNavigation,
        checkShoppingListsTileAvailabilityUseCase,
        analyticsTracker,
        false,
    )

    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<ErrorItem>()

    val isRetrying = MutableLiveData(false)
    val selectedProduct = MutableLiveData<ListItem2>()
    val products = MutableLiveData<List<ListItem2>>()
    /**
     * Emits the list built by ProductListMerger.merge from the latest selectedProduct and products
     * values.
     */
    val combinedProducts =
        zip(
            selectedProduct,
            products,
            ProductListMerger::merge
        )

    init {
        // isRetrying uses postValue, so this callback may run off the main thread. The error
        // callback uses setValue, which LiveData allows only on the main thread.
        retryErrorHandler.onLoadingChanged = {
            isRetrying.postValue(it)
        }
        retryErrorHandler.onErrorItem = {
            error.setValue(it)
        }
        // A lambda, so the container reads the current disposables at call time rather than a value
        // captured here.
        errorContainer.setDisposablesProvider { disposables }
    }

    /** The last list result the screen built from the header and the loaded products. */
    internal val _products = MutableLiveData<ListResult<NutriscoreScreenRowModel>>()

    /** done() clears loading, whether the load ended with products or an error. */
    internal val _loading = LoadingFlag { LoadingDoneHandler(this)(null, null) }

    /** Errors the retry handler has no error item for go to handleError and its dialogs. */
    internal val errorPresenter: (Throwable) -> Unit = ErrorPresenterReference(this)

    private val selectedProductPoster = SelectedProductPoster(this)

    /** Shows the header through selectedProduct; only the first header is kept. */
    fun trackSelectedProduct(header: NutriScoreProductsHeader) = selectedProductPoster(header)

    /**
     * Loads the products of one Nutri-Score type and period and shows them through products.
     * Loading is raised on subscribe; the result keeps the header row's loading and failedPage.
     */
    fun fetchProducts(
        productType: String,
        period: String,
        headerRow: ListResult<NutriscoreScreenRowModel>,
    ): Single<ListResult<NutriScoreProduct>> =
        interactor.loadNutriScoreProductsPerScoreUseCase.execute(NutriscorePoductsRequest(productType, period))
            .doOnSubscribe { LoadingShownHandler(this)(it) }
            .doOnSuccess { ProductsPoster(this)(it) }
            .map { products -> ListResult(headerRow.loading, products, null, headerRow.failedPage) }

    fun presentError(error: Throwable, presenter: (Throwable) -> Unit) = presenter(error)

    fun logError(error: Throwable) = log.error(error.message)

    /**
     * The rows of [listResult] from [startingPosition] on, at most [maxItems] of them, each passed
     * through [mapper].
     */
    fun <T, R> combine(listResult: ListResult<T>, startingPosition: Int, maxItems: Int, mapper: (T) -> R): List<R> =
        listResult.data.drop(startingPosition).take(maxItems).map(mapper)

    override fun onResult(result: NutriScoreProduct?) {
        // Rows always carry a product; a missing one fails here.
        val product = result!!
        // The event carries the product's Nutri-Score letter and is sent before navigating away.
        analyticsTracker.execute(
            ViewNutriscoreAlternativesRow(product.nutriScoreLetter),
            null
        )
        naigation.openProduct(product.code)
    }

    object ProductListMerger {
        fun merge(
            first: ListItem2?,
            second: List<ListItem2>?,
        ): List<ListItem2> {
            // Requires products to be set, since second!! throws NullPointerException while it is
            // null. first may be null and is then left out.
            return listOfNotNull(first).plus(second!!)
        }
    }

    override fun refresh() {
        errorContainer.refresh()
    }

    override fun showShoppingLists() = errorContainer.showShoppingLists()

    // override default error handling to display error dialogs with special behaviours
    override fun handleError(throwable: Throwable) {
        // These three exceptions show a dialog that cannot be cancelled, and its only button pops
        // to the root. Every other throwable falls back to the base handling.
        when (throwable) {
            is AppException.FeatureIbizaDisabled -> {
                alertMessageNavigator.showCustomDialog(
                    message = R.string.nutri_score_products_ibiza_disabled_error_dialog_message,
                    title = R.string.nutri_score_products_ibiza_disabled_error_dialog_title,
                    positiveButtonText = R.string.nutri_score_products_ibiza_disabled_error_dialog_button_title,
                    positiveAction = { naigation.popToRoot() },
                    cancelable = false
                )
            }
            is AppException.DaIntegrationException -> {
                alertMessageNavigator.showCustomDialog(
                    message = R.string.nutri_score_products_da_integration_error_dialog_message,
                    title = R.string.nutri_score_products_da_integration_error_dialog_title,
                    positiveButtonText = R.string.nutri_score_products_da_integration_error_dialog_button_title,
                    positiveAction = { naigation.popToRoot() },
                    cancelable = false
                )
            }
            is AppException.CustomerIsNotIbizaMemberException -> {
                alertMessageNavigator.showCustomDialog(
                    message = R.string.nutri_score_products_forbidden_error_dialog_message,
                    title = R.string.nutri_score_products_forbidden_error_dialog_title,
                    positiveButtonText = R.string.nutri_score_products_forbidden_error_dialog_button_title,
                    positiveAction = { naigation.popToRoot() },
                    cancelable = false
                )
            }
            else -> {
                super.handleError(throwable)
            }
        }
    }
}
