package app.analytics.mapper

import javax.inject.Inject

/**
 * Holds the injected AnalyticsProductMapper privately; the class declares no other members.
 */
class ProductMapperConsumer @Inject constructor(
    private val mapper: AnalyticsProductMapper
)
