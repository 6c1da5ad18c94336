package harvest

import data.errors.UserDataErrorMapper
import harvest2.DataHarvestInfo
import aw0.b_2
import aw0.x_2
import be.dralera.feature.harvesting.model.request.DataHarvestBody
import be.dralera.feature.harvesting.model.response.DataHarvestResponse
import kw0.q_2
import pw0.v_2
import javax.inject.Inject

class HarvestRepositoryImpl @Inject constructor(
    private val remote: HarvestRepository.HarvestRemote,
    private val errorHandler: UserDataErrorMapper
) : HarvestRepository {
    override fun getHarvest(rules: String, cartId: String): v_2<DataHarvestResponse> {
        // Failures are replaced by an error carrying the mapped throwable
        return v_2(remote.getHarvest(rules, cartId)) {
            x_2.i<DataHarvestResponse>(errorHandler.mapThrowable(it, null))
        }
    }

    override fun harvest(dataHarvestInfo: DataHarvestInfo): q_2 {
        // Only ruleValues go in the body. The rule name and cart id go in the URL path, and the
        // verification token goes in a header.
        val body = DataHarvestBody(dataHarvestInfo.ruleValues)
        return q_2(
            remote.harvest(
                dataHarvestInfo.ruleName,
                dataHarvestInfo.cartId,
                body,
                dataHarvestInfo.phoneNumberVerificationToken
            )
        ) {
            // Uses the same error mapping as getHarvest, with null as the second argument.
            b_2.i(errorHandler.mapThrowable(it, null))
        }
    }
}
