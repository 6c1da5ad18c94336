/*
 * Loads the offer summary for a cart as a list of ZenreTor. It zips the max order quantity
 * setting, which defaults to "250" when absent, with the summary response, then maps each listed
 * offer through ZenreTorMapper with that same quantity. Afterwards, selected API failures are
 * swapped for a general e-deals exception.
 */
package zenretor.presentation

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.personal.offers.R
import be.dralera.data.personal.offers.data.model.dto.zenretor.ZenreTor
import be.dralera.data.personal.offers.data.model.retrofit.response.ZenreTorListResponse
import app.callables2.ConfigurationRepository
import app.cytera.impl.ZenreTorRepository
import app.address.error.ApiException
import app.address.error.AppException
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import app.platform.StringProvider
import app.checkout2.UseCase

class ZenreTorListUseCase @Inject constructor(
    private val stringRepository: StringProvider,
    private val configurationRepository: ConfigurationRepository,
    private val zenreTorMapper: ZenreTorMapper,
    private val repository: ZenreTorRepository,
) : UseCase<Single<List<ZenreTor>>, UserCart> {

    override fun execute(params: UserCart): Single<List<ZenreTor>> {
        // Both sources must succeed before the combiner runs; a failure in either goes straight to
        // the error handling below.
        return Single.zip(
            configurationRepository.getSetting("product.maxorderquantity")
                .toSingle("250"),
            repository.getCyteRaSummary(params) as Single<ZenreTorListResponse>,
            object : BiFunction<String, ZenreTorListResponse, List<ZenreTor>> {
                override fun apply(
                    first: String,
                    second: ZenreTorListResponse
                ): List<ZenreTor> {
                    // The result is a fresh mutable list, built in response order with one
                    // ZenreTor per response entry.
                    val zenreTorList: MutableList<ZenreTor> = mutableListOf()
                    // When the response has no list, the result is an empty list, not an error.
                    // For example, a null zenreTorList gives an empty Single value.
                    zenreTorList.addAll(
                        (second.zenreTorList
                            ?: listOf())
                            .map { zenreTorMapper.toZenreTor(first, it) }
                    )
                    return zenreTorList
                }

            }
        )
            .onErrorResumeNext { throwable ->
                Single.error(
                    if (throwable is ApiException) {
                        val errorReason: String? = throwable.reasonCode
                        // Only these reason codes become the general e-deals error with fixed
                        // title and body texts. "noAvailableZenreTor" is not among them, so here
                        // it passes through unchanged, unlike in the range error mapping. Non-API
                        // errors are also re-emitted unchanged.
                        if (errorReason != null && errorReason in setOf(
                                "notDiplaMember",
                                "benefitNotAvailableForLoyaltyProfile",
                                "notAllowedToAccessCyteRa"
                            )
                        ) {
                            // The exception keeps the original reason code next to the resolved
                            // texts.
                            AppException.CyteRaException(
                                stringRepository.getString(R.string.edeals_error_title),
                                stringRepository.getString(R.string.edeals_error_body),
                                errorReason
                            )
                        } else {
                            throwable
                        }
                    } else {
                        throwable
                    }
                )
            }
    }

}
