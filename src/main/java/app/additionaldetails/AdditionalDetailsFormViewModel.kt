package app.additionaldetails

import app.misc.orFalse
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import be.dralera.core.errors.UnifiedErrorHandler
import company.data.CompanyData
import company.data2.CompanyInteractor
import company.data2.CompanyNavigation
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import navigation.screens.MainNavigator
import javax.inject.Inject

/**
 * Fills the form state at creation by loading the validation rules and the stored company data.
 * Both subscriptions are held in disposables, so they end with the view model.
 */
class AdditionalDetailsFormViewModel @Inject constructor(
     interactor: CompanyInteractor,
     validator: AdditionalDetailsValidator,
     additionalDetailsHolder: AdditionalDetailsViewModel,
     checkoutNavigator: MainNavigator,
     additionalDetailsNavigator: CompanyNavigation,
     logger: LogSink,
     unifiedErrorHandler: UnifiedErrorHandler,
     alertMessageNavigator: ErrorDialogPresenter,
 ) : AdditionalDetailsBaseViewModel(
     interactor,
     validator,
     additionalDetailsHolder,
     checkoutNavigator,
     additionalDetailsNavigator,
     logger,
     unifiedErrorHandler,
     alertMessageNavigator
 ) {
     init {
         // Applies the configured validation rules to the form state
         val applyRules: (Map<String, String>) -> Unit = { rules ->
             state.vatCountryPrefix.postValue(rules["vat.number.country.prefix"])
             state.companyNameMaxLength.postValue(rules["validation.rule.maxLength.generic.companyName"]?.toInt())
             state.vatNumberOptional.postValue(
                 rules["validation.rule.optional.GroceryCompanyCustomer.vatNumber"]?.toBoolean().orFalse()
             )
             state.companyNameOptional.postValue(
                 rules["validation.rule.optional.dto.companyName.invoiceDataHarvestingForm"]?.toBoolean().orFalse()
             )
         }
         // Both loads share one io scheduler and are observed on the main thread before they touch
         // the state.
         val scheduler = Schedulers.io()
         // doOnEvent fires on success and on error alike, so the loading state is always cleared.
         disposables.add(interactor.getRulesUseCase.execute(interactor.configs)
             .subscribeOn(scheduler)
             .observeOn(AndroidSchedulers.mainThread())
             .doOnSubscribe { showLoading() }
             .doOnEvent { _, _ -> hideLoading() }
             .subscribe({ applyRules(it) }, { handleError(it) }))

         // Prefills the form with the stored company data
         val applyCompanyData: (CompanyData) -> Unit = { data ->
             val vatNumber = data.vatNumber
             state.companyNameInput.value = vatNumber
             val hasVatNumber = vatNumber.isNotEmpty()
             if (hasVatNumber) {
                 // Only a non-empty VAT number is pushed into the field. With an empty one the
                 // field keeps its value and the VAT number is marked required.
                 state.vatNumber.valueLiveData.postValue(vatNumber)
             }
             state.vatNumberRequired.postValue(!hasVatNumber || data.viesValidationRequired)
             state.companyName.valueLiveData.postValue(data.companyName)
         }
         // The use case returns the latest cart's company data typed as Any; with no stored data
         // nothing is prefilled.
         @Suppress("UNCHECKED_CAST")
         disposables.add((interactor.getCompanyDataUseCase.execute(null) as Maybe<CompanyData>)
             .subscribeOn(scheduler)
             .observeOn(AndroidSchedulers.mainThread())
             .subscribe({ applyCompanyData(it) }, { handleError(it) }))
     }
 }
