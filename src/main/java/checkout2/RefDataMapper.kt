package checkout2

import be.dralera.core.model.reference.RefDataItems
import phone.prefix.PhonePrefixItem

/**
 * Keeps only the phone prefixes of the reference data; the order summary's phone field offers
 * them.
 */
internal object RefDataMapper : (RefDataItems) -> List<PhonePrefixItem> {
    override fun invoke(refData: RefDataItems): List<PhonePrefixItem> = refData.prefixes
}
