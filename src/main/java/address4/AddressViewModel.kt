/*
 * Loads the address rows by checking the login state and then running ToggleAddressLoader, and
 * posts the result into addresses. filteredAddresses is built by zip3 from maxAddresses, addresses
 * and searchQuery with AddressFilter. An observer recomputes hasDefaultAddress from each filtered
 * list. showError and showHint change the default delivery or billing flag in the local list and
 * send the choice to the use cases, while onValueChanged and showMessage read the free-typing flag
 * before opening the map or the edit screen. Each failure comes back through a relay class to
 * handleError.
 */
package address4

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.address.error.AppException
import app.address.error.Listener
import app.address.routing.AddressNavigator
import app.address3.AddressShortInfo
import app.binding.combine.zip3
import app.callbacks.ActionListener
import app.callbacks.FieldErrorListener
import app.callbacks.MessageListener
import app.callbacks.ValueListener
import app.data2.SingleLiveEvent
import app.di.providers.DispatchRunnable
import app.di.providers.TaskRunnable
import app.errorscreen.errorItemsOf
import app.homepage.MultiActionRunnable
import address.AddressNavigation
import app.module.LogSink
import app.ui.base.BaseViewModel
import listitem.ListItem2
import app.usecase.resolve
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import checkout.timeslot.KotlinLambdaAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Backs the address list: loads it, derives a filtered view and sets the default delivery and
 * billing rows. Every subscription goes into disposables.
 */
