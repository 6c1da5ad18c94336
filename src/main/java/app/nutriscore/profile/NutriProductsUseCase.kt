/*
 * Loads the products for one score type and period from the repository, then maps each product
 * together with the requested type through the summary mapper into domain products. Failures are
 * rewritten before they reach the subscriber: two known API reason codes and a server
 * access-denied error become domain exceptions, and any other error passes through unchanged.
 */
package app.nutriscore.profile

import io.reactivex.Single
import app.address.error.ApiException
import app.address.error.AppException.CustomerIsNotIbizaMemberException
import app.address.error.AppException.DaIntegrationException
import app.address.error.AppException.FeatureIbizaDisabled
import app.address.error.ServerGenericException
import app.checkout2.UseCase
import app.nutriscore.ProductSummaryMapper
import app.presenters.NutriScoreRepository
import be.dralera.data.nutriscore.model.request.NutriscorePoductsRequest
import be.dralera.data.nutriscore.model.response.NutriScoreProductsResponse
import nutriscore.NutriScoreProduct

class NutriProductsUseCase(private val repository: NutriScoreRepository, private val productMapper: ProductSummaryMapper) : UseCase<Single<List<NutriScoreProduct>>, NutriscorePoductsRequest> {

    /**
     * params.type is used twice: it selects the products in the repository and goes into every
     * mapper Param, so each mapped product carries the type it was requested under.
     */
    override fun execute(params: NutriscorePoductsRequest) = (repository.loadProductsByScore(params.type, params.period) as Single<NutriScoreProductsResponse>)
        .map { response -> productMapper.mapAll(response.products.map { ProductSummaryMapper.Param(it, params.type) }) }
        .onErrorResumeNext {
            Single.error(
                when {
                    // Only an ApiException whose reasonCode is exactly one of these two strings is
                    // replaced; any other ApiException falls to the else branch unchanged.
                    it is ApiException && it.reasonCode == "featureDisabled" -> FeatureIbizaDisabled()
                    it is ApiException && it.reasonCode == "dnaIntegrationException" -> DaIntegrationException()
                    // An AccessDeniedError among the server errors means the customer is not an Ibiza member
                    it is ServerGenericException -> {
                        // If the error list holds no AccessDeniedError, the original
                        // ServerGenericException is emitted again as it was.
                        it.errors.find { serviceError -> serviceError.type == "AccessDeniedError" }?.let { CustomerIsNotIbizaMemberException() } ?: it
                    }
                    else -> it
                }
            )
        }

}
