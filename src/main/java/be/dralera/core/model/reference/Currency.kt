/*
 * Describes a currency by ISO code, name, symbol and active flag.
 */
package be.dralera.core.model.reference

data class Currency(
    val active: Boolean,
    val isoCode: String,
    val name: String,
    val symbol: String
)
