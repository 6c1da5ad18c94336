/*
 * Holds the category screen's list and feature-flag state in LiveData and turns row taps into
 * navigation. Construction subscribes to two feature toggle streams, each switched to an IO thread
 * and delivered on the main thread. loadCategories makes sure a session exists before it observes
 * categories, and passes each emitted list through handleCategoriesList. onCategoryClick reads
 * back the last list that was published, so positions must match that list. Every subscription
 * goes into the inherited disposables, and every error goes to handleError.
 */
package shop.category

import app.usecase.invoke
import androidx.lifecycle.MutableLiveData
import app.analytics.category.ProductCategoryClickEvent
import app.callables.SessionUseCases
import app.featuretoggles.model.FastDelivery
import app.featuretoggles.model.FeatureTogglesContainer
import app.home.navigation2.HomeNavigator
import common.CommonUtils
import app.misc.isTrue
import app.module.LogSink
import app.ui.base.BaseViewModel
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import be.dralera.core.model.dto.shop.category.Category
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import listitem.ListItem2 as ListItem

open class BaseCategoriesViewModel
constructor(
    private val categoriesInteractor: CategoriesInteractor,
    private val sessionInteractor: SessionUseCases,
    log: LogSink,
    private val shopNavigation: HomeNavigator,
    private val analyticsTracker: AsyncAction<TrackingKeyProvider>
) :
    BaseViewModel(log) {

    // Published on the main thread by handleCategoriesList; onCategoryClick indexes into its
    // current value by adapter position.
    val categories = MutableLiveData<List<ListItem>>()
    override val isLoading = MutableLiveData<Boolean>()
    val selviVikEnabled = MutableLiveData(false)
    val fastDeliveryEnabled = MutableLiveData(false)

    init {
        // observeOn(mainThread) is required because setValue on MutableLiveData may only be called
        // on the main thread; until the stream emits, the flag keeps its initial false.
        categoriesInteractor.getCurrentFeatureToggleValueUseCase(FastDelivery)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(fastDeliveryEnabled::setValue, ::handleError)
            .let(disposables::add)

        categoriesInteractor.getCurrentFeatureToggleValueUseCase(FeatureTogglesContainer.PERSONAL_OFFERS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(selviVikEnabled::setValue, ::handleError)
            .let(disposables::add)
    }

    // Open so that CategoriesViewModel can publish lists without the step-back on an empty result.
    open fun handleCategoriesList(list: List<ListItem>) {
        // there is no menu to show with no nav items - just redirect
        if (list.isEmpty()) {
            shopNavigation.stepBack()
        } else {
            this@BaseCategoriesViewModel.categories.value = list
        }
    }

    fun loadCategories(categoryId: String?) {
        // Order matters: andThen subscribes to the category stream only after the session
        // completable finishes. If the session check, start or sync fails, handleError gets the
        // error and categories are never observed on this call.
        sessionInteractor.checkIsSessionExpiredUseCase()
            .flatMapCompletable { isSessionExpired ->
                if (isSessionExpired) {
                    sessionInteractor.startSessionUseCase()
                        .andThen(sessionInteractor.syncDataUseCase.execute(listOf(2, 3, 4, 5)))
                } else {
                    Completable.complete()
                }
            }
            .andThen(categoriesInteractor.observeCategoryUseCase(categoryId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::handleCategoriesList, ::handleError)
            .let(disposables::add)
    }

    fun onCategoryClick(position: Int) {
        // A null value means no list has been published yet, so the tap is ignored.
        val listItem = categories.value?.get(position)
        // Rows that are not a Category are ignored entirely, with no logging, analytics or
        // navigation.
        if (listItem != null && listItem is Category) {
            log.d(CommonUtils.getSimpleClassName(this), listItem.toString())
            val category = listItem as Category
            val clickEvent = ProductCategoryClickEvent(category.trackedCategoryTree)
            // The click event is sent for every Category row, including the special rows handled
            // below, before any navigation.
            analyticsTracker.execute(clickEvent, null)

            // rowId checks run before isParent, so a special row routes by its id. For example, a
            // Category with rowId "promotions" and isParent true goes to openCategoryByCode, not
            // openCategoryWithTitle.
            when {
                listItem.rowId == "folders" -> {
                    shopNavigation.openBrowse()
                }

                listItem.rowId == "promotions" -> {
                    shopNavigation.openCategoryByCode(category)
                }

                listItem.rowId == "selviVik" -> {
                    // The flags are read from the current LiveData values, so a tap made before
                    // the toggle streams emit passes the initial false values.
                    shopNavigation.openOffers(
                        routerTag = "Shop",
                        nonDirectNavigation = null.isTrue,
                        isOffersEnabled = selviVikEnabled.value.isTrue,
                        isPointsEnabled = fastDeliveryEnabled.value.isTrue,
                    )
                }

                listItem.rowId == "drariVioOffers" -> {
                    shopNavigation.openLogin()
                }

                category.isParent -> {
                    shopNavigation.openCategoryWithTitle(category)
                }

                else -> {
                    shopNavigation.openCategoryPage(category)
                }
            }
        }
    }
}
