/*
 * Holds an injected AnalyticsProductMapper as a private constructor property and declares no
 * members.
 */
package app.analytics.mapper

import javax.inject.Inject

class ProductMapperHolder @Inject constructor(
    private val mapper: AnalyticsProductMapper
)
