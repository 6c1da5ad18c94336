/*
 * Converts GambitParameters into GambitOptions: the Mapper entry casts its untyped input and hands
 * it to buildOptions, which fills a GambitOptions.Builder and then validates the result. The
 * consent flag drives most of the choices: the tracking level, the targeting parameter, whether
 * the device id is sent and how the user state is reported. The category tree and search query are
 * added only when they are non-empty, and the customer segment only when its lookup yields text.
 * Building fails with IllegalArgumentException if the options end up with an empty location or no
 * slots.
 */
package gambit

import be.dralera.feature.gambit.data.model.GambitParameters
import android.text.TextUtils
import mapping.Mapper
import javax.inject.Inject
import ko.GambitCustomerTypes
import utils.StringUtils
import gambitsdk.GambitOptions

/**
 * Maps [be.dralera.feature.gambit.data.model.GambitParameters] to a [GambitOptions] options object
 */

class GambitOptionsMapper @Inject constructor() : Mapper<Any?, Any?> {
    /**
     * Any input that is not a GambitParameters, including null, fails at the cast.
     */
    override fun map(o: Any?): Any {
        val gambitParameters = o as GambitParameters
        return buildOptions(gambitParameters)
    }

    companion object {
        @JvmStatic
        fun buildOptions(param: GambitParameters): GambitOptions {
            val optionsBuilder = GambitOptions.Builder()

            // The debug flag replaces the page-specific location with a single fixed one.
            var location =
                if (param.isGambitDebug) GAMBIT_DEBUG_LOCATION else GAMBIT_LOCATION_PREFIX + param.pageType

            optionsBuilder.options.location = location
            optionsBuilder.options.slots.addAll(param.slots)

            var optionsListener = if (param.isConsent) GambitOptions.TrackingLevel.ALL else GambitOptions.TrackingLevel.NONE
            optionsBuilder.options.trackingLevel = optionsListener
            optionsBuilder.addParameter(GAMBIT_PAGE_TYPE, param.pageType)

            if (param.isConsent) {
                optionsBuilder.addParameter(GAMBIT_TARGETED_LEVEL, TARGETING_LEVEL_ALL)
            } else {
                optionsBuilder.addParameter(GAMBIT_TARGETED_LEVEL, TARGETING_LEVEL_NONE)
            }

            if (param.isConsent) {
                optionsBuilder.addParameter(GAMBIT_MOBILE_IDENTIFIER, param.deviceId)
            }

            // Without consent the user is reported as no_consent whatever the customer type. With
            // consent, an empty customer type means anonymous and any other value means logged_in.
            if (param.isConsent) {
                if (param.customerType == "" || param.customerType.isEmpty()) {
                    optionsBuilder.addParameter(GAMBIT_USER_IS_LOGGED_IN, CUSTOMER_TYPE_ANON)
                } else {
                    optionsBuilder.addParameter(GAMBIT_USER_IS_LOGGED_IN, CUSTOMER_TYPE_LOGGED_IN)
                }
            } else {
                optionsBuilder.addParameter(GAMBIT_USER_IS_LOGGED_IN, CUSTOMER_TYPE_NO_CONSENT)
            }

            // The segment comes from a lookup keyed by customer type and is left out when the map
            // has no entry or the entry has no text. Unlike the user state, the segment is sent
            // regardless of consent.
            val customerSegment = GambitCustomerTypes.CUSTOMER_TYPE_MAP[param.customerType]
            if (StringUtils.hasText(customerSegment)) {
                optionsBuilder.addParameter(GAMBIT_CUSTOMER_SEGMENT, customerSegment)
            }

            val categoryTree = param.categoryTree
            if (categoryTree != null && categoryTree.isNotEmpty()) {
                optionsBuilder.addParameter(GAMBIT_CATEGORY_TREE, categoryTree)
            }

            val searchQuery = param.searchQuery
            if (searchQuery != null && searchQuery.isNotEmpty()) {
                optionsBuilder.addParameter(GAMBIT_SEARCH_QUERY, searchQuery)
            }

            // The options need a location and at least one slot
            val options = optionsBuilder.build()
            if (TextUtils.isEmpty(options.location) || options.slots.size == 0) {
                throw IllegalArgumentException("To create TalterioOptions you need at least a location and one or more slots.")
            }
            return options
        }

        private const val GAMBIT_LOCATION_PREFIX = "TODO_android_"
        private const val GAMBIT_DEBUG_LOCATION = "debug"
        private const val TARGETING_LEVEL_ALL = "all"
        private const val TARGETING_LEVEL_NONE = "none"
        private const val GAMBIT_TARGETED_LEVEL = "tl"
        private const val GAMBIT_MOBILE_IDENTIFIER = "mi"
        private const val GAMBIT_USER_IS_LOGGED_IN = "um"
        private const val GAMBIT_CUSTOMER_SEGMENT = "cu"
        private const val GAMBIT_CATEGORY_TREE = "ct"
        private const val GAMBIT_SEARCH_QUERY = "kw"
        private const val GAMBIT_PAGE_TYPE = "pt"

        private const val CUSTOMER_TYPE_ANON = "anonymous"
        private const val CUSTOMER_TYPE_NO_CONSENT = "no_consent"
        private const val CUSTOMER_TYPE_LOGGED_IN = "logged_in"
    }
}
