/*
 * Builds phone prefix items from response countries. It keeps those whose allowedForRegistration
 * passes isTrue and maps each through PhoneNumberItemMapper in a lazy sequence, keeping input
 * order.
 */
package app.data2

import app.misc.isTrue
import be.dralera.core.model.retrofit.response.common.Country
import javax.inject.Inject
import mapping.Mapper
import phone.prefix.PhonePrefixItem

class PhonePrefixListMapper @Inject constructor(
    private val phoneNumberItemMapper: PhoneNumberItemMapper,
) : Mapper<List<Country>, List<PhonePrefixItem>> {

    override fun map(param: List<Country>): List<PhonePrefixItem> {
        return param.asSequence()
            .filter { it.allowedForRegistration.isTrue() }
            .map(phoneNumberItemMapper::map)
            .toList()
    }
}
