package address.mapping

import app.platform.StringProvider
import javax.inject.Inject

/**
 * Turns the lift answer of an address form (AddressFullInfo.lift: yes, no or not given) into the
 * text the form shows; the address form model receives it with its other dependencies.
 */
class AddressToLiftMapper @Inject constructor(
    private val stringProvider: StringProvider
)
