/*
 * Immutable value pairing a short address and its country with delivery and recipient details;
 * only lift is nullable.
 */
package address.model

import app.address3.AddressShortInfo
import country.Country2

data class AddressFullInfo(
    val main: AddressShortInfo,
    val country: Country2,
    val box: String,
    val floor: String,
    val lift: Boolean?,
    val firstName: String,
    val lastName: String,
    val driverInstruction: String,
    val companyName: String
)