class AddressViewModel @Inject constructor(
        internal val addressInteractor: AddressUseCases,
        val addressNavigation: AddressNavigator,
        private val googleMapNavigator: AddressNavigation,
        val analyticsTracker:  AsyncAction<TrackingKeyProvider>,
        log: LogSink
) : BaseViewModel(log),
        ActionListener,
        FieldErrorListener,
        MessageListener,
        Listener,
        ValueListener,
        AddressContract {

    /**
     * Read by the map, edit and add-address navigation calls.
     */
    var showAll = false
    /**
     * Read only when loadAddresses builds its loader.
     */
    var includeHidden = false
    val addresses = MutableLiveData<List<ListItem2>>()
    internal val addressCount = MutableLiveData<Int>()
    val dismissRequest = SingleLiveEvent<Boolean>()
    private val errorEvents = SingleLiveEvent<Throwable>()
    internal val selectedId = SingleLiveEvent<String?>()
    var allowsEditing: Boolean = true
    private val searchQuery: MutableLiveData<String> = MutableLiveData<String>("")
    /**
     * Starts at 3, and the navigation calls fall back to 3 whenever it is null.
     */
    val maxAddresses = MutableLiveData<Int?>(3)
    val hasDefaultAddress = MutableLiveData<Boolean>(false)

    /** Whether addresses may be picked on the map; off until the feature flag has been read. */
    val addressMapEnabled = ObservableBoolean(false)
    @JvmField internal val filteredAddresses: MediatorLiveData<List<ListItem2>> = zip3(
            maxAddresses,
            addresses,
            searchQuery,
            AddressFilter.instance)

    init {
        // observeForever must be called on the main thread. Null lists are skipped, so
        // hasDefaultAddress keeps its last value until a non-null filtered list arrives.
        filteredAddresses.observeForever { addresses -> addresses?.let(AddressSelectionUpdater(this)) }
    }

    /**
     * Tries three routes in order. An active observer of errorEvents gets the throwable; otherwise
     * an ErrorScreenException replaces the list with its error items; otherwise the base class
     * handles it.
     */
    override fun handleError(throwable: Throwable) {
        if (errorEvents.hasActiveObservers()) {
            errorEvents.postValue(throwable)
        } else if (throwable is AppException.ErrorScreenException) {
            addresses.postValue(errorItemsOf(throwable.errorItem))
        } else {
            super.handleError(throwable)
        }
    }

    /** Hands query to the address filter: the row whose id equals it is shown without highlight. */
    fun search(query: String) {
        searchQuery.value = query
    }

    override fun retry() = loadAddresses()

    fun loadAddresses() {
        addressInteractor.run {
            // Inside run, this is addressInteractor, so the loader gets the use cases. run returns
            // the Disposable from subscribe, which the also block then stores.
            checkLoginStateUseCase.resolve()
                .flatMap(ToggleAddressLoader(this,includeHidden))
                // ToggleAddressLoader's Single is untyped; it emits the rows of the list.
                .map { it as List<ListItem2> }
                .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                 .doOnEvent { _, _ -> hideLoading() }
                .subscribe(AddressListPoster(addresses), LoadErrorRelay(this@AddressViewModel))
        }.also { disposables.add(it) }
    }

    /** The add-address row opens the form, unless the address limit has been reached. */
    override fun onAddAddressClicked() = onAction2()

    fun onAction2() {
        addressInteractor.run {
            getMaxAddressesAmount.resolve()
                .filter { addresses.value?.filterIsInstance<AddressShortInfo>()?.size
                        ?: 0 >= it }
                .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CountPoster(addressCount), CountErrorRelay(this@AddressViewModel), DispatchRunnable(this@AddressViewModel, 10))
        }.also { disposables.add(it) }
    }

    override fun showError(addressId: String) {
        val items = addresses.value
        // This is the current default delivery row. Picking it again posts dismissRequest, and the
        // list and use case are still updated.
        val matchLhs = items?.filterIsInstance<AddressShortInfo>()?.firstOrNull { it.isDelivery }
        if (matchLhs?.rowId == addressId) {
            dismissRequest.postValue(true)
        }

        val x = ArrayList<ListItem2>()
        if (items != null)
            for (y in items) {
                if (y is AddressShortInfo) {
                    // Only the old default and the chosen row are copied, with isDelivery true
                    // only for the chosen id. For example, with rows A (delivery) and B, choosing
                    // B gives A false and B true.
                    if (y.rowId == matchLhs?.rowId || y.rowId == addressId) {
                        x.add(y.copy(isDelivery = y.rowId == addressId))
                    } else {
                        x.add(y)
                    }
                } else {
                    x.add(y)
                }
            }

        selectedId.value = addressId
        addressInteractor.setDefaultDeliveryAddressUseCase.execute(addressId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MultiActionRunnable(15, this, addressId), SelectErrorRelay(this))
            .also { disposables.add(it) }
        // The list changes at once rather than after the use case answers, because subscribeOn
        // runs the request on the io scheduler.
        addresses.value = x
    }

    override fun onValueChanged(addressId: String?) {
        addressInteractor.observeFreetypingDisabled()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(KotlinLambdaAdapter {
                    // The last argument is true unless the flag is exactly true, so a null flag
                    // also passes true. addressId must be non-null by the time the flag arrives.
                    googleMapNavigator.openAddressOnMap(
                        maxAddresses.value ?: 3, addressId!!, allowsEditing, showAll, it != true
                    )
                }, MapErrorRelay(this))
                .also { disposables.add(it) }
    }

    override fun showHint(addressId: String) {
        val items = addresses.value
        // Same steps as showError, applied to isBilling and without setting selectedId.
        val matchLhs = items?.filterIsInstance<AddressShortInfo>()?.firstOrNull { it.isBilling }
        if (matchLhs?.rowId == addressId) {
            dismissRequest.postValue(true)
        }

        val x = ArrayList<ListItem2>()
        if (items != null)
            for (y in items) {
                if (y is AddressShortInfo) {
                    if (y.rowId == matchLhs?.rowId || y.rowId == addressId) {
                        x.add(y.copy(isBilling =  y.rowId == addressId))
                    } else {
                        x.add(y)
                    }
                } else {
                    x.add(y)
                }
            }

        addressInteractor.setDefaultBillingAddressUseCase.execute(addressId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TaskRunnable(16, this, addressId), DeleteErrorRelay(this))
            .also { disposables.add(it) }
        addresses.value = x
    }

    override fun showMessage(addressId : String) {
        addressInteractor.observeFreetypingDisabled()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(KotlinLambdaAdapter {
                // Uses the same fallback of 3 and the same inverted flag as onValueChanged, here
                // to open the edit screen.
                addressNavigation.openEditAddress(
                    maxAddresses.value ?: 3, addressId, allowsEditing, showAll, it != true
                )
            }, EditErrorRelay(this))
            .also { disposables.add(it) }
    }

    override fun onAction() {
        // Reloads the list, the same as retry.
        loadAddresses()
    }
}
