/*
 * Decides from a cart's harvest rules whether checkout may go on. It completes when none of the
 * three checked rules needs harvesting. Otherwise it fails with an error that lists the rule keys
 * still needing data.
 */
package app.checkout3

import app.address.error.AppException
import app.misc.MiscUtils
import be.dralera.feature.harvesting.model.response.HarvestRuleInfo
import io.reactivex.Completable

internal class GoToCheckoutReference(private val receiver: BaseCheckoutViewModel) : (Map<String, HarvestRuleInfo>) -> Completable {
  override fun invoke(it: Map<String, HarvestRuleInfo>): Completable {
    val needToHarvest = mutableListOf<String>()
    if (MiscUtils.isTrue(it["legalAge"]?.needToHarvest)) {
      needToHarvest.add("legalAge")
    }
    if (MiscUtils.isTrue(it["emailNotification"]?.needToHarvest)) {
      needToHarvest.add("emailNotification")
    }
    if (MiscUtils.isTrue(it["companyDetails"]?.needToHarvest)) {
      needToHarvest.add("companyDetails")
    }
    // Example: if only legalAge and companyDetails need harvesting, the error carries [legalAge,
    // companyDetails] in that order. Keys other than the three checked are ignored.
    return if (needToHarvest.isEmpty()) {
      Completable.complete()
    } else {
      Completable.error(AppException.NeedToHarvestException(needToHarvest))
    }
  }
}
