/*
 * Shared logic of the additional details form. It checks a single field when its text is
 * submitted, shows client validation errors on each field and hands other errors to
 * unifiedErrorHandler. It turns a VAT lookup result into an alert or a prefill of the form. After
 * saving it closes this screen and opens a checkout step. Form values, errors and alerts all live
 * in the shared state holder.
 */
package app.additionaldetails

import app.address.error.AppException
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import app.textinput.TextInputCallback
import app.ui.base.BaseViewModel
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.model.dto.VatValidationResult
import be.dralera.my.R
import company.data2.CompanyInteractor
import company.data2.CompanyNavigation
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import navigation.screens.MainNavigator

abstract class AdditionalDetailsBaseViewModel(
     val interactor: CompanyInteractor,
     val validator: AdditionalDetailsValidator,
     val state: AdditionalDetailsViewModel,
     private val checkoutNavigator: MainNavigator,
     private val additionalDetailsNavigator: CompanyNavigation,
     logger: LogSink,
     private val unifiedErrorHandler: UnifiedErrorHandler,
     private val alertMessageNavigator: ErrorDialogPresenter,
 ) : BaseViewModel(logger), TextInputCallback {

     init {
         state.titleResId.postValue(R.string.additional_details_confirm_button_title)
     }

     /**
      * text is the key of the field to validate and of the error it shows.
      */
     override fun onTextSubmitted(text: String) {
         // Runs on the io scheduler and is delivered on the main thread. A value posts that
         // field's error message, an empty completion clears it and a failure goes to handleError.
         disposables.add(validator.fetch(state, text)
             .subscribeOn(Schedulers.io())
             .observeOn(AndroidSchedulers.mainThread())
             .subscribe(
                 { state.fieldError(text).postValue(it.errorMessage) },
                 { handleError(it) }
             ) {
                 state.fieldError(text).postValue(null)
             })
     }

     override fun handleError(throwable: Throwable) {
         // A ClientValidationException resets every field in the state, not just the submitted
         // one. With fields companyName and vatNumber and an exception listing only vatNumber,
         // vatNumber shows its message and companyName is cleared. If one key is listed twice,
         // only the first message is used.
         when (throwable) {
             is AppException.ClientValidationException -> {
                 // Shows the error of each field, or clears it when the field is valid
                 state.fields.keys.forEach { key ->
                     val invalidField = throwable.invalidFields.firstOrNull { it.fieldType == key }
                     if (invalidField != null) {
                         state.fieldError(key).postValue(invalidField.errorMessage)
                     } else {
                         state.fieldError(key).postValue(null)
                     }
                 }
             }
             else -> {
                 unifiedErrorHandler.onHandle(throwable)
             }
         }
     }

     fun onCompanyDataSaved(id: Int) {
         additionalDetailsNavigator.close()
         checkoutNavigator.openCheckoutStep(id, false)
     }

     /**
      * The order of the branches matters: any service error shows the service-unavailable alert,
      * even if isValid is true. Only a valid result without a service error changes the form.
      */
     fun handleValidationResult(result: VatValidationResult) {
         val valid = result.isValid
         if (!valid && !result.serviceError) {
             state.alertMessage.postValue(R.string.additional_details_vat_validation_failed)
         } else if (result.serviceError) {
             state.alertMessage.postValue(R.string.additional_details_service_unavailable)
         } else if (result.isValid) {
             // The VAT number is stored without the country prefix: with prefix "BE" and value
             // "BE0123", companyNameInput becomes "0123". A null VAT number gives "". This
             // assignment and the one below use value, not postValue, so they must run on the main
             // thread.
             val vatNumber = state.vatNumber.valueLiveData.value
             state.companyNameInput.value = vatNumber?.let {
                 it.removePrefix(state.vatCountryPrefix.value.orEmpty())
             } ?: ""
             val companyName = state.companyName.valueLiveData.value
             // The looked-up company name only fills an empty field and never overwrites typed
             // text.
             if (companyName.isNullOrEmpty()) {
                 state.companyName.valueLiveData.postValue(result.companyName)
             }
             state.vatNumber.keyLiveData.value = null
         }
     }
 }
