/*
 * Loads savings data as a Single, choosing between the last-order source and the savings-period
 * source from a string parameter. Each branch casts the repository response to its wrapper type
 * and maps it to SavingsData. It then sends any failure through handleError, which can turn a
 * SavingsException into a successful result built from its categories.
 */
package app.di2

import app.address.error.ApiException
import app.address.error.AppException
import app.address.error.ServerErrorsException
import be.dralera.data.savings.data.model.response.SavingsLastOrderWrapperResponse
import be.dralera.data.savings.data.model.response.SavingsPeriodWrapperResponse
import io.reactivex.Single
import ag.SavingsException
import app.factory.misc.CategoryListMapper
import app.factory.misc.SavingsLastOrderWrapperMapper
import app.factory.misc.SavingsPeriodWrapperMapper
import savings3.SavingsData
import savings4.SavingsSource
import app.checkout2.UseCase
import javax.inject.Inject

class LoadSavingsItemsUseCase @Inject constructor(
    private val savingsRepository: SavingsSource,
    private val savingsPeriodMapper: SavingsPeriodWrapperMapper,
    private val savingsLastOrderMapper: SavingsLastOrderWrapperMapper,
    private val savingsErrorMapper: CategoryListMapper
) : UseCase<Single<SavingsData>, String> {

  /**
   * Only the exact string "LastPurchase" selects the last-order source. The comparison is
   * case-sensitive, so "lastPurchase" or any other value takes the savings-period branch.
   */
  override fun execute(params: String): Single<SavingsData> = if (params == "LastPurchase") {
    // The response is cast to SavingsLastOrderWrapperResponse. A different runtime type throws
    // ClassCastException inside map, which reaches handleError and passes through unchanged as an
    // error.
    savingsRepository
        .observeLastOrder()
        .map { response -> savingsLastOrderMapper.map(response as SavingsLastOrderWrapperResponse) }
        .onErrorResumeNext(::handleError)
  } else {
    savingsRepository
        .observeSavingsPeriod()
        .map { response -> savingsPeriodMapper.map(response as SavingsPeriodWrapperResponse) }
        .onErrorResumeNext(::handleError)
  }

  /**
   * The SavingsException that SavingsErrorHandler builds turns into a successful result built from
   * its categories. Server errors and the two known reason codes become app errors. Any other
   * failure passes through unchanged.
   */
  private fun handleError(error: Throwable): Single<SavingsData> = when(error) {
    is SavingsException -> Single.just(savingsErrorMapper.map(error.savingCategories))
    is ServerErrorsException ->  Single.error(AppException.SavingsException(reason = "invalidSavingsData"))
    is ApiException -> when(error.reasonCode) {
      "featureDisabled" -> Single.error(AppException.FeatureIbizaDisabled())
      "noLinkedPrideRel" -> Single.error(AppException.SavingsException(error.message.orEmpty(), error.reasonCode))
      else -> Single.error(error)
    }
    else -> Single.error(error)
  }
}
