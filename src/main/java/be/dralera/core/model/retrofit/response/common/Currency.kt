package be.dralera.core.model.retrofit.response.common

/**
 * A currency as the reference data response sends it; every field may be missing.
 */
data class Currency(
    val active: Boolean?,
    val isoCode: String?,
    val name: String?,
    val symbol: String?
)
