/*
 * Turns an upstream error back into a failed Single that carries the same error.
 */
package data.harvesting

import be.dralera.feature.harvesting.model.response.HarvestRuleInfo
import io.reactivex.Single

val FailureResultMapper = { e: Throwable ->
    Single.error<Map<String, HarvestRuleInfo>>(e)
}
