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
import extensions.orFalse
import javax.inject.Inject
import providers.resolve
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

    val googleNormalisationEnabled = MutableLiveData(true)
    val loading = MutableLiveData(false)

    var addressUid: String? = null
    var address: LinkNavigation? = null
    var analyticsData: ObneTiaData? = null
    var navigated = false

    fun loadAddress() {
        val observer = jw0.f_2({ loading.value = true }, { loading.value = false })
        validator
            .observe(holder)
            .n(yw0.a_2.c)
            .k(bw0.a_2.a())
            .a(observer)
        disposables.b(observer)
    }

    fun validateField(fieldName: String) {
        loadAddress()
        val observer = mw0.b_2<InvalidField>({
            holder.getLiveData(fieldName).value = it.errorMessage
        }, { handleError(it) }, {
            // the field passed validation
            holder.getLiveData(fieldName).value = null
        })
        validator.fetch(holder, fieldName)
            .l(yw0.a_2.c)
            .i(bw0.a_2.a())
            .a(observer)
        disposables.b(observer)
    }

    fun submitAddress(): kw0.a_2 {
        val completable = if (shouldConvertToBusiness().orFalse()) {
            interactor.convertToBusinessUseCase.resolve()
        } else {
            kw0.g_2.d
        }
        val addressRequest = AddressRequestMapper.toManageAddressRequest(holder.buildAddress())
        return completable.b(interactor.editAddressInfoUseCase.execute(Pair(addressUid.orEmpty(), addressRequest)))
    }

    fun shouldConvertToBusiness(): Boolean {
        return holder.isCompany.value.orFalse() && holder.enabled.value.orFalse()
    }

    override fun handleError(throwable: Throwable) {
        if (throwable is AppException.ClientValidationException) {
            throwable.invalidFields.forEach {
                if (!holder.getFormFields().keys.contains(it.fieldType)) {
                    unifiedErrorHandler.onHandle(throwable)
                } else {
                    holder.getLiveData(it.fieldType).postValue(it.errorMessage)
                }
            }
        } else {
            unifiedErrorHandler.onHandle(throwable)
        }
    }
}
