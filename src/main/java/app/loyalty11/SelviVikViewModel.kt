package app.loyalty11

import androidx.lifecycle.MutableLiveData
import app.loyalty.navigation.LoyaltyNavigator
import app.module.LogSink
import app.module2.SelviVikUseCases
import app.offers.navigation.OffersNavigator
import app.ui.base.BaseViewModel
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.model.dto.errorscreen.ErrorItem
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import listitem.ListItem2
import listitems.EmptyStateModel

/**
 * The personal offers part of the loyalty screen (fragment_my_loyalty): the customer's personal
 * offers with a start-shopping button, the opt-in row while personal offers are not opted in, or
 * an error row when the offers could not be loaded.
 */
class SelviVikViewModel @Inject constructor(
    logger: LogSink,
    private val interactor: SelviVikUseCases,
    private val offersNavigator: OffersNavigator,
    private val loyaltyNavigator: LoyaltyNavigator,
    private val unifiedErrorHandler: UnifiedErrorHandler,
) : BaseViewModel(logger),
    LoyaltyOfferButtonStartShoppingContract,
    LoyaltySelviVikContract,
    LoyaltySelmeTroErrorContract,
    LoyaltySelmeTroOptInContract {

    /** The screen-wide error; null while the list can be shown. */
    @JvmField
    val errorItem = MutableLiveData<ErrorItem?>()

    /** True while a pull-to-refresh or the first load runs. */
    @JvmField
    val isRefreshing = MutableLiveData(false)

    /** True while the error screen replaces the list (the binding shows the error screen then). */
    @JvmField
    val isContentVisible = MutableLiveData(false)

    /** The rows of the list; unset until the first load finished. */
    val items = MutableLiveData<List<ListItem2>>()

    /** The tab the screen was opened in; the screens it opens go to the same tab. */
    var routerTag: String = ""

    /**
     * Reads the personal offers opt-in first. Opted in: the offers and the start-shopping row;
     * not opted in: only the opt-in row. A failed offers load shows the error row; a failed opt-in
     * check shows the screen-wide error, whose retry loads again.
     */
    fun refresh() {
        disposables.add(
            interactor.loyaltyBenefitChecker.checkAvailability("PERSONAL_OFFERS")
                .flatMap { optedIn ->
                    if (optedIn) {
                        interactor.getSelviVik()
                            .map<List<ListItem2>> { offers -> offers + EmptyStateModel(type = START_SHOPPING_ROW) }
                            .onErrorReturnItem(listOf(EmptyStateModel(type = ERROR_ROW)))
                    } else {
                        Single.just<List<ListItem2>>(listOf(EmptyStateModel(type = OPT_IN_ROW)))
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { isRefreshing.value = true }
                .doFinally { isRefreshing.value = false }
                .subscribe({ rows ->
                    errorItem.value = null
                    isContentVisible.value = false
                    items.value = rows
                }, { error ->
                    unifiedErrorHandler.onHandle(error, { item ->
                        // A copy, so the handler's shared item keeps its own retry action.
                        errorItem.value = item.copy().apply { retryAction = { refresh() } }
                        isContentVisible.value = true
                    })
                })
        )
    }

    override fun onStartShoppingClicked() = loyaltyNavigator.openShop(routerTag)

    /** Opting in happens on the personal offers screen, which asks for the consent. */
    override fun onOptInClicked() = offersNavigator.openOffersList(routerTag)

    override fun onRetryClicked() = refresh()

    /** Any tap on the personal offers card opens the full personal offers list. */
    override fun onTimeChanged(invoicePrice: Int) = offersNavigator.openOffersList(routerTag)

    companion object {
        // Row types of the loyalty list's fixed rows, as its delegates register them.
        private const val START_SHOPPING_ROW = 1474
        private const val OPT_IN_ROW = 1476
        private const val ERROR_ROW = 1477
    }
}
