/*
 * Bundles an optional offer, its list position and a state flag, all with defaults.
 */
package app.model.params

import app.charity2.OfferDataDto

data class ActionOfferParams(
    val offer: OfferDataDto? = null,
    val position: Int = 0,
    val state: Boolean = false
)
