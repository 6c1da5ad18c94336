/*
 * Converts an offers list response into offer and activated-offer counts, passing each count
 * through clampMin(0, …) before storing it.
 */
package app.loyalty10

import be.dralera.data.drarivio.model.response.DrariVioListInfoResponse
import numbers.clampMin

val DrariVioCountMapper = { response: DrariVioListInfoResponse ->
    DrariVioOffersUseCase.DrariVioOffersCount(
        offersCount = clampMin(0, response.offersCount),
        activatedOffersCount = clampMin(0, response.activatedOffersCount),
    )
}
