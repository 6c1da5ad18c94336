/*
 * Turns a BaseAnalyticsDataEventWrapper into a flat map from "digitalData..." keys to values. The
 * login status, language, channel and category entries are always written, even when the value is
 * null. Every other entry is added only when its source field is non-null and maps to a value.
 */
package analytics5

import analytics.events2.BaseAnalyticsDataEventWrapper
import mapping.Mapper
import app.misc.MiscUtils
import java.util.HashMap
import java.util.Locale

class AnalyticsDataMapper : Mapper<Any?, Any?> {

    override fun map(input: Any?): Any? {
        // Input must be a BaseAnalyticsDataEventWrapper, or the cast throws.
        val data = input as BaseAnalyticsDataEventWrapper
        val output = HashMap<String, Any?>()


        output["digitalData.user.profile.attributes.loginStatus"] = MiscUtils.getLoginState(data)

        data.baseData.let {
            output["digitalData.page.pageInfo.language"] = it.language
            output["digitalData.page.pageInfo.digitalChannel"] = "app_dralera.be"
            output["digitalData.page.pageInfo.siteCategory"] = "app"
            it.deviceId?.let { output["digitalData.user.profile.deviceID"] = it }
            it.customerIdHash?.let { output["digitalData.user.profile.profileInfo.profileID"] = it }
            it.customerType?.let {
                // Only the exact value "Individual" gives "private"; any other non-null type gives
                // "business".
                output["digitalData.user.profile.attributes.customerType"] =
                    if (it == "Individual") "private" else "business"
            }
            it.ibizaLoyaltyProfileType?.let {
                // P1, P2 and P3 map to Basic, Personal and Unique; any other code gives null, so
                // no loyaltyLevel entry is written.
                val customerLoyaltyLevel =
                    when (it) {
                        "P1" -> "Basic"
                        "P2" -> "Personal"
                        "P3" -> "Unique"
                        else -> null
                    }
                customerLoyaltyLevel?.let { output["digitalData.user.profile.attributes.loyaltyLevel"] = it }
            }

            val log = it.loyaltyProgramCountry

            // The country is used only when logged in. An empty country gives "no-loyalty", and
            // "BE" gives "be" through default-locale lowercasing. A null country, or being logged
            // out, leaves the key out.
            val ibizaValue: String? = if (it.isLoggedIn) {
                when {
                    log == "" -> "no-loyalty"
                    log != null -> log.lowercase(Locale.getDefault())
                    else -> null
                }
            } else null

            ibizaValue?.let { output["digitalData.user.attributes.loyaltyCountry"] = it }
        }

        return output
    }
}
