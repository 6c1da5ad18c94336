/*
 * Implements the repository on top of HarvestRemote. harvest unpacks a DataHarvestInfo into the
 * remote's separate arguments. Both calls pass any failure through UserDataErrorMapper, so callers
 * receive mapped errors rather than raw ones.
 */
package harvest

import data.errors.UserDataErrorMapper
import harvest2.DataHarvestInfo
import be.dralera.feature.harvesting.model.request.DataHarvestBody
import be.dralera.feature.harvesting.model.response.DataHarvestResponse
import javax.inject.Inject

import io.reactivex.Completable
import io.reactivex.Single

class HarvestRepositoryImpl @Inject constructor(
    private val remote: HarvestRepository.HarvestRemote,
    private val errorHandler: UserDataErrorMapper
) : HarvestRepository {
    override fun getHarvest(rules: String, cartId: String): Single<DataHarvestResponse> {
        // Failures are replaced by an error carrying the mapped throwable
        return remote.getHarvest(rules, cartId).onErrorResumeNext {
            Single.error<DataHarvestResponse>(errorHandler.mapThrowable(it, null))
        }
    }

    override fun harvest(dataHarvestInfo: DataHarvestInfo): Completable {
        // Only the rule values go in the body; the rule name and cart id travel in the path and
        // the token in a header.
        val body = DataHarvestBody(dataHarvestInfo.ruleValues)
        return remote.harvest(
                dataHarvestInfo.ruleName.orEmpty(),
                dataHarvestInfo.cartId,
                body,
                dataHarvestInfo.phoneNumberVerificationToken
            ).onErrorResumeNext {
            // Same mapping as getHarvest, again with null as the second argument.
            Completable.error(errorHandler.mapThrowable(it, null))
        }
    }
}
