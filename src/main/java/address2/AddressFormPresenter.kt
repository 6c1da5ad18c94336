/*
 * Drives the address form: validation runs on the io scheduler and its results are applied to the
 * holder's LiveData on the main thread. submitAddress builds the save Completable, and handleError
 * splits validation failures into per-field messages. The handler classes in this package read and
 * write its public fields.
 */
package address2

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import androidx.lifecycle.MutableLiveData
import app.address.AddressRequestMapper
import app.address.error.AppException
import app.address2.AddressFormViewModel
import app.list.ListNavigationListener
import app.module.LogSink
import app.navigation16.LinkNavigation
import app.ui.base.BaseViewModel
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.core.errors.UnifiedErrorHandler
import checkout.address.LoadBillingAddressUseCase
import app.misc.orFalse
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import app.usecase.resolve
import validation.fields.InvalidField

class AddressFormPresenter @Inject constructor(
    val holder: AddressFormViewModel,
    val validator: AddressFormValidator,
    val interactor: LoadBillingAddressUseCase,
    log: LogSink,
    val unifiedErrorHandler: UnifiedErrorHandler,
    val navigation: ListNavigationListener,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>
) : BaseViewModel(log) {

    /**
     * Starts true; AddressLoadedHandler overwrites it from the loaded rule set.
     */
    val googleNormalisationEnabled = MutableLiveData(true)
    val loading = MutableLiveData(false)

    /**
     * Null until loaded; submitAddress sends it as an empty string while still null.
     */
    var addressUid: String? = null
    var address: LinkNavigation? = null
    var analyticsData: ObneTiaData? = null
    var navigated = false

    fun loadAddress() {
        // The loading flag is cleared whether validation completes or fails, and failures also go
        // through handleError.
        val observer = validator
            .observe(holder)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loading.value = false }, { loading.value = false; handleError(it) })
        disposables.add(observer)
    }

    fun validateField(fieldName: String) {
        // Also restarts whole-form validation alongside the single-field check.
        loadAddress()
        val observer = validator.fetch(holder, fieldName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // An emitted item carries the error; setting the value directly works because
                // delivery is on the main thread.
                holder.fieldError(fieldName).value = it.errorMessage
            }, { handleError(it) }, {
                // the field passed validation
                holder.fieldError(fieldName).value = null
            })
        disposables.add(observer)
    }

    fun submitAddress(): Completable {
        // andThen below starts the edit only after the conversion completes, so a failed
        // conversion skips the edit.
        val completable = if (shouldConvertToBusiness().orFalse()) {
            interactor.convertToBusinessUseCase.resolve() as Completable
        } else {
            Completable.complete()
        }
        // The request is built when submitAddress is called, not when the Completable is
        // subscribed, so later form edits are not sent.
        val addressRequest = AddressRequestMapper().map(holder.buildAddress())
        return completable.andThen(interactor.editAddressInfoUseCase.execute(Pair(addressUid.orEmpty(), addressRequest)))
    }

    fun shouldConvertToBusiness(): Boolean {
        return holder.isCompany.value.orFalse() && holder.enabled.value.orFalse()
    }

    override fun handleError(throwable: Throwable) {
        if (throwable is AppException.ClientValidationException) {
            throwable.invalidFields.forEach {
                // Each unknown field hands the whole exception to unifiedErrorHandler, so three
                // invalid fields with one known give two onHandle calls and one field message.
                if (!holder.fields.keys.contains(it.fieldType)) {
                    unifiedErrorHandler.onHandle(throwable)
                } else {
                    holder.fieldError(it.fieldType).postValue(it.errorMessage)
                }
            }
        } else {
            unifiedErrorHandler.onHandle(throwable)
        }
    }
}
